/*
 * Decodes animated WebP images into Glide drawable resources using the platform ImageDecoder,
 * which is why the class needs API 28. The stream decoder and the buffer decoder share the header
 * parsers and array pool held by the outer object. Their handles() methods sniff the header and
 * accept only ANIMATED_WEBP. Their decode() methods turn the source into an ImageDecoder.Source
 * and call the static decode, which wraps the resulting AnimatedImageDrawable in a resource that
 * gives Glide a size estimate and stops the animation on recycle.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(28)
public final class AnimatedWebpDecoder {
    /**
     * Header parsers that both inner decoders pass to ImageHeaderParserUtils.getType when they
     * decide whether they can handle a source.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Byte array pool used only by the stream path, to borrow buffers while the header is read.
     */
    public final ArrayPool pool;

    public AnimatedWebpDecoder(ArrayList parsers, ArrayPool pool) {
        this.parsers = parsers;
        this.pool = pool;
    }

    public static final class InputStreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        public final AnimatedWebpDecoder decoder;
        public InputStreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
            // Only ANIMATED_WEBP returns true, so static WebP and other formats fall through to
            // other decoders registered with Glide.
            return ImageHeaderParser.ImageType.ANIMATED_WEBP == ImageHeaderParserUtils.getType(
                    decoder.parsers, source, decoder.pool);
        }

        @Override
        public final Resource decode(
                @NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
            // The whole stream is read so ImageDecoder gets a buffered source.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
            return AnimatedWebpDecoder.decode(imageSource, width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
            // A ByteBuffer can be inspected directly, so this check needs no array pool.
            return ImageHeaderParser.ImageType.ANIMATED_WEBP == ImageHeaderParserUtils.getType(decoder.parsers, source);
        }

        @Override
        public final Resource decode(
                @NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
            ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
            return AnimatedWebpDecoder.decode(imageSource, width, height, options);
        }
    }

    public static AnimatedWebpDecoder.AnimatedDrawableResource decode(
            @NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        // DefaultOnHeaderDecodedListener applies the requested width, height and Glide options
        // once ImageDecoder has read the header.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // A source that decodes to any other drawable type fails with an IOException instead of
        // being returned as the wrong resource type.
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        } else {
            throw new IOException("Received unexpected drawable type for animated webp, failing: "
                    + drawable);
        }
    }

    /**
     * Resource that returns the same animated drawable instance from every get() call, unlike
     * DrawableResource, which copies through the drawable's constant state.
     */
    public static final class AnimatedDrawableResource implements Resource<Drawable> {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @NonNull
        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public final Drawable get() {
            return drawable;
        }

        @Override
        public final int getSize() {
            // The config is fixed to ARGB_8888, which no case names, so the switch always takes
            // the default branch and uses 4 bytes per pixel; a 100x50 drawable reports 100*50*4*2
            // = 40000 bytes.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            int bytesPerPixel;
            switch (config) {
                case ALPHA_8:
                    bytesPerPixel = 1;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // 4 bytes per pixel, two buffers.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * bytesPerPixel * 2;
        }

        @Override
        public final void recycle() {
            // Stopping the animation and dropping its callbacks keeps a recycled drawable from
            // scheduling further frames or notifying listeners.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
