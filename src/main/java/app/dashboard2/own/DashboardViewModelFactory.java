package app.dashboard2.own;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.cart.network.ApiServiceFactory;
import app.connectivity.di.ConnectivityInjectorImpl;
import app.connectivity.ui.ConnectivityViewModel;
import app.di4.AppComponent;
import app.remote.api.ConnectedServicesApi;
import app.remote.api.StoresApi;
import app.ui.ContextUtils;

import com.zaldetra.cart.connectivity.data.ConnectivityRepositoryImpl;
import com.zaldetra.cart.connectivity.domain.ConnectivityInteractorImpl;
import com.zaldetra.cart.connectivity.home.ConnectivityHomeViewModel;
import com.zaldetra.cart.connectivity.host.ConnectivityNavHostFragment;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoViewModel;

/**
 * The app's own injector factory for the connectivity nav host (the one live kind of the merged
 * app.dashboard2.DashboardViewModelFactory, whose other kinds have no caller and whose connectivity
 * case wired another version of ConnectivityInjectorImpl). Same constructor shape; invoke() builds
 * a fresh, wired ConnectivityInjectorImpl over the app component of the fragment's context.
 */
public final class DashboardViewModelFactory implements Function0 {

    public final int id;

    public final Fragment fragment;

    public DashboardViewModelFactory(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment this$0 = (ConnectivityNavHostFragment) fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AppComponent component = ContextUtils.getCoreFeatureInjector(context);
        ConnectivityInjectorImpl injector = new ConnectivityInjectorImpl();
        // Each get() builds a new view model over a new interactor, as the generated providers do.
        injector.homeViewModelProvider = () -> new ConnectivityHomeViewModel(component.analyticsContract(), interactor(component));
        injector.infoViewModelProvider = () -> new ConnectivityInfoViewModel(component.analyticsContract(), interactor(component));
        injector.detailsViewModelProvider = () -> new ConnectivityViewModel(component.userRepository(), component.analyticsContract());
        injector.connectivityDetailsViewModelProvider = () -> new com.zaldetra.cart.connectivity.details.ConnectivityDetailsViewModel(component.userRepository(), component.analyticsContract());
        return injector;
    }

    /** The stores and connected-services content APIs over the app's HTTP manager. */
    private static ConnectivityInteractorImpl interactor(AppComponent component) {
        ApiServiceFactory httpManager = component.httpManager();
        StoresApi storesApi = (StoresApi) ApiServiceFactory.createService(httpManager, StoresApi.class, "https://www.app.example/", null, false, 28);
        ConnectedServicesApi connectedServicesApi = (ConnectedServicesApi) ApiServiceFactory.createService(httpManager, ConnectedServicesApi.class, "https://www.app.example/", null, false, 28);
        return new ConnectivityInteractorImpl(storesApi, new ConnectivityRepositoryImpl(connectedServicesApi, component.getGson()));
    }
}
