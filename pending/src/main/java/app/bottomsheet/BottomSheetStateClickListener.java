/*
 * Binds an accessibility action to a fixed bottom sheet state. Performing the action passes
 * targetState to the behavior's J method and always reports the action as handled.
 */
package app.bottomsheet;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateClickListener implements AccessibilityViewCommand {
    @Override
    public final boolean perform(View view) {
        this.bottomSheetBehavior.J(this.targetState);
        return true;
    }

    public BottomSheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int targetState) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.targetState = targetState;
    }

    public final BottomSheetBehavior bottomSheetBehavior;
    public final int targetState;
}
