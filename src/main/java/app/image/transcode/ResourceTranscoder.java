package app.image.transcode;

import app.engine.Resource;

import image.pipeline.Options;

/**
 * An interface for transcoding from one type of {@link Resource} to another.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Implementations may return the input itself or recycle it.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
