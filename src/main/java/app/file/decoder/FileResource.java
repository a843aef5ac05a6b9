/*
 * Hands back the same non-null File from every get() call and reports a fixed size.
 */
package app.file.decoder;

import app.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

/**
 * A simple resource wrapping the raw {@link java.io.File}.
 */
public final class FileResource implements Resource<File> {
    public final File file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Always 1, whatever the file's length on disk.
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
