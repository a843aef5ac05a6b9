/*
 * Routes a click in the image-source dialog's list to one of three dialog fields by matching the
 * clicked index against the Source ordinals.
 */
package chat.ui.dialog;

import android.content.DialogInterface;

import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAdapter;
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAlertDialog;

public final class ImageSourceClickListener implements DialogInterface.OnClickListener {
    public final ChatImageSourceAlertDialog dialog;

    public ImageSourceClickListener(ChatImageSourceAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface ignored, int i) {
        ChatImageSourceAlertDialog dialog = this.dialog;
        // Indices are compared with enum ordinals, so the list order must follow Source's
        // declaration order. An index that matches none of them does nothing.
        if (i == ChatImageSourceAdapter.Source.TakePhoto.ordinal()) {
            dialog.b.c();
        } else if (i == ChatImageSourceAdapter.Source.UseLastPhoto.ordinal()) {
            dialog.c.c();
        } else if (i == ChatImageSourceAdapter.Source.Gallery.ordinal()) {
            dialog.d.c();
        }
    }
}
