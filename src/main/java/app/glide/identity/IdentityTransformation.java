package app.glide.identity;

import androidx.annotation.NonNull;

import com.bumptech.glide.h_2;

import java.security.MessageDigest;

import n1.l_2;

import p1.x_2;

/**
 * Returns the resource unchanged. One shared IDENTITY instance is enough because it holds no
 * state.
 */
public final class IdentityTransformation<T> implements l_2<T> {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @NonNull
    @Override
    public x_2 a(@NonNull h_2 context, @NonNull x_2 resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing, so it adds no bytes to the digest.
     */
    @Override
    public void b(@NonNull MessageDigest messageDigest) { }
}
