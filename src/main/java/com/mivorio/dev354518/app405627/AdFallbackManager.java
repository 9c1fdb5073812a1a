/*
 * Keeps one static slot per ad network type and passes the host activity's start, resume and pause
 * events to each non-null slot, always in the same fixed order. The instance side implements
 * AdFallbackListener. showNextFallbackNetwork advances a shared static cursor and picks a banner
 * to bind into a given view, and resetFallbackIndex sets that cursor back to 0. All slots start
 * null; in this class, the only assignment is the lazy LeadBolt creation in
 * showNextFallbackNetwork. Because the state is static, every instance shares the same networks
 * and cursor.
 */
package com.mivorio.dev354518.app405627;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements AdFallbackListener {
  /**
   * A compile-time flag, read by showNextFallbackNetwork and by the maxFallbackIndex formula.
   */
  private static final boolean DEBUG_ENABLED = false;
  private static final boolean TEST_MODE = false;
  /**
   * Shared selection cursor. It starts at 0 and steps by one on each showNextFallbackNetwork call
   * made with a non-null view.
   */
  private static int currentFallbackIndex;

  /**
   * Lets each created network hook into the host activity through onAttach. Null slots are
   * skipped, so calling this before any network exists does nothing.
   */
  static void dispatchStart(Activity activity)
  {
    if (bannerNetwork != null  )
      bannerNetwork.onAttach(activity);
    if (interstitialNetwork != null  )
      interstitialNetwork.onAttach(activity);
    if (videoNetwork != null  )
      videoNetwork.onAttach(activity);
    if (nativeNetwork != null  )
      nativeNetwork.onAttach(activity);
    if (splashNetwork != null  )
      splashNetwork.onAttach(activity);
    if (offerwallNetwork != null  )
      offerwallNetwork.onAttach(activity);
    if (leadboltNetwork != null  )
      leadboltNetwork.onAttach(activity);
    if (popupNetwork != null  )
      popupNetwork.onAttach(activity);
    if (iconNetwork != null  )
      iconNetwork.onAttach(activity);
    if (textNetwork != null  )
      textNetwork.onAttach(activity);
    if (emptyBanner != null  )
      emptyBanner.onAttach(activity);
    if (shortcutNetwork != null  )
      shortcutNetwork.onAttach(activity);
    if (notificationNetwork != null  )
      notificationNetwork.onAttach(activity);
    if (widgetNetwork != null  )
      widgetNetwork.onAttach(activity);
    if (exitNetwork != null  )
      exitNetwork.onAttach(activity);
  }

  static void validateNetworks()
  {
    if (bannerNetwork != null) {
      AdNetworkBase banner = bannerNetwork;
    }
    if (interstitialNetwork != null) {
      InterstitialNetwork interstitial = interstitialNetwork;
    }
    if (videoNetwork != null) {
      VideoNetwork video = videoNetwork;
    }
    if (nativeNetwork != null) {
      NativeNetwork nativeAd = nativeNetwork;
    }
    if (splashNetwork != null) {
      SplashNetwork splash = splashNetwork;
    }
    if (offerwallNetwork != null) {
      OfferwallNetwork offerwall = offerwallNetwork;
    }
    if (leadboltNetwork != null) {
      LeadBoltNetwork leadbolt = leadboltNetwork;
    }
    if (popupNetwork != null) {
      PopupNetwork popup = popupNetwork;
    }
    if (iconNetwork != null) {
      IconNetwork icon = iconNetwork;
    }
    if (textNetwork != null) {
      TextNetwork text = textNetwork;
    }
    if (emptyBanner != null) {
      EmptyAdBanner empty = emptyBanner;
    }
    if (shortcutNetwork != null) {
      ShortcutNetwork shortcut = shortcutNetwork;
    }
    if (notificationNetwork != null) {
      NotificationNetwork notification = notificationNetwork;
    }
    if (widgetNetwork != null) {
      WidgetNetwork widget = widgetNetwork;
    }
    if (exitNetwork != null) {
      ExitNetwork exit = exitNetwork;
    }
  }

  /**
   * Mirrors dispatchStart for onResume, in the same slot order. AdBanner's default onResume is
   * empty, so only subclasses that override it react.
   */
  static void dispatchResume(Activity activity)
  {
    if (bannerNetwork != null  )
      bannerNetwork.onResume(activity);
    if (interstitialNetwork != null  )
      interstitialNetwork.onResume(activity);
    if (videoNetwork != null  )
      videoNetwork.onResume(activity);
    if (nativeNetwork != null  )
      nativeNetwork.onResume(activity);
    if (splashNetwork != null  )
      splashNetwork.onResume(activity);
    if (offerwallNetwork != null  )
      offerwallNetwork.onResume(activity);
    if (leadboltNetwork != null  )
      leadboltNetwork.onResume(activity);
    if (popupNetwork != null  )
      popupNetwork.onResume(activity);
    if (iconNetwork != null  )
      iconNetwork.onResume(activity);
    if (textNetwork != null  )
      textNetwork.onResume(activity);
    if (emptyBanner != null  )
      emptyBanner.onResume(activity);
    if (shortcutNetwork != null  )
      shortcutNetwork.onResume(activity);
    if (notificationNetwork != null  )
      notificationNetwork.onResume(activity);
    if (widgetNetwork != null  )
      widgetNetwork.onResume(activity);
    if (exitNetwork != null  )
      exitNetwork.onResume(activity);
  }

  static void validateNetworksAgain()
  {
    if (bannerNetwork != null) {
      AdNetworkBase banner = bannerNetwork;
    }
    if (interstitialNetwork != null) {
      InterstitialNetwork interstitial = interstitialNetwork;
    }
    if (videoNetwork != null) {
      VideoNetwork video = videoNetwork;
    }
    if (nativeNetwork != null) {
      NativeNetwork nativeAd = nativeNetwork;
    }
    if (splashNetwork != null) {
      SplashNetwork splash = splashNetwork;
    }
    if (offerwallNetwork != null) {
      OfferwallNetwork offerwall = offerwallNetwork;
    }
    if (leadboltNetwork != null) {
      LeadBoltNetwork leadbolt = leadboltNetwork;
    }
    if (popupNetwork != null) {
      PopupNetwork popup = popupNetwork;
    }
    if (iconNetwork != null) {
      IconNetwork icon = iconNetwork;
    }
    if (textNetwork != null) {
      TextNetwork text = textNetwork;
    }
    if (emptyBanner != null) {
      EmptyAdBanner empty = emptyBanner;
    }
    if (shortcutNetwork != null) {
      ShortcutNetwork shortcut = shortcutNetwork;
    }
    if (notificationNetwork != null) {
      NotificationNetwork notification = notificationNetwork;
    }
    if (widgetNetwork != null) {
      WidgetNetwork widget = widgetNetwork;
    }
    if (exitNetwork != null) {
      ExitNetwork exit = exitNetwork;
    }
  }

  /**
   * Mirrors dispatchStart for onPause, in the same slot order, skipping null slots.
   */
  static void dispatchPause(Activity activity)
  {
    if (bannerNetwork != null  )
      bannerNetwork.onPause(activity);
    if (interstitialNetwork != null  )
      interstitialNetwork.onPause(activity);
    if (videoNetwork != null  )
      videoNetwork.onPause(activity);
    if (nativeNetwork != null  )
      nativeNetwork.onPause(activity);
    if (splashNetwork != null  )
      splashNetwork.onPause(activity);
    if (offerwallNetwork != null  )
      offerwallNetwork.onPause(activity);
    if (leadboltNetwork != null  )
      leadboltNetwork.onPause(activity);
    if (popupNetwork != null  )
      popupNetwork.onPause(activity);
    if (iconNetwork != null  )
      iconNetwork.onPause(activity);
    if (textNetwork != null  )
      textNetwork.onPause(activity);
    if (emptyBanner != null  )
      emptyBanner.onPause(activity);
    if (shortcutNetwork != null  )
      shortcutNetwork.onPause(activity);
    if (notificationNetwork != null  )
      notificationNetwork.onPause(activity);
    if (widgetNetwork != null  )
      widgetNetwork.onPause(activity);
    if (exitNetwork != null  )
      exitNetwork.onPause(activity);
  }

  static void reset()
  {
  }

  /**
   * Sets the shared cursor back to 0. Because showNextFallbackNetwork increments before scanning,
   * its next scan starts at 1.
   */
  @Override
  public final void resetFallbackIndex() {
    currentFallbackIndex = 0;
  }

  /**
   * Network slots; the dispatch methods call only into the non-null ones.
   */
  private static AdNetworkBase bannerNetwork = null;
  private static InterstitialNetwork interstitialNetwork = null;
  private static VideoNetwork videoNetwork = null;
  private static NativeNetwork nativeNetwork = null;
  private static SplashNetwork splashNetwork = null;
  private static OfferwallNetwork offerwallNetwork = null;
  private static LeadBoltNetwork leadboltNetwork = null;
  private static PopupNetwork popupNetwork =  null;
  private static IconNetwork iconNetwork = null;
  private static TextNetwork textNetwork = null;
  private static EmptyAdBanner emptyBanner = null;
  private static ShortcutNetwork shortcutNetwork = null;
  private static NotificationNetwork notificationNetwork = null;
  private static WidgetNetwork widgetNetwork = null;
  private static ExitNetwork exitNetwork = null;

  private static int bannerIndex = -1;
  private static int interstitialIndex = -1;
  private static int videoIndex = -1;
  private static int nativeIndex = -1;
  private static int splashIndex = -1;
  private static int offerwallIndex = -1;
  private static int leadboltIndex = 0;
  private static int popupIndex = -1;
  private static int iconIndex = -1;
  private static int textIndex = -1;
  private static int emptyBannerIndex = -1;
  private static int shortcutIndex = -1;
  private static int notificationIndex = -1;
  private static int widgetIndex = -1;
  private static int exitIndex = -1;

  private static int slotIndex1 = -1;
  private static int slotIndex2 = -1;
  private static int slotIndex3 = -1;
  private static int slotIndex4 = -1;
  private static int slotIndex5 = -1;
  private static int slotIndex6 = -1;
  private static int slotIndex7 = -1;
  private static int slotIndex8 = -1;
  private static int slotIndex9 = -1;
  private static int slotIndex10 = -1;
  private static int slotIndex11 = -1;
  private static int slotIndex12 = -1;
  private static int slotIndex13 = -1;
  private static int slotIndex14 = -1;
  private static int slotIndex15 = -1;

  private static boolean fallbackActive = false;
  /**
   * Inclusive upper bound of the fallback scan, set once in the static initializer.
   */
  private static final int maxFallbackIndex;

  @Override
  public final void showNextFallbackNetwork(Activity activity, View view) {
    // A null view skips everything, including the cursor step.
    if (view != null) {
      // The cursor moves before the scan, so with the cursor at 0 the scan covers i = 1 to 9.
      int startIndex = currentFallbackIndex + 1;
      currentFallbackIndex = startIndex;
      AdBanner result = null;

      // Only LeadBolt at index -1 can be chosen, and only when DEBUG_ENABLED is set
      for (int i = startIndex; i <= maxFallbackIndex; i++) {
        // On a match, the cursor takes the matching index, so the next call resumes after it.
        if (DEBUG_ENABLED && i == -1) {
          currentFallbackIndex = i;
          // The LeadBolt network is created on first selection and then reused through its static
          // slot.
          if (leadboltNetwork == null) {
            leadboltNetwork = new LeadBoltNetwork();
          }
          result = leadboltNetwork;
          break;
        }
      }
      if (result != null) {
        // Links the chosen banner back to this manager and marks it shown before binding.
        result.parentManager = this;
        result.bannerShown = true;
      }

      if (result != null) {
        // Looks inside the given view for the child that matches the banner's layout id; binding
        // is skipped when none is found.
        View child = ViewFinder.findChild(view, result.getLayoutId());
        if (child != null) {
          result.bindView(activity, child);
        }
      }
    }
  }

  static {
    fallbackActive = false;
    // With DEBUG_ENABLED false this is max(0, 9) = 9, and with it true it is max(1, 9) = 9, so the
    // bound is 9 either way.
    maxFallbackIndex = Math.max(DEBUG_ENABLED ? 1 : 0, 9);
  }
}
