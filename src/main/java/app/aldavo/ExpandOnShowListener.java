/*
 * Expands a bottom sheet to its full state each time its dialog is shown.
 */
package app.aldavo;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExpandOnShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public ExpandOnShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Acts on the dialog stored at construction, not on the DialogInterface passed in, so the
        // listener must be built with the same dialog it is registered on.
        this.dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
