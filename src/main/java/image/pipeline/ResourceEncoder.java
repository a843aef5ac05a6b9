package image.pipeline;

import java.io.File;

/**
 * Interface para encoders de recursos
 */
public interface ResourceEncoder<T> {
  /**
   * Encodes resource into file using options and reports the outcome as a boolean.
   */
  boolean encode(T resource, File file, Options options);
}
