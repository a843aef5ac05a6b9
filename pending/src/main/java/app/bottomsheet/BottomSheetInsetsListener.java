package app.bottomsheet;

import androidx.core.graphics.Insets;
import app.materialutils.ViewUtils;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        WindowInsetsCompat.Impl impl = insets.impl;
        Insets systemInsets = impl.getInsets(7);
        Insets gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        bottomSheetBehavior.O = systemInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.G) {
            bottomSheetBehavior.N = insets.getSystemWindowInsetBottom();
            paddingBottom = bottomSheetBehavior.N + initialPadding.bottom;
        }
        if (bottomSheetBehavior.H) {
            // Padding is rebuilt from the initial padding rather than the current padding, so
            // repeated inset passes do not stack up. In RTL the left side takes the initial end
            // value. Example: LTR, initial start 16 and inset left 24 give paddingLeft 40.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + systemInsets.left;
        }
        if (bottomSheetBehavior.I) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + systemInsets.right;
        }
        // The cast requires margin-capable layout params on the view; any other type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (bottomSheetBehavior.K && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.L && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.M && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }
        // The layout params are reassigned once, and only if at least one margin actually changed.
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.expandAfterInsets) {
            bottomSheetBehavior.E = gestureInsets.bottom;
        }
        if (bottomSheetBehavior.G || this.expandAfterInsets) {
            bottomSheetBehavior.Q();
        }
        return insets;
    }

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean expandAfterInsets) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.expandAfterInsets = expandAfterInsets;
    }

    public final BottomSheetBehavior bottomSheetBehavior;
    public final boolean expandAfterInsets;
}
