package com.zaldetra.cart.velmetro.shell.fuel.payment.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.ui.own.ActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldetra.cart.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Used by its callers: the mobile payment screen's sheet that
 * explains the Fiat benefits balance. Its close button hands the dismissal to onDismiss
 * (app.payment.ui.ActionClickListener case 0), which closes the sheet unless the opener set
 * another action.
 */
public final class FiatBenefitsBottomSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    public Function0<Unit> onDismiss = () -> {
        dismiss();
        return Unit.INSTANCE;
    };

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(R.string.fiat_benefits_info_title);
        TextView message = new TextView(requireContext());
        message.setText(R.string.fiat_benefits_info_message);
        Button close = new Button(requireContext());
        close.setText(R.string.fiat_benefits_info_close);
        close.setOnClickListener(new ActionClickListener(this, 0));
        root.addView(title);
        root.addView(message);
        root.addView(close);
        return root;
    }
}
