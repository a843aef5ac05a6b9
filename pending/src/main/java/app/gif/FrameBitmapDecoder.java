/*
 * Adapts a GifDecoder into a bitmap source. handles accepts any source after casting it to
 * GifDecoder, and decode takes the decoder's next frame and wraps it in a BitmapResource backed by
 * the pool, ignoring the requested width and height.
 */
package app.gif;

import app.engine.Resource;

import android.graphics.Bitmap;

import image.bitmap.BitmapResource;
import image.gifdecoder.GifDecoder;
import image.pipeline.Options;
import image.pipeline.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class FrameBitmapDecoder implements ResourceDecoder {

    public final BitmapPool bitmapPool;

    public FrameBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // The cast throws ClassCastException for a source that is not a GifDecoder, so the method
        // returns true for every source it accepts.
        GifDecoder decoder = (GifDecoder) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        Bitmap bitmap = ((GifDecoder) source).getNextFrame();
        return BitmapResource.obtain(this.bitmapPool, bitmap);
    }
}
