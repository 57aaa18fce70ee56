/*
 * Glide resource for an arbitrary drawable, reporting its runtime class and estimating its size
 * from its intrinsic dimensions.
 */
package app.image.decode;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Drawables without an intrinsic size report -1, so width -1 and height 100 give -400,
        // which the max raises to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() { }
}
