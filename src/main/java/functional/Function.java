/*
 * A one-method mapping from an input of type T to a result of type R.
 */
package functional;

public interface Function<T, R> {
    R apply(T t);
}
