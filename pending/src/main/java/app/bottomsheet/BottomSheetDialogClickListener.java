/*
 * Cancels a bottom sheet dialog on click, but only when its B flag is set, the dialog is showing
 * and a theme boolean attribute, read once and then cached, allows it.
 */
package app.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDialogClickListener  implements View.OnClickListener {
    @Override
    public final void onClick(View bottomSheetInternal) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        if (bottomSheetDialog.B && bottomSheetDialog.isShowing()) {
            // D records that the attribute has been read, so the theme lookup runs at most once
            // per dialog; the value is cached in C and defaults to true when the theme omits it.
            if (!bottomSheetDialog.D) {
                TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{16843611});
                bottomSheetDialog.C = obtainStyledAttributes.getBoolean(0, true);
                obtainStyledAttributes.recycle();
                bottomSheetDialog.D = true;
            }
            if (bottomSheetDialog.C) {
                bottomSheetDialog.cancel();
            }
        }
    }

    public BottomSheetDialogClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    public final BottomSheetDialog dialog;
}
