/*
 * Applies a bitmap transformation to a GIF by running it on the drawable's first frame. The
 * transformation and the transformed frame are then handed back to the drawable, and the same
 * resource that came in is returned. The wrapped transformation also supplies the disk cache key,
 * equality and hash, so two wrappers of equal transformations count as the same.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public final class GifFrameTransformation implements Transformation<GifDrawable> {

    @NonNull
    @Override
    public final Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = gifDrawable.getFirstFrame();
        BitmapResource frameResource = new BitmapResource(bitmap, bitmapPool);
        Transformation<Bitmap> bitmapTransformation = transformation;
        Resource transformed = bitmapTransformation.transform(context, frameResource, outWidth, outHeight);
        // When the transformation returns a different resource, the temporary frame wrapper is no
        // longer needed and goes back to the pool. When it returns the same one, recycling would
        // put back the very bitmap about to be stored.
        if (!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        bitmap = (Bitmap) transformed.get();
        gifDrawable.setFrameTransformation(bitmapTransformation, bitmap);
        // The original resource is returned, not a new one, because the drawable itself now
        // carries the transformed frame.
        return resource;
    }

    public final Transformation<Bitmap> transformation;

    public GifFrameTransformation(Transformation<Bitmap> transformation) {
        Preconditions.checkNotNull(transformation);
        this.transformation = transformation;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return transformation.hashCode();
    }
}
