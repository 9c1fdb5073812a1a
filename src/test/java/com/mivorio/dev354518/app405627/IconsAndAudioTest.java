/*
 * Tests icon loading and one parcel round trip. The request helper queues image requests on a
 * DrawableLoader, then the test works them off on the loader's thread or by running its worker
 * directly. Results reach the ImageViews only after the main looper is idled. Other tests check
 * that a request for an index past the loaded range is dropped, that a retagged view keeps its
 * image, that LruDrawableCache stores a non-bitmap drawable as a BitmapDrawable, and that an
 * AudioItem can be read back from a Parcel.
 */
package com.mivorio.dev354518.app405627;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconsAndAudioTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DrawableLoader loader = new DrawableLoader(new LruDrawableCache(context), context);

    /**
     * Tags the view and its WeakImageTarget with the same value; the retag test shows that a
     * result is applied only while the view's tag still matches.
     */
    private ImageView request(int iconIndex, int tag) {
        ImageView view = new ImageView(context);
        view.setTag(tag);
        ImageRequest request = new ImageRequest(loader, (byte) 0);
        request.iconIndex = iconIndex;
        request.callback = new WeakImageTarget(view, tag);
        loader.requests.add(request);
        return view;
    }

    @Test
    public void anAudioItemComesBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // The read must start where the write began, so the position is rewound to 0 first.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
    }

    @Test
    public void iconsLoadOnTheLoaderThreadAndComeBackFromTheCache() throws Exception {
        ImageView first = request(0, 0);
        ImageView second = request(1, 1);
        loader.thread.start();
        // join only waits for loading to finish; the drawables are set later on the main looper,
        // which is why the next assertion still sees null.
        loader.thread.join();
        assertNull(first.getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(first.getDrawable());
        assertNotNull(second.getDrawable());
        // After the image is set the view's tag is expected to be cleared.
        assertNull(first.getTag());

        // With its context gone the loader can load nothing, but a loaded index still comes back.
        loader.contextRef = null;
        // Index 0 was loaded in the first round, so this request can only be served from the
        // cache.
        ImageView cached = request(0, 0);
        // Runs the worker on the test thread instead of starting the loader's thread again.
        loader.worker.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cached.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void anIndexPastTheArrayIsDroppedAndARetaggedViewKeepsItsImage() {
        // Only indices 0 and 1 load in the other test, so 2 is past the end: no image is expected
        // and the tag stays 2.
        ImageView past = request(2, 2);
        ImageView retagged = request(0, 0);
        Drawable own = new ColorDrawable(Color.BLUE);
        retagged.setImageDrawable(own);
        // The request carries tag 0, so once the view is retagged to 1 the result must not replace
        // the blue drawable.
        retagged.setTag(1);
        loader.worker.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(past.getDrawable());
        assertEquals(2, past.getTag());
        assertSame(own, retagged.getDrawable());
    }

    @Test
    public void theCacheKeepsADrawableThatIsNoBitmapAsABitmap() {
        LruDrawableCache cache = new LruDrawableCache(context);
        cache.put(3, new ColorDrawable(Color.RED));
        assertTrue(cache.contains(3));
        assertTrue(cache.get(3) instanceof BitmapDrawable);
        assertFalse(cache.contains(4));
    }
}
