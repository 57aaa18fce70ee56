/*
 * Pairs each obtain method with a release overload for the same buffer type, so a buffer handed
 * out here can go back to the pool it came from.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Hands out and takes back the GIF decoder's bitmaps and arrays through the two pools; options may
 * be null, and then arrays are made new and dropped on release.
 */
public final class TransformationKey implements GifDecoder.BitmapProvider {

    public final BitmapPool key;
    @Nullable
    public final ArrayPool options;

    public TransformationKey(BitmapPool key, @Nullable ArrayPool options) {
        this.key = key;
        this.options = options;
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty may return a reused bitmap whose pixels are not cleared, so the decoder has to
        // overwrite them before use.
        return key.getDirty(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        key.put(bitmap);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        if (options == null) {
            return new byte[size];
        }
        // A pooled array may be longer than requested, so callers cannot rely on its length being
        // exactly size.
        return options.get(size, byte[].class);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        if (options == null) {
            // With no array pool, the array is simply left for garbage collection.
            return;
        }
        options.put(bytes);
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        if (options == null) {
            return new int[size];
        }
        return options.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        if (options == null) {
            return;
        }
        options.put(array);
    }

}
