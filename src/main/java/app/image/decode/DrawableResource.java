/*
 * Base Glide resource for a non-null drawable. get() hands out a new copy built from the
 * drawable's constant state when one exists, so each caller gets its own bounds and alpha instead
 * of sharing the cached instance. initialize() prepares the backing bitmap of bitmap and GIF
 * drawables for drawing ahead of time.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final T get() {
        // Drawables without a constant state cannot be copied, so every caller receives the same
        // shared instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            //noinspection unchecked
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        } else {
            // Other drawable types have no single bitmap to prepare.
            return;
        }
        bitmap.prepareToDraw();
    }
}
