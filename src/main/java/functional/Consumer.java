/*
 * A one-method callback that receives a value and returns nothing.
 */
package functional;

public interface Consumer<T> {
    void accept(T t);
}
