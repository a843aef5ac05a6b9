/*
 * Wires the login screens. The component keeps an AppComponent and three providers that build view
 * models only when asked, and each inject method fills a fragment's fields. A fragment may receive
 * a freshly built view-model factory, the component's log service, or new helper objects.
 * createViewModelMap maps thirteen view-model classes to providers: the component's own providers,
 * holder singletons and a constructor reference. Each injected fragment therefore gets its own
 * factory but shares the providers behind it. The nested Provider classes each expose one
 * AppComponent getter, and LoginViewModelProvider reads their component fields directly.
 */
package app.login.di;



import app.chat.session2.ChatLauncher;
import app.countdown.CodeResendViewModel;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import authcode.AuthCodeViewModel;
import authcode.AuthCodeViewModelFactory;
import bindings.FeatureFlagsModule;
import app.ui.login.CodeViewModel;
import code.CodeViewModelFactory;
import login2.EmailFormViewModel;
import login2.EmailFormViewModelFactory;
import username.EventViewModel;
import username.EventViewModelFactory;
import app.login.ui.LoginEmailViewModel;
import app.login.ui.LoginEmailViewModelFactory;
import app.password.args.PasswordViewModel;
import app.password.args.PasswordViewModelFactory;
import app.cart.ui3.PhoneViewModel;
import app.cart.ui3.PhoneViewModelProvider;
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
 * Keeps no per-fragment state, so inject methods can be called repeatedly; each call overwrites
 * the fragment's fields.
 */
public final class LoginComponentImpl implements LoginInjector {
    public final AppComponent component;
    /**
     * Each get() delegates to LoginGraph with the AppComponent captured in the constructor.
     */
    public final Provider loginViewModelProvider;
    public final Provider inviteFormProvider;
    /**
     * Unlike the other two providers, this one passes no component to LoginGraph.
     */
    public final Provider startProvider;

    /**
     * Called once per inject, so no two fragments share a ViewModelFactory instance, though the
     * providers stored inside are reused across calls.
     */
    public ViewModelFactory createViewModelMap() {
        // Keys are view-model classes and values are providers. The expected size of 12 is only a
        // presizing hint for Guava's builder, so all thirteen entries still build. Putting the
        // same class twice makes build() throw, so a new view model needs its own distinct key.
        // The last entry creates a new CodeResendViewModel on every get().
        ImmutableMap java8build = ImmutableMap.builderWithExpectedSize(12).put(LoginViewModel.class, loginViewModelProvider).put(UserInfoViewModel.class, UserInfoViewModelFactory.SingletonHolder.instance).put(EmailFormViewModel.class, EmailFormViewModelFactory.InstanceHolder.INSTANCE).put(PhoneViewModel.class, PhoneViewModelProvider.InstanceHolder.instance).put(LoginInviteFormViewModel.class, inviteFormProvider).put(SocialLoginStartViewModel.class, startProvider).put(LoginEmailViewModel.class, LoginEmailViewModelFactory.SingletonHolder.INSTANCE).put(EventViewModel.class, EventViewModelFactory.Holder.INSTANCE).put(UserPasswordViewModel.class, UserPasswordViewModelFactory.InstanceHolder.instance).put(AuthCodeViewModel.class, AuthCodeViewModelFactory.InstanceHolder.INSTANCE).put(PasswordViewModel.class, PasswordViewModelFactory.SingletonHolder.INSTANCE).put(CodeViewModel.class, CodeViewModelFactory.Holder.INSTANCE).put(CodeResendViewModel.class, (Provider<CodeResendViewModel>) CodeResendViewModel::new).build();
        return new ViewModelFactory(java8build);
    }

    /**
     * Returns the component's auth service. Like every nested provider here, it stores only the
     * AppComponent and calls its getter at get() time rather than at construction.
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

    /**
     * get() returns the component's shared preferences.
     */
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

    /**
     * get() returns the component's user pool.
     */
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

    /**
     * Returns the log service; LoginViewModelProvider skips get() and calls getLogService() on
     * this class's component field itself.
     */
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

    /**
     * get() returns the component's app info.
     */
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

    /**
     * get() returns the component's app preferences.
     */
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

    /**
     * get() returns the component's HTTP manager.
     */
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

    /**
     * get() returns the notification repository, while LoginViewModelProvider instead calls
     * getShService() on this class's component field.
     */
    public static final class TokenProvider implements Provider {
        public final AppComponent component;

        public TokenProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            return this.component.getNotificationRepository();
        }
    }

    /**
     * Only appComponent is stored; the providers are lambdas, so no view model is built until a
     * factory asks for one.
     */
    public LoginComponentImpl(FragmentUtils fragmentUtils, FeatureFlagsModule featureFlagsModule, Object commonUtils, AppComponent appComponent) {
        this.component = appComponent;
        // Captures the constructor argument, which is the same object later kept in component.
        this.loginViewModelProvider = () -> LoginGraph.loginViewModel(appComponent);
        this.inviteFormProvider = () -> LoginGraph.inviteFormViewModel(appComponent);
        this.startProvider = LoginGraph::socialLoginStartViewModel;
    }

    @Override // app.login.di.LoginInjector
    public void injectAutomotive(LoginAutomotiveFragment loginAutomotiveFragment) {
        // The view-model factory is stored in the field named binding.
        loginAutomotiveFragment.binding = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectUserName(UserNameFragment userNameFragment) {
        userNameFragment.viewModelFactory = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectStart(LoginStartFragment loginStartFragment) {
        // Gets no view-model factory; each call creates a new CartFlagsService, and the log comes
        // from the component.
        loginStartFragment.featureFlagsService = new CartFlagsService();
        loginStartFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectAuthenticationCode(AuthenticationCodeFragment authenticationCodeFragment) {
        // Stored in the field named settings.
        authenticationCodeFragment.settings = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectEmailSelector(LoginEmailSelectorFragment loginEmailSelectorFragment) {
        // Stored in dependency; the log field then receives the component's log service.
        loginEmailSelectorFragment.dependency = createViewModelMap();
        new ChatLauncher();
        loginEmailSelectorFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectWelcome(LoginWelcomeFragment loginWelcomeFragment) {
        // Only the log service is injected here.
        loginWelcomeFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectSocialLoginStart(SocialLoginStartFragment socialLoginStartFragment) {
        socialLoginStartFragment.viewModelFactory = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectCode(LoginCodeFragment loginCodeFragment) {
        loginCodeFragment.viewModelFactory = createViewModelMap();
        // A new ChatLauncher per call, so fragments never share one through this component.
        loginCodeFragment.flowController = new ChatLauncher();
        loginCodeFragment.log = this.component.getLogService();
        // Built directly, so it is a separate instance from any CodeResendViewModel the factory's
        // own entry would create.
        loginCodeFragment.codeViewModel = new CodeResendViewModel();
    }

    @Override // app.login.di.LoginInjector
    public void injectAccountPick(LoginAccountPickFragment loginAccountPickFragment) {
        // Stored in accountAdapter.
        loginAccountPickFragment.accountAdapter = createViewModelMap();
    }

    @Override // app.login.di.LoginInjector
    public void injectPassword(PasswordFragment passwordFragment) {
        passwordFragment.viewModelFactory = createViewModelMap();
        // Same kind of factory, plus a new ChatLauncher as coordinator.
        passwordFragment.coordinator = new ChatLauncher();
    }

    @Override // app.login.di.LoginInjector
    public void injectPhone(LoginPhoneFragment loginPhoneFragment) {
        // Stored in authService, with a new ChatLauncher as navigator.
        loginPhoneFragment.authService = createViewModelMap();
        loginPhoneFragment.navigator = new ChatLauncher();
        loginPhoneFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectUserInfo(LoginUserInfoFragment loginUserInfoFragment) {
        loginUserInfoFragment.viewModelFactory = createViewModelMap();
        // logService and log each take the result of a separate getLogService() call.
        loginUserInfoFragment.logService = this.component.getLogService();
        loginUserInfoFragment.analytics = new ChatLauncher();
        loginUserInfoFragment.log = this.component.getLogService();
    }

    @Override // app.login.di.LoginInjector
    public void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment) {
        // Stored in tracker.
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
        // Stored in factory, with a new ChatLauncher in cartChat.
        loginUserEmailFragment.factory = createViewModelMap();
        loginUserEmailFragment.cartChat = new ChatLauncher();
    }

    @Override // app.login.di.LoginInjector
    public void injectEmail(LoginEmailFragment loginEmailFragment) {
        // Stored in router; presenter gets a new ChatLauncher.
        loginEmailFragment.router = createViewModelMap();
        loginEmailFragment.presenter = new ChatLauncher();
        loginEmailFragment.log = this.component.getLogService();
    }
}
