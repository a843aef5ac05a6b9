package com.zaldetra.cart.mobile.ui.garage;

import kotlin.jvm.internal.Intrinsics;

import app.di.modules.CommonUtils;
import app.home.navigation.FromHomeToGarageNavGraph;
import app.ui.FragmentUtils;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

public final class BaseGarageFragment extends Fragment {
    public BaseGarageFragment() {
        // Fragment(int) inflates the given layout resource as this fragment's view.
        super(2131558761);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        OnBackPressedDispatcher onBackPressedDispatcher;
        super.onCreate(bundle);
        ComponentActivity activity = getActivity();
        // With no activity, no callback is registered and back presses keep their default
        // handling; passing this as the owner ties the callback to the fragment's lifecycle.
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {

                @Override // androidx.activity.k_2
                public final void handleOnBackPressed() {
                    FragmentUtils.expandBottomSheet(BaseGarageFragment.this);
                }
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This runs on every onViewCreated, so the navigation is attempted again each time the
        // view is recreated.
        Uri parse = Uri.parse("cart://garage");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        FromHomeToGarageNavGraph fromHomeToGarageNavGraph = new FromHomeToGarageNavGraph(parse);
        CommonUtils.navigateIfDestinationExists(NavHostFragment.findNavController(this), fromHomeToGarageNavGraph);
    }
}
