package app.gif;

import app.engine.Resource;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Turns a GifDecoder's next frame into a bitmap resource tied to the pool.
 */
public final class FrameBitmapDecoder implements ResourceDecoder {

    public final BitmapPool bitmapPool;

    public FrameBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        GifDecoder decoder = (GifDecoder) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        Bitmap bitmap = ((GifDecoder) source).getNextFrame();
        return BitmapResource.obtain(this.bitmapPool, bitmap);
    }
}
