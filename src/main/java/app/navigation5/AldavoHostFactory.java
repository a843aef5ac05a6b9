package app.navigation5;

import kotlin.jvm.internal.Reflection;

import Sq.e_2;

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
    public e_2 getApi() {
        return new e_2(0, new LegalNavigation(Reflection.getOrCreateKotlinClass(AldavoHostFragment.class), Reflection.getOrCreateKotlinClass(AldavoFlowFragment.class)));
    }
}
