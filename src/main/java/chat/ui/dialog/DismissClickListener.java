/*
 * Click listener that dismisses its dialog whichever button or item was pressed.
 */
package chat.ui.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int ignored) {
        dialogInterface.dismiss();
    }
}
