/*
 * Checks that TransformationKey hands out bitmaps and byte arrays from Glide's LRU pools. A
 * released frame or array of the same size and config comes back as the very same object on the
 * next request.
 */
package app.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransformationKeyTest {
    @Test
    public void handsOutFramesAndArraysThroughItsPools() {
        // The pools hold 1 << 20 and 1 << 16 bytes, far more than the 64-byte array and the 4 by 4
        // ARGB_8888 frame of 64 bytes, so neither is evicted.
        TransformationKey provider = new TransformationKey(new LruBitmapPool(1 << 20), new LruArrayPool(1 << 16));
        Bitmap frame = provider.obtain(4, 4, Bitmap.Config.ARGB_8888);
        provider.release(frame);
        // The same size and config are asked for, so the pool can hand back the released bitmap.
        assertSame(frame, provider.obtain(4, 4, Bitmap.Config.ARGB_8888));

        byte[] bytes = provider.obtainByteArray(64);
        provider.release(bytes);
        assertSame(bytes, provider.obtainByteArray(64));

        // Without an array pool every request gets a new array of the asked size.
        assertEquals(8, new TransformationKey(new LruBitmapPool(1 << 20), null).obtainIntArray(8).length);
    }
}
