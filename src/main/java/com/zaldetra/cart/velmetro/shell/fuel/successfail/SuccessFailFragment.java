package com.zaldetra.cart.velmetro.shell.fuel.successfail;

import androidx.fragment.app.Fragment;

import app.di4.ViewModelFactory;

/**
 * Missing from the first commit; written from its callers: the mobile counterpart of
 * CarSuccessFailFragment. FuelShellComponent.injectSuccessFail hands it the fuel view-model factory
 * under the field name the R8 code kept.
 */
public class SuccessFailFragment extends Fragment {
    public ViewModelFactory analyticsTracker;
}
