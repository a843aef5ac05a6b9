/*
 * Maps options to values and acts as a cache Key. Equality and hashing follow the map, and
 * updateDiskCacheKey feeds each entry into a digest through its option's updater. getOption
 * returns a set value or falls back to the option's default.
 */
package image.pipeline;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
  public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option key = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.CacheKeyUpdater updater = key.updater;
      byte[] keyBytes = key.keyBytes;
      // Caches the encoded key on the option. Two threads may both encode it, which does no harm
      // because they produce the same bytes.
      if (keyBytes == null) {
        key.keyBytes = keyBytes = key.key.getBytes(CHARSET);
      }
      updater.update(keyBytes, value, messageDigest);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{values=" + values + '}';
  }

  public final <V> V getOption(Option<V> key) {
    // containsKey is checked first, so an option explicitly set to null returns null rather than
    // its default; an unset option returns key.value.
    return values.containsKey(key) ? (V) values.getOrDefault(key, null) : key.value;
  }
}
