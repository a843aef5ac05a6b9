/*
 * Base for car registration step fragments. onAttach runs dependency injection on the fragment.
 * onViewCreated then takes the navigator from a parent that implements
 * CarRegistrationNavigatorProvider, and only after that calls the subclass's setupViews.
 */
package app.ui.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

import jobs.DependencyInjector;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.di4.ViewModelFactory;

public abstract class BaseCarRegistrationFragment extends Fragment {
    public CarRegistrationNavigator navigator;
    public ViewModelFactory presenter;

    public BaseCarRegistrationFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Final, so subclasses cannot skip the injection step.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        DependencyInjector.component(this).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        var parentFragment = this.getParentFragment();

        // With any other parent, navigator keeps whatever injection left in it and setupViews is
        // never called, so the step's views stay unconfigured.
        if (parentFragment instanceof CarRegistrationNavigatorProvider car_registration_navigator_provider) {
            navigator = car_registration_navigator_provider.getNavigator();
            setupViews();
        }
    }

    /**
     * Runs once per view creation, after navigator has been taken from the parent.
     */
    public abstract void setupViews();
}
