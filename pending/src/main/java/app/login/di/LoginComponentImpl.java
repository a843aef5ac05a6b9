package app.login.di;

import app.ui.callbacks2.ProviderFactory;

import app.di.modules.CoreProviderFactory;
import app.di.modules.DataProviderFactory;
import app.di.modules.RepositoryProviderFactory;
import app.di.modules.ServiceProviderFactory;

import addcard.di.CartServiceProvider;
import app.auth.AuthDataSourceFactory;
import app.chat.session2.ChatLauncher;
import app.countdown.CodeResendViewModel;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.loyalty.LoyaltyProviderFactory;
import app.prefs.PreferencesProviderFactory;
import addcard.di.MarketingServiceProvider;
import app.settings.ServiceProvider;
import app.util.CommonUtils2;
import authcode.AuthCodeViewModel;
import authcode.AuthCodeViewModelFactory;
import bindings.ViewBindings;
import cart.lorlatia.DependencyProvider;
import app.ui.login.CodeViewModel;
import code.CodeViewModelFactory;
import login2.EmailFormViewModel;
import login2.EmailFormViewModelFactory;
import username.EventViewModel;
import username.EventViewModelFactory;
import login.LoginViewModelFactory;
import app.login.ui.LoginEmailViewModel;
import app.login.ui.LoginEmailViewModelFactory;
import onboarding2.SwitchingProvider;
import app.password.args.PasswordViewModel;
import app.password.args.PasswordViewModelFactory;
import app.cart.ui3.PhoneViewModel;
import app.cart.ui3.PhoneViewModelProvider;
import services.CompositeServiceFactory;
import login.userinfo.UserInfoViewModel;
import login.userinfo.UserInfoViewModelFactory;
import userpassword.UserPasswordViewModel;
import userpassword.UserPasswordViewModelFactory;
import utils.FragmentUtils;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.login.automotive.LoginAutomotiveFragment;
import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.accountPick.LoginAccountPickFragment;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.login.view.email.LoginUserEmailFragment;
import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormViewModel;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.login.view.phone.LoginPhoneFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.zaldetra.cart.login.view.start.LoginStartFragment;
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment;
import com.zaldetra.cart.login.view.start.SocialLoginStartViewModel;
import com.zaldetra.cart.login.view.userName.UserNameFragment;
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;
import com.zaldetra.cart.login.view.userinfo.LoginUserInfoFragment;
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment;
import com.zaldetra.cart.login.view.welcome.LoginWelcomeFragment;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

/**
 * Wires the login screens. The provider graph is built once in the constructor, and each inject
 * method fills one fragment's fields from it.
 */
public final class LoginComponentImpl implements LoginInjector {
    /**
     * Read again on every inject call, so the log service is fetched from the component each time
     * rather than held here.
     */
    public final AppComponent component;
    public final LoginViewModelProvider loginViewModelProvider;
    public final LoyaltyProviderFactory inviteFormProvider;
    public final RepositoryProviderFactory startProvider;

    /**
     * Returns a new ViewModelFactory on every call, so each fragment gets its own map. The
     * providers inside are shared: the three fields and the holder singletons. Keys are view-model
     * classes, and ImmutableMap throws IllegalArgumentException at build() if a class is put
     * twice. The expected size of 12 matches the entries added. It is only a sizing hint and does
     * not limit the map.
     */
    public ViewModelFactory createViewModelMap() {
        ImmutableMap java8build = ImmutableMap.builderWithExpectedSize(12).put(LoginViewModel.class, loginViewModelProvider).put(UserInfoViewModel.class, UserInfoViewModelFactory.SingletonHolder.INSTANCE).put(EmailFormViewModel.class, EmailFormViewModelFactory.InstanceHolder.INSTANCE).put(PhoneViewModel.class, PhoneViewModelProvider.InstanceHolder.INSTANCE).put(LoginInviteFormViewModel.class, inviteFormProvider).put(SocialLoginStartViewModel.class, startProvider).put(LoginEmailViewModel.class, LoginEmailViewModelFactory.SingletonHolder.INSTANCE).put(EventViewModel.class, EventViewModelFactory.Holder.INSTANCE).put(UserPasswordViewModel.class, UserPasswordViewModelFactory.InstanceHolder.INSTANCE).put(AuthCodeViewModel.class, AuthCodeViewModelFactory.SingletonHolder.INSTANCE).put(PasswordViewModel.class, PasswordViewModelFactory.SingletonHolder.INSTANCE).put(CodeViewModel.class, CodeViewModelFactory.Holder.INSTANCE).build();
        return new ViewModelFactory(java8build);
    }

    /**
     * Each nested provider keeps only the AppComponent and calls it on every get(). Nothing is
     * cached, so a later get() returns whatever the component gives at that moment.
     */
    public static final class AuthProvider implements Provider {
        public final AppComponent component;

        public AuthProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getAuthService();
        }
    }

    public static final class ApiProvider implements Provider {
        public final AppComponent component;

        public ApiProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getSharedPreferences();
        }
    }

    public static final class StorageProvider implements Provider {
        public final AppComponent component;

        public StorageProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getUserPool();
        }
    }

    public static final class SessionProvider implements Provider {
        public final AppComponent component;

        public SessionProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getLogService();
        }
    }

    public static final class ConfigProvider implements Provider {
        public final AppComponent component;

        public ConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getAppInfo();
        }
    }

    public static final class ResourceProvider implements Provider {
        public final AppComponent component;

        public ResourceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getAppPreferences();
        }
    }

    public static final class NetworkProvider implements Provider {
        public final AppComponent component;

        public NetworkProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getHttpManager();
        }
    }

    public static final class TokenProvider implements Provider {
        public final AppComponent component;

        public TokenProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getShService();
        }
    }

    /**
     * Each provider must be created before it is passed on. The same instances are handed to
     * several factories, so all consumers read through one object.
     */
    public LoginComponentImpl(FragmentUtils fragmentUtils, ViewBindings viewBindings, CommonUtils2 commonUtils, AppComponent appComponent) {
        this.component = appComponent;
        AuthProvider authProvider = new AuthProvider(appComponent);
        ApiProvider apiProvider = new ApiProvider(appComponent);
        StorageProvider storageProvider = new StorageProvider(appComponent);
        SessionProvider sessionProvider = new SessionProvider(appComponent);
        ConfigProvider configProvider = new ConfigProvider(appComponent);
        // This sessionProvider instance also reaches AuthDataSourceFactory, LoginViewModelFactory
        // and LoginViewModelProvider.
        DataProviderFactory dataProviderFactory = new DataProviderFactory(new ProviderFactory(sessionProvider, configProvider, 5), 2);
        // One preferencesProviderFactory is shared by the auth data source, the composite service,
        // the login view-model provider and the invite-form chain.
        PreferencesProviderFactory preferencesProviderFactory = new PreferencesProviderFactory(new ResourceProvider(appComponent), 1);
        AuthDataSourceFactory authDataSourceFactory = new AuthDataSourceFactory(apiProvider, storageProvider, dataProviderFactory, preferencesProviderFactory, sessionProvider);
        NetworkProvider networkProvider = new NetworkProvider(appComponent);
        // Dependencies of LoginViewModel: the auth service, the data source above, a composite of
        // cart, preference and service providers, the session provider, and the marketing-service
        // chain. All network-backed pieces use the one networkProvider.
        LoginViewModelFactory loginViewModelFactory = new LoginViewModelFactory(authProvider, authDataSourceFactory, new CompositeServiceFactory(new CartServiceProvider(fragmentUtils, networkProvider, 8), preferencesProviderFactory, new ServiceProvider(fragmentUtils, networkProvider, 7), 1), sessionProvider, new DataProviderFactory(fragmentUtils, new MarketingServiceProvider(fragmentUtils, networkProvider, 10), 4));
        TokenProvider tokenProvider = new TokenProvider(appComponent);
        // Only component and these three providers are kept as fields, and createViewModelMap
        // reuses them on every call.
        this.loginViewModelProvider = new LoginViewModelProvider(fragmentUtils, loginViewModelFactory, sessionProvider, preferencesProviderFactory, tokenProvider);
        this.inviteFormProvider = new LoyaltyProviderFactory(10, new CoreProviderFactory(new DependencyProvider(fragmentUtils, new ServiceProviderFactory(6, fragmentUtils), preferencesProviderFactory), 9));
        // viewBindings is used only here, for the SocialLoginStartViewModel entry.
        this.startProvider = new RepositoryProviderFactory(new SwitchingProvider(3, viewBindings), 1);
    }

    @Override // app.login.di.LoginInjector
    public void injectAutomotive(LoginAutomotiveFragment loginAutomotiveFragment) {
        loginAutomotiveFragment.binding = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectUserName(UserNameFragment userNameFragment) {
        userNameFragment.viewModelFactory = createViewModelMap();
    }

    /**
     * This fragment gets no view-model factory, only a new CartFlagsService and the component's
     * log service.
     */
    @Override // app.login.di.LoginInjector
    public void injectStart(LoginStartFragment loginStartFragment) {
        // A new CartFlagsService per injection. Nothing here shares it with other fragments.
        loginStartFragment.cartFlagsService = new CartFlagsService();
        loginStartFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectAuthenticationCode(AuthenticationCodeFragment authenticationCodeFragment) {
        authenticationCodeFragment.settings = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectEmailSelector(LoginEmailSelectorFragment loginEmailSelectorFragment) {
        loginEmailSelectorFragment.dependency = createViewModelMap();
        new ChatLauncher();
        loginEmailSelectorFragment.analytics = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectWelcome(LoginWelcomeFragment loginWelcomeFragment) {
        loginWelcomeFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectSocialLoginStart(SocialLoginStartFragment socialLoginStartFragment) {
        socialLoginStartFragment.sessionManager = createViewModelMap();
    }

    /**
     * Every call creates a new ChatLauncher and CodeResendViewModel, so their state does not carry
     * over if the fragment is injected again.
     */
    @Override // app.login.di.LoginInjector
    public void injectCode(LoginCodeFragment loginCodeFragment) {
        loginCodeFragment.navigator = createViewModelMap();
        loginCodeFragment.flowController = new ChatLauncher();
        loginCodeFragment.log = this.component.getLogService();
        loginCodeFragment.codeViewModel = new CodeResendViewModel();
    }

    @Override // app.login.di.LoginInjector
    public void injectAccountPick(LoginAccountPickFragment loginAccountPickFragment) {
        loginAccountPickFragment.accountAdapter = createViewModelMap();
    }

    /**
     * The coordinator is a new ChatLauncher per injection.
     */
    @Override // app.login.di.LoginInjector
    public void injectPassword(PasswordFragment passwordFragment) {
        passwordFragment.viewModelFactory = createViewModelMap();
        passwordFragment.coordinator = new ChatLauncher();
    }

    @Override // app.login.di.LoginInjector
    public void injectPhone(LoginPhoneFragment loginPhoneFragment) {
        loginPhoneFragment.authService = createViewModelMap();
        loginPhoneFragment.navigator = new ChatLauncher();
        loginPhoneFragment.logger = this.component.getLogService();
    }

    /**
     * Both log fields are filled from the same component call made twice.
     */
    @Override // app.login.di.LoginInjector
    public void injectUserInfo(LoginUserInfoFragment loginUserInfoFragment) {
        loginUserInfoFragment.viewModelFactory = createViewModelMap();
        loginUserInfoFragment.logService = this.component.getLogService();
        loginUserInfoFragment.analytics = new ChatLauncher();
        loginUserInfoFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment) {
        forgotPasswordFragment.tracker = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectInviteForm(LoginInviteFormFragment loginInviteFormFragment) {
        loginInviteFormFragment.viewModelFactory = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectUserPassword(UserPasswordFragment userPasswordFragment) {
        userPasswordFragment.viewModelFactory = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectUserEmail(LoginUserEmailFragment loginUserEmailFragment) {
        loginUserEmailFragment.factory = createViewModelMap();
        loginUserEmailFragment.cartChat = new ChatLauncher();
    }

    /**
     * The presenter is a new ChatLauncher, not shared with other fragments.
     */
    @Override // app.login.di.LoginInjector
    public void injectEmail(LoginEmailFragment loginEmailFragment) {
        loginEmailFragment.router = createViewModelMap();
        loginEmailFragment.presenter = new ChatLauncher();
        loginEmailFragment.analytics = this.component.getLogService();
    }
}
