/*
 * Keeps registered transcoder entries, each pairing a source class, a target class and the
 * transcoder between them. It answers which target classes can be reached from a given data class.
 */
package app.image.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {

  public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public synchronized <Z, R> ArrayList<Class<R>> getTranscodeClasses(Class<Z> dataClass,
                                                         Class<R> resourceClass) {
    ArrayList<Class<R>> result = new ArrayList<>();
    // Data that already is of the requested class needs no transcoding.
    if (resourceClass.isAssignableFrom(dataClass)) {
      result.add(resourceClass);
      return result;
    }
    // Otherwise collects each registered target that accepts dataClass as input and is a subtype
    // of resourceClass, once each, in registration order. The result is empty when nothing
    // matches. Example: data Bitmap and resource byte[] with one Bitmap-to-byte[] entry give
    // [byte[].class].
    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(
          entry.resourceClass) && !result.contains(entry.resourceClass)) {
        result.add((Class<R>) entry.resourceClass);
      }
    }

    return result;
  }

  public static final class TranscoderEntry<Z, R> {

    public final Class<Z> sourceClass;
    public final Class<R> resourceClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(Class<Z> sourceClass, Class<R> resourceClass,
                    ResourceTranscoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }
  }
}
