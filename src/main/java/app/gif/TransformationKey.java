package app.gif;

import androidx.annotation.Nullable;

import app.decoder.FrameDecoder;
import app.pool.ArrayPool;
import app.pool.BitmapPool;

/**
 * Holds the two pools only; options may be null.
 */
public final class TransformationKey implements FrameDecoder.BitmapProvider {

    public final BitmapPool key;
    @Nullable
    public final ArrayPool options;

    public TransformationKey(BitmapPool key, @Nullable ArrayPool options) {
        this.key = key;
        this.options = options;
    }

}
