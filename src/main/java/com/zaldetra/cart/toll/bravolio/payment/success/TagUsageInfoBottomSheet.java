package com.zaldetra.cart.toll.bravolio.payment.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui3.ClickListener;
import kotlin.jvm.functions.Function0;

/**
 * The tag's usage information after a successful payment. Its button runs the action the opening
 * screen handed over (e.g. on to the dashboard) and closes the sheet (app.ui3.ClickListener's
 * default case).
 */
public final class TagUsageInfoBottomSheet extends BottomSheetDialogFragment {
    public final Function0<?> contentProvider;

    public TagUsageInfoBottomSheet() {
        this(() -> null);
    }

    public TagUsageInfoBottomSheet(Function0<?> contentProvider) {
        this.contentProvider = contentProvider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(inflater.getContext());
        button.setText(android.R.string.ok);
        button.setOnClickListener(new ClickListener(11, this));
        return button;
    }
}
