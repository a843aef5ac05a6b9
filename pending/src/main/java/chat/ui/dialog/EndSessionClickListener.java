/*
 * Click listener for the end-session alert dialog. Whatever button index is pressed, it calls c()
 * on the dialog's field a, which is read afresh on each click.
 */
package chat.ui.dialog;

import android.content.DialogInterface;

import com.salesforce.android.chat.ui.internal.dialog.ChatEndSessionAlertDialog;

public final class EndSessionClickListener implements DialogInterface.OnClickListener {
    public final ChatEndSessionAlertDialog dialog;

    public EndSessionClickListener(ChatEndSessionAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int ignored) {
        ChatEndSessionAlertDialog dialog = this.dialog;
        dialog.a.c();
    }
}
