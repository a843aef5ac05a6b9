/*
 * A one-method test that answers true or false for a value.
 */
package functional;

public interface Predicate<T> {
    boolean test(T t);
}
