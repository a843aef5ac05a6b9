package app.compat;

import android.graphics.ImageDecoder;

public final class ImageDecoderMemory {
    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        // This lets the decoder trade quality for less
        // memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
