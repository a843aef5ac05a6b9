/*
 * Supplies, as an ApiService, a flow holding one LegalNavigation that pairs AldavoHostFragment
 * with AldavoFlowFragment.
 */
package app.navigation5;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;
import service.ApiService;

import api2.ApiProvider;

import app.core.ViewModelFactoryHolder;
import app.navigation6.LegalNavigation;

import com.zaldetra.cart.legal.aldavo.AldavoHostFragment;

import legal.AldavoFlowFragment;

public final class AldavoHostFactory implements ApiProvider {
    public final ViewModelFactoryHolder dependencies;

    public AldavoHostFactory(ViewModelFactoryHolder viewModelFactoryHolder) {
        this.dependencies = viewModelFactoryHolder;
    }

    @Override // api2.ApiProvider
    public ApiService getApi() {
        // The legal host's destination: the phone host and the car flow.
        LegalNavigation navigation = new LegalNavigation(Reflection.getOrCreateKotlinClass(AldavoHostFragment.class), Reflection.getOrCreateKotlinClass(AldavoFlowFragment.class));
        // Each getApi call builds a new LegalNavigation, and every collection of the returned flow
        // emits that one instance once and then completes.
        return () -> FlowKt.flowOf(navigation);
    }
}
