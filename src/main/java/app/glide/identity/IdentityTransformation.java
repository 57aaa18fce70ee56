/*
 * A Glide transformation for any resource type that hands back the resource it is given and adds
 * nothing to the disk cache key.
 */
package app.glide.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * One shared raw-typed instance serves every type parameter, since the class keeps no state.
     */
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * No bytes are written to the digest.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) { }
}
