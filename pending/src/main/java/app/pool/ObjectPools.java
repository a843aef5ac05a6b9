/*
 * Wraps a size-bounded checkout store in a typed Pool that builds a new instance through a Factory
 * when the store hands back nothing. Instances pass through a Resetter on release, and Poolable
 * instances carry a verified flag that is cleared on acquire and set on release. The create method
 * builds such a pool with the no-op resetter.
 */
package app.pool;

import android.util.Log;

import pool.CheckoutListener;

public final class ObjectPools {
    // Default resetter that leaves released instances unchanged.
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };

    public interface Resetter<T> {
        void reset(T instance);
    }

    public static final class Pool<T> {
        public final Factory<T> factory;
        public final CheckoutListener pool;
        public final Resetter<T> resetter;

        public Pool(CheckoutListener pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * A null result from the store means nothing is waiting, so the factory builds a new
         * instance. Creation is logged only when the tag allows VERBOSE (level 2).
         */
        public final T acquire() {
            T instance = (T) this.pool.acquire();
            if (instance == null) {
                instance = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().verified = false;
            }
            return instance;
        }

        /**
         * The flag is set and the instance reset before it goes back to the store. The store's
         * result is returned as is.
         */
        public final boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().verified = true;
            }
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public interface Poolable {
        HistoryCarClickListener.StateVerifier getPoolState();
    }

    public interface Factory<T> {
        T create();
    }

    public static Pool create(int poolSize, Factory factory) {
        CheckoutListener simpleCheckoutListener = new CheckoutListener(poolSize);
        Resetter resetter = NO_OP_RESETTER;
        return new Pool<>(simpleCheckoutListener, factory, resetter);
    }
}
