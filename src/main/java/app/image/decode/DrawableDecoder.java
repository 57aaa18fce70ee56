/*
 * Passes an existing Drawable through Glide's decode step: handles() accepts every source, and
 * decode() wraps it in a GenericDrawableResource, returning null only when the source is null.
 */
package app.image.decode;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/** Wraps an already decoded {@link Drawable} as a resource. */
public final class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Nullable
    @Override
    public final Resource<Drawable> decode(
            @NonNull Drawable source, int width, int height, @NonNull Options options) {
        return source != null ? new GenericDrawableResource(source) : null;
    }

    @Override
    public final boolean handles(@NonNull Drawable source, @NonNull Options options) {
        // The source is already a drawable, so there is no format to check.
        return true;
    }
}
