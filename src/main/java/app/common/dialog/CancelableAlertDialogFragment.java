/*
 * Supplies the dialog for a platform DialogFragment and forwards cancel events to an optional
 * listener. All three fields are public, and the class never assigns dialog or cancelListener
 * itself.
 */
package app.common.dialog;


import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.common.base.Preconditions;

/**
 * A {@link DialogFragment} that returns the configured dialog, or an empty placeholder
 * dialog that is not shown when none is configured.
 */
public final class CancelableAlertDialogFragment extends DialogFragment {
    public AlertDialog dialog;
    public AlertDialog fallbackDialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // When no listener is set, a cancel is ignored.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    public CancelableAlertDialogFragment(){}

    /**
     * The int argument is not stored.
     */
    public CancelableAlertDialogFragment(int ignored){}

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog result;
        
        if(dialog==null){
            // With no configured dialog, showing is turned off, so the placeholder returned below
            // is never displayed.
            setShowsDialog(false);
            if(fallbackDialog==null){                
                final Activity activity = getActivity();
                // Throws NullPointerException when the fragment has no activity. The placeholder
                // is built only once and is reused on later calls.
                Preconditions.checkNotNull(activity);
                fallbackDialog = new AlertDialog.Builder(activity).create();
            }
            result = fallbackDialog;
        } else {
            result = dialog;
        }
        
        return result;
    }
}
