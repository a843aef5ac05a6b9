/*
 * Decodes animated WebP images, and animated AVIF on API 31 and later, into AnimatedImageDrawable
 * resources through the platform ImageDecoder. Two ResourceDecoder adapters, one for ByteBuffer
 * input and one for InputStream input, share a single AnimatedImageDecoder that holds the header
 * parsers and bitmap pool. In each adapter, handles() detects the image type with those parsers,
 * and decode() builds an ImageDecoder.Source. decode() then delegates to the shared static decode,
 * which wraps the result or throws. The stream adapter reads the whole stream into a ByteBuffer
 * before decoding.
 */
package drawable;

import app.compat.DecodeOptions;
import app.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import image.pipeline.Options;
import image.pipeline.ResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;
import image.util.Utils;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder {
    /**
     * Header parsers that both adapters' handles() pass to ImageHeaderParserUtils.getType to
     * detect the image type.
     */
    public final ArrayList parsers;
    /**
     * Passed only to the stream-based type check; the ByteBuffer check does not take it.
     */
    public final BitmapPool bitmapPool;

    /**
     * Exposes the decoded animation as a Drawable-typed Resource; get() returns the same drawable
     * instance every time.
     */
    public static final class AnimatedImageDrawableResource implements Resource {

        public final AnimatedImageDrawable drawable;

        public AnimatedImageDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override // app.engine.Resource
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override // app.engine.Resource
        public final Object get() {
            return this.drawable;
        }

        @Override // app.engine.Resource
        public final int getSize() {
            int intrinsicWidth = this.drawable.getIntrinsicWidth();
            // Estimates the size as bytes per ARGB_8888 pixel times the pixel count, doubled; with
            // 4 bytes per pixel a 100x50 drawable reports 4*5000*2 = 40000.
            return Utils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (this.drawable.getIntrinsicHeight() * intrinsicWidth) * 2;
        }

        @Override // app.engine.Resource
        public final void recycle() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            // Recycling stops playback and removes the animation callbacks, so the drawable no
            // longer notifies listeners after release.
            animatedImageDrawable.stop();
            animatedImageDrawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {

        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.decoder = animatedImageDecoder;
        }

        @Override // image.pipeline.ResourceDecoder
        public final boolean handles(Object source, Options options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) source;
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.decoder.parsers, byteBuffer);
            // Animated WebP is accepted on every API level.
            if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                return true;
            }
            // Animated AVIF is accepted only from API 31; any other type, including static images,
            // is declined so that another decoder can take it.
            return Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }

        @Override // image.pipeline.ResourceDecoder
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) source);
            return AnimatedImageDecoder.decode(createSource, width, height, options);
        }
    }

    public static final class InputStreamDecoder implements ResourceDecoder {

        public final AnimatedImageDecoder decoder;

        public InputStreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.decoder = animatedImageDecoder;
        }

        @Override // image.pipeline.ResourceDecoder
        public final boolean handles(Object source, Options options) throws IOException {
            InputStream inputStream = (InputStream) source;
            AnimatedImageDecoder animatedImageDecoder = this.decoder;
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(animatedImageDecoder.parsers, inputStream, animatedImageDecoder.bitmapPool);
            if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                return true;
            }
            return Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }

        @Override // image.pipeline.ResourceDecoder
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            // The full stream is buffered in memory first, so peak memory grows with the encoded
            // file size.
            ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBufferUtil.toByteBuffer((InputStream) source));
            return AnimatedImageDecoder.decode(createSource, width, height, options);
        }
    }

    public AnimatedImageDecoder(ArrayList parsers, BitmapPool bitmapPool) {
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Shared by both adapters; the requested width, height and options go to ImageDecoder through
     * a DecodeOptions listener.
     */
    public static AnimatedImageDrawableResource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeOptions(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        // ImageDecoder returns a non-animated drawable, such as a BitmapDrawable, for single-frame
        // input; that case is reported as a decode failure rather than a wrong resource type.
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }
}
