/*
 * Builds one of three objects on each get() call, chosen by the id fixed at construction: id 0
 * gives a ProfileCodeConfirmationViewModel, id 1 an AuthInterceptor, and any other id a
 * DordaRelDetailsViewModel. The three Provider fields mean different things for each id. Several
 * are cast to concrete provider classes to reach a component or context directly, so the kinds
 * passed in must match the id or get() throws ClassCastException. Every call constructs a new
 * object.
 */
package app.factory;

import injection.AppComponent;
import injection.ContextHolder;

import javax.inject.Provider;

import profile.ProfileRepository;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldetra.cart.toll.bravolio.dordarel.details.DordaRelDetailsViewModel;

public final class ProviderFactory implements Provider {

    public final int id;

    public final Provider first;

    public final Provider second;

    public final Provider third;

    public ProviderFactory(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // id selects which dependency this provider builds
    public final Object get() {
        switch (this.id) {
            case 0:
                // For id 0, first and third are not asked for a value; their component field is
                // read, so they must be a StoreProvider and a ProfileProvider.
                datastore.LocalStore localStore = ((AppComponent.StoreProvider) this.first).component.localStore();
                com.zaldetra.cart.auth.AuthRepository authRepository = (com.zaldetra.cart.auth.AuthRepository) ((AppComponent.AuthProvider) this.second).get();
                ProfileRepository profileRepository = ((AppComponent.ProfileProvider) this.third).component.profileRepository();
                return new com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationViewModel(profileRepository, localStore, authRepository);
            case 1:
                return new com.zaldetra.cart.http.interceptor.AuthInterceptor((Context) ((ContextHolder) this.first).context, (com.zaldetra.cart.auth.data.AuthDataSource) ((providers.AuthDataSourceProvider) this.second).get(), (datastore.LocalStore) this.third.get());
            // Every id other than 0 and 1, negatives included, builds a
            // DordaRelDetailsViewModel.
            default:
                return new DordaRelDetailsViewModel((dordarel.DordaRelService) this.first.get(), (tolldata.TollRepository) ((toll.TollRepositoryProvider) this.second).get(), (SharedPreferences) ((Provider) this.third).get());
        }
    }
}
