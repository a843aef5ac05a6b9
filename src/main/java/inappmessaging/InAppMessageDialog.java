package inappmessaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.zaldetra.cart.model.InAppMessagingData;

import app.ui.callbacks2.own.ClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An in-app message in a dialog: the message comes from the "in_app_messaging_data" argument;
 * a tap hands the message to onDialogClicked (ClickHandler case 6), then the
 * dialog goes away.
 */
public final class InAppMessageDialog extends DialogFragment {
    public Function1<? super InAppMessagingData, Unit> onDialogClicked;
    public final Lazy<InAppMessagingData> messagingData = LazyKt.lazy(() -> {
        Bundle arguments = requireArguments();
        return (InAppMessagingData) arguments.getParcelable("in_app_messaging_data");
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button open = new Button(inflater.getContext());
        open.setText(android.R.string.ok);
        open.setOnClickListener(new ClickHandler(6, this));
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(open);
        return layout;
    }
}
