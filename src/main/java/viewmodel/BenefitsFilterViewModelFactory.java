/*
 * Provider that returns a new BenefitsFilterViewModel, which needs no dependencies, on every
 * get(). Callers share one factory through InstanceHolder.INSTANCE.
 */
package viewmodel;

import javax.inject.Provider;

import com.zaldetra.cart.benefits.list.viewmodel.BenefitsFilterViewModel;

public final class BenefitsFilterViewModelFactory implements Provider {
    @Override
    public final Object get() {
        // Each call returns a new instance; the view model itself is not shared.
        return new BenefitsFilterViewModel();
    }

    /** Holds the shared factory instance. */
    public static final class InstanceHolder {
        /**
         * The nested holder class is initialized on first access, so this instance is created only
         * when INSTANCE is first read.
         */
        public static final BenefitsFilterViewModelFactory INSTANCE = new BenefitsFilterViewModelFactory();
    }
}
