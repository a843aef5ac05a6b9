/*
 * Shows the profile account screen in its own activity. On first creation it adds a
 * ProfileAccountFragment to the layout's container. As an InjectorComponent, it serves a
 * FragmentInjector created lazily through events.ScopedProvider and reused on each later call.
 */
package com.zaldetra.cart.navigation.profile;

import app.di.modules.FragmentInjector;
import app.di.modules.InjectorComponent;

import base.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.R;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.fragment.app.FragmentTransaction;
import kotlin.LazyKt;

public final class ProfileNavigationActivity extends BaseActivity implements InjectorComponent {

    /**
     * The value is computed once on the first getInjector call, and the same instance is returned
     * from then on.
     */
    public final Lazy navigationHost = LazyKt.lazy(new events.ScopedProvider(6, this));
    public static final int NO_FLAGS = 0;
    /** The start state the profile screen's lazy component reads (no state kept yet). */
    public static final int INITIAL_STATE = 0;

    @Override
    public FragmentInjector getInjector() {
        // The cast assumes the lazy value implements FragmentInjector. If it does not, the first
        // call throws ClassCastException.
        return (FragmentInjector) this.navigationHost.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new ProfileAccountFragment and transaction are created only on first creation; a
        // restored fragment is kept as is.
        setContentView(R.layout.activity_profile_navigation);
        if (savedInstanceState != null) {
            return;
        }
        ProfileAccountFragment fragment = new ProfileAccountFragment();
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The container is given as a literal resource id, not an R reference, so it must stay in
        // step with activity_profile_navigation. The fragment is added without a tag.
        transaction.replace(2131362902, fragment, null);
        transaction.commit();
    }
}
