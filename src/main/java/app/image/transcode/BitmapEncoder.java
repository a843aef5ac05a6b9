/*
 * Turns a Bitmap resource into a byte-array resource by compressing it as JPEG at quality 100 into
 * memory. The Options argument is not read.
 */
package app.image.transcode;

import app.bytes.BytesResource;
import app.engine.Resource;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import image.pipeline.Options;

public final class BitmapEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapEncoder() {
        compressFormat = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode,
                                      Options options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, os);
        // The source is recycled only after compress has written the encoded bytes, since a
        // recycled Bitmap can no longer be read.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
