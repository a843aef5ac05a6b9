/*
 * Decodes a source of type T into a Resource of Z at a requested size; handles reports beforehand
 * whether the source and options can be decoded.
 */
package image.pipeline;

import app.engine.Resource;

import java.io.IOException;

/**
 * Interface para decoders de recursos
 */
public interface ResourceDecoder<T, Z> {
  
  boolean handles(T source, Options options) throws IOException;
  
  Resource<Z> decode(T source, int width, int height, Options options)
      throws IOException;
}
