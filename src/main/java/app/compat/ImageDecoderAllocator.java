package app.compat;

import android.graphics.ImageDecoder;

public final class ImageDecoderAllocator {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so pixels go to ordinary memory, never hardware
        // bitmaps.
        decoder.setAllocator(1);
    }
}
