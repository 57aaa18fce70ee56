package app.gif;

import androidx.annotation.NonNull;

import app.image.decode.DrawableResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        // Size is the decoder's byte size plus one frame's size.
        return drawable.getSize();
    }

    @Override
    public final void initialize() {
        // prepareToDraw uploads the first frame ahead of its first draw.
        drawable.getFirstFrame().prepareToDraw();
    }

    /**
     * Stops playback, returns the first frame to the bitmap pool, releases all three frame targets
     * through the request manager, then clears the decoder.
     */
    @Override
    public final void recycle() {
        GifDrawable gifDrawable = drawable;
        gifDrawable.stop();
        // The drawable's frame loader does the rest: it nulls each target after release, so a
        // target is never released twice.
        gifDrawable.recycle();
    }
}
