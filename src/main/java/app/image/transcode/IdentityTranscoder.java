package app.image.transcode;

import app.engine.Resource;

import image.pipeline.Options;

/**
 * A {@link ResourceTranscoder} that returns the given {@link Resource} unchanged.
 */
public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * Holds no state, so one shared instance can serve every type; the input is never recycled.
     */
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<Object>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
