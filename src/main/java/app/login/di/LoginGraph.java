package app.login.di;

import android.content.Context;

import app.auth.AuthService;
import app.cart.http.CartInterceptor;
import app.cart.network.ApiServiceFactory;
import app.di4.AppComponent;
import com.zaldetra.cart.auth.data.CredentialsRepository;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.login.data.UserRepository;
import com.zaldetra.cart.login.data.InviteCampaignRepositoryImpl;
import login.api.InviteApi;
import com.zaldetra.cart.login.domain.LoginInteractor;
import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.invite.form.InviteInteractor;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormViewModel;
import com.zaldetra.cart.login.data.InviteRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import login.InviteLoginHolder;
import com.zaldetra.cart.login.view.start.SocialLoginStartViewModel;
import identity.ApplicationIdentity;
import kotlinx.coroutines.flow.FlowKt;
import login.api.MarketplaceAuthApi;
import login.api.UserAccountApi;
import security.SecurePreferences;

/**
 * For LoginComponentImpl, in place of R8-merged provider
 * factories: the login view models from the app component, a new one per call. The device
 * identity is the one RootAppComponent keeps (the secure store "device"); the credentials live in the
 * store "credentials". The invite campaign of the opening dynamic link goes to the login's InviteApi.
 */
final class LoginGraph {
    private LoginGraph() {
    }

    static LoginViewModel loginViewModel(AppComponent component) {
        Context context = component.getContext();
        ApiServiceFactory http = component.getHttpManager();
        ApplicationIdentity identity = new ApplicationIdentity(SecurePreferences.create(context, "device"));
        CredentialsRepository credentials = new CredentialsRepository(component.getDefaultPreferences(), component.getUserPool(),
                new AuthService(new CartInterceptor(component.getLogService(), component.getAppInfo())), identity, component.getLogService());
        UserRepository users = new UserRepository((UserAccountApi) ApiServiceFactory.createService(http, UserAccountApi.class, "https://user-service.backend.example/", null, false, 28), identity,
                (MarketplaceAuthApi) ApiServiceFactory.createService(http, MarketplaceAuthApi.class, "https://auth-service.k8s.backend.example/", null, false, 28));
        LoginInteractor interactor = new LoginInteractor(component.getAuthRepository(), credentials, users, component.getLogService(), new InviteCampaignRepositoryImpl((InviteApi) ApiServiceFactory.createService(http, InviteApi.class, "https://mkt-prod-invite.commercial.platform.example/", null, false, 28)));
        return new LoginViewModel(interactor, component.getLogService(), identity, component.getNotificationRepository());
    }

    /** The waiting-list form: the invite is a document of the Firestore wait list under the device's id. */
    static LoginInviteFormViewModel inviteFormViewModel(AppComponent component) {
        ApplicationIdentity identity = new ApplicationIdentity(SecurePreferences.create(component.getContext(), "device"));
        return new LoginInviteFormViewModel(new InviteInteractor(new InviteLoginHolder(new InviteRepository(FirebaseFirestore.getInstance(), identity))));
    }

    static SocialLoginStartViewModel socialLoginStartViewModel() {
        return new SocialLoginStartViewModel(new CartFlagsService());
    }
}
