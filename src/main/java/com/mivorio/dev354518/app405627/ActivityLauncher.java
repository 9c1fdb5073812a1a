/*
 * Starts app screens in two ways: one entry takes a ready Intent, the other resolves a class name
 * under the app's package at run time. Activity classes always go through PageLifecycleHelper,
 * with prepare called before launch and an ActivityIntentLauncher wrapping the source activity and
 * intent. Other classes are instantiated, and their runIntent methods are called by reflection
 * with the source activity; each call that succeeds is reported to AnalyticsTracker. Lookup and
 * construction failures are logged and never thrown to the caller.
 */
package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
  private static final String TAG = "ActivityLauncher";

  /**
   * Uses the same prepare-then-launch order as the activity branch of launchActivityByName.
   */
  public static void startActivityWithAds(Activity activity, Intent intent) {
    PageLifecycleHelper.prepare();
    ActivityIntentLauncher launcher = new ActivityIntentLauncher(activity, intent);
    PageLifecycleHelper.launch(activity, launcher);
  }
  /**
   * The class name is the app's package name plus "." plus className. For package "a.b" and
   * "Main", it is "a.b.Main". activitySuffix is used only for tracking and for the failure
   * message.
   */
  public static void launchActivityByName(Activity fromActivity, String className,
                                          String activitySuffix) {
    String fullClassName = fromActivity.getPackageName() + "." + className;

    try {
      Class<?> clazz = Class.forName(fullClassName);
      // Only Activity subclasses are started with an Intent; any other class found takes the
      // reflective path.
      if (Activity.class.isAssignableFrom(clazz)) {
        Intent intent = new Intent(fromActivity, clazz);
        // If the target activity is already in the task, the activities above it are closed
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PageLifecycleHelper.prepare();
        PageLifecycleHelper.launch(fromActivity, new ActivityIntentLauncher(fromActivity, intent));
      } else {
        // Non-activity classes are instantiated and every runIntent method is invoked
        Object newInstance = clazz.newInstance();
        // getDeclaredMethods lists only methods declared on this class, not inherited ones, in no
        // fixed order.
        for (Method method : clazz.getDeclaredMethods()) {
          if (method.getName().equals("runIntent")) {
            try {
              method.invoke(newInstance, fromActivity);
              // Tracking runs only after runIntent returns normally, once per successful call.
              AnalyticsTracker.trackActivity(activitySuffix);
            } catch (InvocationTargetException e) {
              // getCause unwraps the exception thrown inside runIntent, and the loop goes on to
              // any further runIntent methods.
              Log.w(TAG, "runIntent failed for '" + activitySuffix + "' activity.", e.getCause());
            }
          }
        }
      }
    } catch (ClassNotFoundException e) {
      String msg = "Unknown class '" + fullClassName + "' for '" + activitySuffix + "' activity.";
      Log.e(TAG, msg);
    } catch (InstantiationException | IllegalAccessException e) {
      // newInstance needs a no-argument constructor that can be reached; otherwise the failure is
      // logged here.
      Log.e(TAG, "Cannot instantiate '" + fullClassName + "'.", e);
    }
  }
}
