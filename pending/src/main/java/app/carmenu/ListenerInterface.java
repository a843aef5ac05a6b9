/*
 * Binder interface through which a caller hands an EventDispatcher to a remote registry so it can
 * be registered there.
 */
package app.carmenu;

import android.os.IInterface;

public interface ListenerInterface extends IInterface {
    void registerListener(EventDispatcher registry);
}
