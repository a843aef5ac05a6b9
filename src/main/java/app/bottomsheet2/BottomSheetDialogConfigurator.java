/*
 * Applies one cancel policy to a BottomSheetDialog and attaches a show listener that is given both
 * the dialog and this configurator.
 */
package app.bottomsheet2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDialogConfigurator {
    public final Context context;
    public final boolean cancelable;

    /**
     * Defaults to non-cancelable, so the dialog can be closed neither by touching outside it nor
     * by cancelling it.
     */
    public BottomSheetDialogConfigurator(Context context) {
        this.context = context;
        this.cancelable = false;
    }

    public BottomSheetDialogConfigurator(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    /**
     * The single cancelable flag drives both outside-touch and general cancellation, and the same
     * dialog that was passed in is returned so calls can be chained.
     */
    public final BottomSheetDialog configure(BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.setCanceledOnTouchOutside(this.cancelable);
        bottomSheetDialog.setCancelable(this.cancelable);
        bottomSheetDialog.setOnShowListener(new SetupBottomSheetListener(bottomSheetDialog, this));
        return bottomSheetDialog;
    }
}
