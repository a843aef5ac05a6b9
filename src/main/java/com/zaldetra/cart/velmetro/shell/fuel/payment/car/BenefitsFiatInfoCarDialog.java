package com.zaldetra.cart.velmetro.shell.fuel.payment.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.callbacks2.own.ActionClickListener;

import com.zaldetra.cart.R;

/**
 * Used by its callers: the car payment screen opens it through
 * the shell navigator (app.lorlatia.flow.FragmentClickListener) to explain the Fiat benefits
 * balance, and its close button dismisses it (app.ui.callbacks2.ActionClickListener's last case).
 */
public final class BenefitsFiatInfoCarDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    /** ActionClickListener kind that reaches its dismissing default case. */
    private static final int DISMISS = 29;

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
        close.setOnClickListener(new ActionClickListener(DISMISS, this));
        root.addView(title);
        root.addView(message);
        root.addView(close);
        return root;
    }
}
