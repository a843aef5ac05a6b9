package app.compat;

import android.graphics.ImageDecoder;

public final class ImageDecoderMemory {
    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM, which lets the decoder trade quality for less
        // memory.
        decoder.setMemorySizePolicy(0);
    }
}
