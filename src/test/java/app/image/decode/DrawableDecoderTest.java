/*
 * Checks that DrawableDecoder accepts a BitmapDrawable and wraps it as a Glide Resource. The
 * Resource's size is width times height times 4 bytes, the ARGB_8888 cost, and each get returns a
 * new drawable over the same bitmap. The identity transformation must return the resource it is
 * given.
 */
package app.image.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.glide.identity.IdentityTransformation;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawableDecoderTest {
    @Test
    public void wrapsADrawableAsAResourceSizedByItsPixels() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        DrawableDecoder decoder = new DrawableDecoder();
        Options options = new Options();

        assertTrue(decoder.handles(drawable, options));
        // The target width and height, 10 and 20, match the bitmap's own size.
        Resource<Drawable> resource = decoder.decode(drawable, 10, 20, options);
        // The expected size is computed from the drawable's intrinsic size, so it follows whatever
        // density the resources apply; unscaled, 10 by 20 by 4 is 800.
        assertEquals(drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4, resource.getSize());
        // Each get gives its own drawable over the same bitmap.
        Drawable copy = resource.get();
        assertNotSame(drawable, copy);
        assertSame(bitmap, ((BitmapDrawable) copy).getBitmap());
        // Even with a 1 by 1 target, the identity transformation returns the same Resource object.
        assertSame(resource, IdentityTransformation.IDENTITY.transform(RuntimeEnvironment.getApplication(), resource, 1, 1));
    }
}
