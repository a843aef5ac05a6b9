/*
 * Turns a resource into a new one fitted to the given output size, and as a Key it takes part in
 * cache keys.
 */
package image.pipeline;

import app.engine.Resource;

import android.content.Context;

/**
 * Interface para transformações de imagem
 */
public interface Transformation<T> extends Key {
  Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight);
}
