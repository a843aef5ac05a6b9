/*
 * Activity that hosts a navigation fragment and starts its graph at a fixed destination, handing
 * the launching intent's extras to that destination as arguments. Its host fragment, nav
 * controller and injection component are each created lazily on first use. The component is
 * exposed through getInjector.
 */
package com.zaldetra.cart.mobile.ui.migration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.zaldetra.cart.mobile.PulseHelper;

import app.di.modules.FragmentInjector;
import app.di.modules.InjectorComponent;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MigrationAppsDownloadActivity extends AppCompatActivity implements InjectorComponent {
    public static final int $stable = 0;
    /**
     * Resolved only on first access, after the layout from the constructor is inflated; the cast
     * expects that container to hold a NavHostFragment.
     */
    public final Lazy binding$delegate = LazyKt.lazy(() -> (NavHostFragment) getSupportFragmentManager().findFragmentById(2131362969));
    public final Lazy navController$delegate = LazyKt.lazy(() -> ((NavHostFragment) this.binding$delegate.getValue()).getNavController());
    /**
     * Built once per activity instance, so repeated getInjector calls share one component.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(() -> PulseHelper.activityComponentBuilder().activity(this).build());

    public MigrationAppsDownloadActivity() {
        // Passing the layout id to the super constructor makes the activity inflate it during
        // onCreate, so no setContentView call is needed.
        super(2131558929);
    }

    @Override
    public final FragmentInjector getInjector() {
        return (FragmentInjector) this.presenter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflate the navigation graph, set its start destination and pass the intent extras as arguments.
        NavController navController = (NavController) this.navController$delegate.getValue();
        NavGraph graph = navController.getNavInflater().inflate(2131820557);
        graph.setStartDestination(2131363610);
        // A null extras bundle is accepted and just means the start destination gets no arguments.
        navController.setGraph(graph, getIntent().getExtras());
    }

    /** The nav controller of the activity's NavHostFragment (the landing page opens the chat through it). */
    public final NavController getNavController() {
        return (NavController) this.navController$delegate.getValue();
    }
}
