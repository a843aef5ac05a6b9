package app.bytes;

import app.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource wrapping encoded bytes; its size is the array's length and recycle has nothing to
 * release.
 */
public final class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes, "Argument must not be null");
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return bytes;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final void recycle() {
    }
}
