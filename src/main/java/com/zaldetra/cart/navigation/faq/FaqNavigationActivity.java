/*
 * Hosts the help center list inside a navigation layout. On first creation it adds a
 * HelpCenterListFragment that has no category and a flag saying it was opened from an activity.
 * The activity also serves as an InjectorComponent: its FragmentInjector is an activity component
 * built lazily from PulseHelper's builder, and the same instance is reused for every getInjector
 * call.
 */
package com.zaldetra.cart.navigation.faq;

import app.di.modules.FragmentInjector;
import app.di.modules.InjectorComponent;

import base.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.R;
import com.zaldetra.cart.mobile.PulseHelper;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.fragment.app.FragmentTransaction;
import kotlin.LazyKt;

public final class FaqNavigationActivity extends BaseActivity implements InjectorComponent {

    /**
     * Built with this activity on the first getInjector call. Later calls get the same component.
     */
    public final Lazy navigationHost = LazyKt.lazy(() -> PulseHelper.activityComponentBuilder().activity(this).build());
    public static final int NO_FLAGS = 0;

    @Override
    public FragmentInjector getInjector() {
        // The cast assumes the built component implements FragmentInjector. If it does not, the
        // first call throws ClassCastException.
        return (FragmentInjector) this.navigationHost.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        Bundle fragmentArgs = new Bundle();
        // The category is set explicitly to null, so the list opens with no category chosen.
        fragmentArgs.putParcelable("category", null);
        fragmentArgs.putBoolean("isFaqFromActivity", true);
        // The fragment is built on every onCreate call, but it is added only when there is no
        // saved state.
        Fragment fragment = new HelpCenterListFragment();
        fragment.setArguments(fragmentArgs);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        // The transaction runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment replaces whatever occupies navigation_host_fragment and is added
            // without a tag.
            transaction.replace(R.id.navigation_host_fragment, fragment, null);
            transaction.commit();
        }
    }
}
