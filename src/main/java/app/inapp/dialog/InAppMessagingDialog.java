/*
 * Builds the dialog's view as a vertical layout holding a single cancel button, whose click goes
 * to FragmentClickListener case 9 with this dialog as target. The message itself is read lazily
 * from the arguments.
 */
package app.inapp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.zaldetra.cart.model.InAppMessagingData;

import app.ui.callbacks2.own.FragmentClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An in-app message in a dialog: the message comes from the "in_app_messaging_data" argument;
 * closing it hands the message to onCloseDialogClicked (FragmentClickListener case 9), then the
 * dialog goes away.
 */
public final class InAppMessagingDialog extends DialogFragment {
    /**
     * Assigned from outside this class; nothing here sets it.
     */
    public Function1<? super InAppMessagingData, Unit> onCloseDialogClicked;
    /**
     * Read on first access rather than at construction, because requireArguments throws until
     * arguments are attached; a bundle without the key yields null.
     */
    public final Lazy<InAppMessagingData> message = LazyKt.lazy(() -> {
        Bundle arguments = requireArguments();
        return (InAppMessagingData) arguments.getParcelable("in_app_messaging_data");
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button close = new Button(inflater.getContext());
        close.setText(android.R.string.cancel);
        // The listener keeps this dialog as its target, so case 9 can reach both the message and
        // the callback.
        close.setOnClickListener(new FragmentClickListener(9, this));
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(close);
        return layout;
    }
}
