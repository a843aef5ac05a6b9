/*
 * Hosts the login navigation flow and supplies the login dependency graph to its fragments.
 * Construction only sets up three lazy values: the nav host fragment, its nav controller and the
 * injector, each built on first use and then reused. onCreate inflates the navigation graph, may
 * switch its start screen and installs it, and back presses pop that graph before leaving the
 * activity. On each resume outside automotive devices it asks Firebase Dynamic Links for a pending
 * link and stores any invite campaign found.
 */
package com.zaldetra.cart.login.view;

import app.login.di.LoginComponentImpl;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import androidx.navigation.ActivityKt;

import bindings.FeatureFlagsModule;

import utils.FragmentUtils;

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

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;


import com.google.android.gms.tasks.TaskExecutors;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;


import kotlin.LazyKt;

import kotlin.Lazy;

import base.BaseActivity;

public final class LoginActivity extends BaseActivity implements LoginInjectorProvider {
    public static final int $stable = 0;

    public InviteCampaign inviteCampaign;
    public final Lazy navHostFragment;
    public final Lazy navController;
    public final Lazy injector;

    public LoginActivity() {
        super(R.layout.activity_login);
        // These lookups run on first access, after the content view exists; a missing fragment
        // yields null, and the later getNavController call then fails.
        this.navHostFragment = LazyKt.lazy(() -> (NavHostFragment) getSupportFragmentManager().findFragmentById(2131363517));
        this.navController = LazyKt.lazy(() -> ActivityKt.findNavController(this, 2131363517));
        this.injector = LazyKt.lazy(() -> new LoginComponentImpl(new FragmentUtils(), new FeatureFlagsModule(0), null, ContextUtils.getCoreInjector(this)));
    }

    @Override
    public final LoginInjector createInjector() {
        // The lazy value builds the component once, so every call returns the same injector.
        return (LoginInjector) this.injector.getValue();
    }

    @Override
    public final void onBackPressed() {
        NavController navController = (NavController) this.navController.getValue();
        // With an earlier destination on the back stack only the nav graph goes back; with none,
        // the default back handling runs.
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
        // The extra defaults to false, so without it the graph keeps its own start destination.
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
        // On automotive devices link handling is skipped, so inviteCampaign stays as it was.
        if (ContextUtils.isAutomotive(applicationContext)) {
            return;
        }
        // The Dynamic Links client of the default Firebase app
        FirebaseDynamicLinks dynamicLinkClient = FirebaseDynamicLinks.getInstance();
        // The same intent is queried on every resume, so a campaign may be recorded again each
        // time the activity returns.
        Task<PendingDynamicLinkData> task = dynamicLinkClient.getDynamicLink(getIntent());
        // An invite campaign is recorded only when the link carries a campaign query parameter;
        // parameter1 and parameter2 default to "0".
        OnSuccessListener<PendingDynamicLinkData> successCallback = link -> {
            // A null result, or a link with no campaign, leaves inviteCampaign untouched and
            // possibly null. Example: ?campaign=spring&parameter1=5 gives InviteCampaign("spring",
            // "5", "0").
            Uri uri = link == null ? null : link.getLink();
            String campaign = uri == null ? null : uri.getQueryParameter("campaign");
            if (campaign != null) {
                String p1 = uri.getQueryParameter("parameter1");
                String p2 = uri.getQueryParameter("parameter2");
                inviteCampaign = new InviteCampaign(campaign, p1 != null ? p1 : "0", p2 != null ? p2 : "0");
            }
        };
        // Success is delivered on the main thread. The failure listener is registered
        // without an executor.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback);
        task.addOnFailureListener(e -> Intrinsics.throwUninitializedPropertyAccessException("logService"));
    }
}
