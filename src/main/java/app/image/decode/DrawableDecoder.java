package app.image.decode;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import decoding.DecodeOptions;
import decoding.ResourceDecoder;

import resource.Resource;

/** Wraps an already decoded {@link Drawable} as a resource. */
public final class DrawableDecoder implements ResourceDecoder<Drawable> {
    @Nullable
    @Override
    public final Resource<Drawable> decode(
            @NonNull Drawable source, int width, int height, @NonNull DecodeOptions options) {
        // A null source produces no resource rather than a wrapper.
        return source != null ? new GenericDrawableResource(source) : null;
    }

    @Override
    public final boolean handles(@NonNull Drawable source, @NonNull DecodeOptions options) {
        // Claims every drawable without inspecting it.
        return true;
    }
}
