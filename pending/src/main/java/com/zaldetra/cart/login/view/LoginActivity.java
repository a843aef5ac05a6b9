package com.zaldetra.cart.login.view;

import app.ui.callbacks.ActivityCallbackHandler;

import app.ui.dispatch.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import app.fragment.LazyFragmentValue;

import app.media.LazyProvider;

import app.providers2.FactoryDispatcher;

import app.login.di.LoginInjector;

import app.login.di.LoginInjectorProvider;

import bootstrap.SupportInitializer;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.login.R;
import com.zaldetra.cart.login.domain.models.InviteCampaign;

import links.DynamicLinkClient;

import services.ServiceLocator;

import tasks.ExecutorHolder;

import com.google.android.gms.tasks.Task;

import listeners.SuccessCallback;

import kotlin.LazyKt;

import kotlin.Lazy;

import base.BaseActivity;

/**
 * Hosts the login navigation graph. It hands out one LoginInjector per activity, because the lazy
 * injector builds it once and caches it.
 */
public final class LoginActivity extends BaseActivity implements LoginInjectorProvider {
    public static final int $stable = 0;

    public InviteCampaign inviteCampaign;
    public final Lazy navHostFragment;
    public final Lazy navController;
    public final Lazy injector;

    public LoginActivity() {
        super(R.layout.activity_login);
        // Nothing is resolved here. Each lazy runs its factory on the first getValue and returns
        // the cached value afterwards.
        this.navHostFragment = LazyKt.lazy(new LazyFragmentValue(12, this));
        this.navController = LazyKt.lazy(new LazyProvider(15, this));
        this.injector = LazyKt.lazy(new FactoryDispatcher(7, this));
    }

    @Override
    public final LoginInjector createInjector() {
        return (LoginInjector) this.injector.getValue();
    }

    @Override
    public final void onBackPressed() {
        NavController navController = (NavController) this.navController.getValue();
        // Back pops within the graph while an earlier entry exists. Only at the first destination
        // does it fall through to the default back handling.
        if (navController.getPreviousBackStackEntry() != null) {
            ((NavController) this.navController.getValue()).popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavInflater navInflater = ((NavHostFragment) this.navHostFragment.getValue()).getNavController().getNavInflater();
        NavGraph navGraphInflate = navInflater.inflate(R.navigation.nav_sat_graph);
        // This must run before setGraph, because the start destination is fixed once the graph is
        // set.
        if (getIntent().getBooleanExtra("should_skip_home_screen", false)) {
            navGraphInflate.setStartDestination(R.id.fragment_login_check);
        }
        ((NavHostFragment) this.navHostFragment.getValue()).getNavController().setGraph(navGraphInflate, getIntent().getExtras());
        SupportInitializer.initialize(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // On automotive devices no dynamic link is looked up.
        if (ContextUtils.isAutomotive(applicationContext)) {
            return;
        }
        // Look up the dynamic link client while holding its class lock
        DynamicLinkClient dynamicLinkClient;
        synchronized (DynamicLinkClient.class) {
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            synchronized (DynamicLinkClient.class) {
                dynamicLinkClient = serviceLocator.getService(DynamicLinkClient.class);
            }
        }
        // This runs on every resume, so the link is read again from the current intent each time.
        Task task = dynamicLinkClient.getDynamicLink(getIntent());
        ActionDispatcher actionDispatcher = new ActionDispatcher(23, this);
        SuccessCallback successCallback = new SuccessCallback(6, actionDispatcher);
        // Success is delivered on ExecutorHolder.executor. The failure listener is registered
        // without an executor.
        task.addOnSuccessListener(ExecutorHolder.executor, successCallback);
        task.addOnFailureListener(new ActivityCallbackHandler(11, this));
    }
}
