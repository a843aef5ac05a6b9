package app.compat;

import android.graphics.ImageDecoder;

public final class ImageDecoderAllocator {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        // Pixels go to ordinary memory, never hardware
        // bitmaps.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
