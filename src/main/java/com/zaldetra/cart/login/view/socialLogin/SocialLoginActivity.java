/*
 * Hosts the social-login navigation flow. It inflates a root layout with a NavHostFragment
 * container, installs a back-press callback, inflates the nav graph with a fixed start
 * destination, and passes the launching intent's extras to it. It also supplies one lazily built
 * LoginComponentImpl to callers of createInjector, and owns a Facebook CallbackManagerImpl that
 * receives activity results. onCreate must run before onActivityResult, because the callback
 * manager is set only there.
 */
package com.zaldetra.cart.login.view.socialLogin;

import app.login.di.LoginInjector;
import app.login.di.LoginInjectorProvider;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import app.binding.RootLayoutBinding;
import app.login.di.LoginComponentImpl;
import app.ui.ContextUtils;
import utils.FragmentUtils;

import compat.CompatActivity;
import compat.CompatConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import setup.ActivitySetup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import com.facebook.internal.CallbackManagerImpl;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class SocialLoginActivity extends CompatActivity implements LoginInjectorProvider {

    public static final int initialFlags = 0;
    /**
     * The binding is built once on first access without synchronization
     * (LazyThreadSafetyMode.NONE), so it must be read from one thread. The container child is
     * checked right after inflation, so a layout without it fails at once, naming the missing
     * resource.
     */
    public final Object binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            LayoutInflater layoutInflater = SocialLoginActivity.this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            View view = layoutInflater.inflate(2131558432, null, false);
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131364313) == null) {
                String resourceName = view.getResources().getResourceName(2131364313);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new RootLayoutBinding((ConstraintLayout) view);
        }
    });
    public final Lazy navController = LazyKt.lazy(() -> ((NavHostFragment) getSupportFragmentManager().findFragmentById(2131364313)).getNavController());
    /**
     * The controller is resolved on first access from the NavHostFragment in the container. It can
     * only be read after setContentView has added that fragment, otherwise the lookup yields null.
     */
    public final Lazy navHostController = LazyKt.lazy(() -> ((NavHostFragment) getSupportFragmentManager().findFragmentById(2131364313)).getNavController());
    /**
     * The login component is created once and returned by every createInjector call. It is built
     * from the core injector obtained through this activity's context.
     */
    public final Lazy navigationHost = LazyKt.lazy(() -> new LoginComponentImpl(new FragmentUtils(), new bindings.FeatureFlagsModule(0), null, ContextUtils.getCoreInjector(this)));

    public CallbackManagerImpl callbackManager;

    @Override
    public final LoginInjector createInjector() {
        return (LoginInjector) this.navigationHost.getValue();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Results go to the Facebook callback manager first, then to the superclass. If onCreate
        // has not set the field, the method throws UninitializedPropertyAccessException.
        CallbackManagerImpl callbackManagerImpl = this.callbackManager;
        if (callbackManagerImpl != null) {
            callbackManagerImpl.onActivityResult(i, i2, intent);
            super.onActivityResult(i, i2, intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before navHostController is read below, because that lookup
        // needs the inflated container.
        setContentView(((RootLayoutBinding) ((Lazy) this.binding).getValue()).root);
        // This assignment is what onActivityResult depends on. A new manager is created for each
        // activity instance.
        this.callbackManager = new CallbackManagerImpl();
        getOnBackPressedDispatcher().addCallback(this, new app.navigation.BackPressHandler(0, this));
        CompatConfig.apply();
        // This first read of navHostController triggers the NavHostFragment lookup, now that the
        // layout is attached.
        NavGraph graph = ((NavController) this.navHostController.getValue()).getNavInflater().inflate(2131820566);
        graph.setStartDestination(2131364314);
        NavController hostController = (NavController) this.navHostController.getValue();
        // The intent's extras become the arguments of the start destination set just above.
        hostController.setGraph(graph, getIntent().getExtras());
        ActivitySetup.apply(this);
    }
}
