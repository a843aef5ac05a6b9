/*
 * Declares access to a wrapped value, its class, a size, and recycling.
 */
package app.engine;

public interface Resource<Z> {
    Z get();

    Class<Z> getResourceClass();

    int getSize();

    void recycle();
}
