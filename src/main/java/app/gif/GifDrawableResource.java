package app.gif;

import androidx.annotation.NonNull;

import app.image.decode.DrawableResource;

import com.bumptech.glide.p_2;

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
        FrameLoader frameLoader = drawable.state.frameLoader;
        // Size is the decoder's byte size plus one frame's size.
        return frameLoader.decoder.getByteSize() + frameLoader.frameSize;
    }

    @Override
    public final void initialize() {
        // prepareToDraw uploads the first frame ahead of its first draw.
        drawable.state.frameLoader.firstFrame.prepareToDraw();
    }

    /**
     * Stops playback, returns the first frame to the bitmap pool, releases all three frame targets
     * through the request manager, then clears the decoder.
     */
    @Override
    public final void recycle() {
        GifDrawable gifDrawable = drawable;
        gifDrawable.stop();
        gifDrawable.recycled = true;
        FrameLoader gifState = gifDrawable.state.frameLoader;
        gifState.callbacks.clear();
        if (gifState.firstFrame != null) {
            gifState.bitmapPool.put(gifState.firstFrame);
            gifState.firstFrame = null;
        }
        gifState.running = false;
        FrameLoader.FrameTarget currentTarget = gifState.currentFrame;
        p_2 requestManager = gifState.requestManager;
        if (currentTarget != null) {
            requestManager.j(currentTarget);
            // Each field is nulled after release, so a target is never released twice.
            gifState.currentFrame = null;
        }
        FrameLoader.FrameTarget nextTarget = gifState.nextFrame;
        if (nextTarget != null) {
            requestManager.j(nextTarget);
            gifState.nextFrame = null;
        }
        FrameLoader.FrameTarget pendingTarget = gifState.pendingFrame;
        if (pendingTarget != null) {
            requestManager.j(pendingTarget);
            gifState.pendingFrame = null;
        }
        gifState.decoder.clear();
        gifState.cleared = true;
    }
}
