/*
 * Accepts every file and returns it unchanged as a FileResource, ignoring the requested width,
 * height and options, so no decoding takes place.
 */
package app.file.decoder;

import image.pipeline.Options;
import image.pipeline.ResourceDecoder;
import app.engine.Resource;

import java.io.File;

public final class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public final boolean handles(File file, Options options) {
        return true;
    }

    @Override
    public final Resource<File> decode(File file, int width, int height, Options options) {
        return new FileResource(file);
    }
}
