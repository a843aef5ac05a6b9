/*
 * Recognises GIF input streams and decodes them by buffering the whole stream in memory, then
 * passing it as a ByteBuffer to a GifDecoderFactory. handles accepts a stream only when animation
 * is not disabled in the options and the header parsers report GIF.
 */
package app.gif;

import app.engine.Resource;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import image.pipeline.Options;
import image.pipeline.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {

    public final ArrayList parsers;

    public final GifDecoderFactory decoderFactory;

    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, GifDecoderFactory gifDecoderFactory, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoderFactory = gifDecoderFactory;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // DISABLE_ANIMATION defaults to false, so GIF detection runs unless a caller turns
        // animation off.
        if (!options.getOption(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF) {
            return true;
        }
        return false;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        byte[] data;
        InputStream inputStream = (InputStream) obj;
        // Each read fills at most 16384 bytes, and reading continues until read returns -1. An
        // empty stream gives a zero-length array, not null, and that array still reaches the
        // factory.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN. A read failure gives a null result instead of propagating the
            // IOException.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return null;
        }
        ByteBuffer wrap = ByteBuffer.wrap(data);
        return this.decoderFactory.decode(wrap, width, height, options);
    }

}
