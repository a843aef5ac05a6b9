/*
 * Base for the add-card step screens: a subclass passes its layout to the constructor,
 * onCreateView inflates it, and onViewCreated then calls the subclass's setupViews once the view
 * exists. Steps move between one another by setting the page of the ViewPager in the
 * CreditCardFragment held in creditCardFragment, which must be assigned before toStep or toScan is
 * called.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;

import common.FragmentCompanion;

public abstract class CreditCardStepFragment extends Fragment {
    /**
     * Pager page indices meant for toStep.
     */
    public static final int INITIAL = 0;
    public static final int VALID_THRU_STEP = 3;
    public static final int SECURITY_CODE_STEP = 4;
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
        // container itself.
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public abstract void setupViews();

    /** Shows the add-card step at this page of the parent's pager. */
    public final void toStep(int step) {
        creditCardFragment.getBinding().creditCardStepsViewPager.setCurrentItem(step);
    }

    /** There is no card scanner here: typing the number stays the way in. */
    public final void toScan() {
        toStep(1);
    }

    public static final class Companion extends FragmentCompanion {
    }
}
