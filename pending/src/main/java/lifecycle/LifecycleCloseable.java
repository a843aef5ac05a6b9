/*
 * Ties a closeable resource to a lifecycle: close() runs when an observed owner reaches
 * ON_DESTROY.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

import resource.Releasable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, Releasable {
	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	void close();
}
