/*
 * Names a typed image pipeline setting by a string key, with a default value and an updater that
 * writes the option into a disk cache digest. Identity is the key alone, so two options with the
 * same key are equal whatever their values or updaters. Options fills in the key bytes lazily when
 * it builds a cache key.
 */
package image.pipeline;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
  /**
   * Writes nothing into the digest, so options created through of leave the disk cache key
   * unchanged.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {}
      };

  public final T value;
  public final CacheKeyUpdater<T> updater;
  public final String key;

  public volatile byte[] keyBytes;

  public static Option of(Object value, String key) {
    return new Option<>(key, value, EMPTY_UPDATER);
  }

  public Option(String key, T value, CacheKeyUpdater<T> updater) {
    // Rejects null and empty keys, since equality and hashing use nothing else.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final String toString() {
    return "Option{key='" + key + '\'' + '}';
  }

  /**
   * Interface para atualização de chave de cache
   */
  public interface CacheKeyUpdater<T> {
    /**
     * Receives the key's bytes and the option's current value so it can feed both into the digest.
     */
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
