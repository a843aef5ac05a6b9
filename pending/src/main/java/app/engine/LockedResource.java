/*
 * Wraps a resource so that recycling can be held back while it is locked. get, getResourceClass
 * and getSize pass straight through to the inner resource. While isLocked is set, recycle only
 * marks the wrapper as recycled, and unlock then performs the deferred recycle. Once the inner
 * resource is recycled, the wrapper drops it and releases itself to a shared pool created with
 * size 20.
 */
package app.engine;

import app.pool.ObjectPools;
import app.pool.state.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>, ObjectPools.Poolable {
    public static final ObjectPools.Pool POOL = ObjectPools.create(20, new LockedResource.PoolFactory());
    public Resource<Z> resource;
    public final StateVerifier stateVerifier = new StateVerifier();
    public boolean isLocked;
    public boolean isRecycled;

    @Override
    public final Z get() {
        return this.resource.get();
    }

    @Override
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.verify();
        this.isRecycled = true;
        // While locked, the inner resource stays live until unlock.
        if (!this.isLocked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        this.stateVerifier.verify();
        if (this.isLocked) {
            this.isLocked = false;
            // unlock calls recycle again under the same monitor, so the deferred recycle runs
            // exactly when the last state needed is reached.
            if (this.isRecycled) {
                this.recycle();
            }
        } else {
            // Calling unlock when the flag is not set throws.
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final StateVerifier getPoolState() {
        return this.stateVerifier;
    }

    static final class PoolFactory implements ObjectPools.Factory<LockedResource<?>> {
        @Override
        public final LockedResource<?> create() {
            return new LockedResource();
        }
    }
}
