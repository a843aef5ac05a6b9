/*
 * Shows an in-app message as a cancelable dialog holding its image. The message is read lazily
 * from the arguments under "in_app_messaging_data" and loaded into the image once the view exists.
 * A tap on the image goes to open, while a tap on the root layout or the close icon goes to close.
 * The host must set onPrimaryAction and onSecondaryAction before those taps happen for them to
 * receive the message.
 */
package app.inappmessage.ui;



import kotlin.jvm.functions.Function1;


import app.ui.ViewExtensionsKt;

import app.ui.binding4.InAppMessagingBinding;



import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.zaldetra.cart.model.InAppMessagingData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessagingFragment extends DialogFragment {
    /**
     * Resolved on first getValue; requireArguments throws when the fragment has no arguments, and
     * a missing key yields null, which fails at the imageUrl read.
     */
    @NonNull
    public final Lazy message$delegate;
    /**
     * Null means a tap on the image only dismisses the dialog.
     */
    public Function1<? super InAppMessagingData, Unit> onPrimaryAction;

    /**
     * Null means a tap on the root or close icon only dismisses the dialog.
     */
    public Function1<? super InAppMessagingData, Unit> onSecondaryAction;

    public InAppMessagingFragment() {
        super(2131558493);
        this.message$delegate = LazyKt.lazy(() -> (InAppMessagingData) requireArguments().getParcelable("in_app_messaging_data"));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 2132083612);
        // A back press dismisses without calling either action, since no cancel handler is
        // overridden here.
        setCancelable(true);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        int missingId;
        // Required children are checked in the order card, close icon, image; the first one absent
        // is named in the thrown NullPointerException.
        if ((MaterialCardView)ViewBindings.findChildViewById(view, 2131362328) != null) {
            FrameLayout layout = (FrameLayout)view;
            AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363315);
            if (appCompatImageView != null) {
                ShapeableImageView image = (ShapeableImageView)ViewBindings.findChildViewById(view, 2131363345);
                if (image != null) {
                    InAppMessagingBinding binding = new InAppMessagingBinding(layout, layout, appCompatImageView, image);
                    // The image's own listener takes taps on it, so only taps elsewhere on the
                    // root reach close.
                    layout.setOnClickListener(v -> close());
                    image.setOnClickListener(v -> open());
                    appCompatImageView.setOnClickListener(v -> close());
                    ViewExtensionsKt.loadImage(image, ((InAppMessagingData)this.message$delegate.getValue()).imageUrl, 2131231495, null);
                    return;
                }
                missingId = 2131363345;
            } else {
                missingId = 2131363315;
            }
        } else {
            missingId = 2131362328;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** A tap on the message: it closes, and the primary action gets the message. */
    private void open() {
        InAppMessagingData data = (InAppMessagingData) this.message$delegate.getValue();
        // Dismissal is requested before the action runs, the reverse of close, where the action
        // runs first.
        dismiss();
        if (onPrimaryAction != null) {
            onPrimaryAction.invoke(data);
        }
    }

    /** A tap outside the message or on its close icon: the secondary action gets it, then it closes. */
    private void close() {
        if (onSecondaryAction != null) {
            onSecondaryAction.invoke((InAppMessagingData) this.message$delegate.getValue());
        }
        dismiss();
    }
}
