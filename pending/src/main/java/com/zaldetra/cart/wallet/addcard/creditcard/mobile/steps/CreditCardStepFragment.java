package com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import common.FragmentCompanion;

/**
 * Base for add-card steps. View creation is final, so subclasses supply only a layout and
 * setupViews.
 */
public abstract class CreditCardStepFragment extends Fragment {
    public static final int INITIAL = 0;
    public CreditCardFragment creditCardFragment;
    public final int layoutRes;

    static {
        new Companion();
    }

    public CreditCardStepFragment(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so setupViews can look up child views.
        setupViews();
    }

    public abstract void setupViews();

    public static final class Companion extends FragmentCompanion {
    }
}
