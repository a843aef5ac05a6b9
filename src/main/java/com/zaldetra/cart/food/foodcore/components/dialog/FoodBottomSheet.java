/*
 * Builds a bottom-sheet dialog whose content, a title, details text, an icon, a tinted background
 * and a row of two buttons, is inflated each time setContent runs. setContent must come first: it
 * creates the binding that setOkButton and setCancelButton need, and it attaches click handlers
 * that call whichever listener fields hold at click time. The Type value picks the icon and
 * background drawables, and a flag can hide the second button.
 */
package com.zaldetra.cart.food.foodcore.components.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;



import app.selbetra.ButtonRowBinding;
import app.ui.callbacks.DialogCallback;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.enums.EnumEntriesKt;

public final class FoodBottomSheet extends BottomSheetDialog {
    /**
     * Holds the root of the most recently inflated layout; assigned only by setContent.
     */
    public View view;
    /**
     * Stays null until setContent succeeds, so the button setters throw if they are called
     * earlier.
     */
    public ButtonRowBinding binding;
    /**
     * Read when the second button is clicked, not when the handler is attached, so it can be
     * replaced after setContent and still take effect.
     */
    public Function1<? super FoodBottomSheet, Unit> onCancelClickListener;
    public Function1<? super FoodBottomSheet, Unit> onOkClickListener;

    public enum Type {
        INFO,
        WARNING,
        ERROR;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Type> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * The context is handed to the dialog with theme id 0; no content view is set here, so the
     * sheet is empty until setContent.
     */
    public FoodBottomSheet(Context context, Lifecycle lifecycle) {
        super(context, 0);

        TypedArray edgeToEdgeAttrs = getContext().getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.enableEdgeToEdge});
        boolean edgeToEdge = edgeToEdgeAttrs.getBoolean(0, false);
        edgeToEdgeAttrs.recycle();

        onOkClickListener = new DialogCallback(12);
        // The default cancel action does nothing and returns Unit, so a click does not dismiss the
        // sheet unless a listener is set.
        onCancelClickListener = sheet -> Unit.INSTANCE;
    }

    /**
     * Sets the label of the second button and its click action; the button is found through the
     * current binding.
     */
    public final void setCancelButton(String string, Function1 function1) {
        ButtonRowBinding binding = this.binding;
        if (binding != null) {
            binding.secondButton.setText(string);
            onCancelClickListener = function1;
        } else {
            // The Kotlin helper throws, so the following throw null is never reached; it only
            // satisfies Java's flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same contract as setCancelButton, but for the first button and onOkClickListener.
     */
    public final void setOkButton(String string, Function1 function1) {
        ButtonRowBinding binding = this.binding;
        if (binding != null) {
            binding.firstButton.setText(string);
            onOkClickListener = function1;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Each call inflates a fresh view and replaces the binding, so a second call discards earlier
     * button labels and visibility while keeping both listener fields.
     */
    public final void setContent(String titleText, String detailsText, Type type, boolean hideSecondaryButton) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(detailsText, "detailsText");
        Intrinsics.checkNotNullParameter(type, "type");

        // The layout is inflated through a cloned inflater with this theme wrapper, so its views
        // take that theme rather than the dialog's.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), 2132083611);
        LayoutInflater layoutInflater = getLayoutInflater();
        LayoutInflater clonedInflater = layoutInflater.cloneInContext(contextWrapper);
        // No parent is passed, so the root's layout params are not applied until setContentView
        // attaches it.
        View inflatedView = clonedInflater.inflate(2131558842, null);
        Intrinsics.checkNotNullParameter(inflatedView, "<set-?>");
        this.view = inflatedView;
        int id;
        // id always holds the id of the lookup in progress; if any lookup returns null the nesting
        // falls through with that id, and the exception after the block names the missing view.
        id = 2131363374;
        TextView detailTextView = (TextView) ViewBindings.findChildViewById(inflatedView, id);
        if (detailTextView != null) {
            id = 2131363377;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(inflatedView, id);
            if (titleTextView != null) {
                id = 2131363624;
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(inflatedView, id);
                if (iconImageView != null) {
                    id = 2131363625;
                    View backgroundView = ViewBindings.findChildViewById(inflatedView, id);
                    if (backgroundView != null) {
                        id = 2131363977;
                        MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(inflatedView, id);
                        if (okButton != null) {
                            id = 2131364226;
                            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(inflatedView, id);
                            if (cancelButton != null) {
                                // The casts require the layout root to be a LinearLayout and the
                                // two button views to be MaterialButtons; otherwise a
                                // ClassCastException is thrown.
                                this.binding = new ButtonRowBinding((LinearLayout) inflatedView, detailTextView, titleTextView, iconImageView, backgroundView, okButton, cancelButton);
                                okButton.setOnClickListener(v -> onOkClickListener.invoke(this));
                                cancelButton.setOnClickListener(v -> onCancelClickListener.invoke(this));

                                // Empty strings leave the text that the layout itself defines, so
                                // passing "" keeps the layout's text instead of blanking the view.
                                if (titleText.length() > 0) {
                                    titleTextView.setText(titleText);
                                }
                                if (detailsText.length() > 0) {
                                    detailTextView.setText(detailsText);
                                }

                                // Every Type selects its own icon and background pair; the default
                                // branch is unreachable for the three declared constants.
                                switch (type) {
                                    case INFO:
                                        iconImageView.setImageResource(2131231302);
                                        backgroundView.setBackgroundResource(2131231064);
                                        break;
                                    case WARNING:
                                        iconImageView.setImageResource(2131231287);
                                        backgroundView.setBackgroundResource(2131231065);
                                        break;
                                    case ERROR:
                                        iconImageView.setImageResource(2131231307);
                                        backgroundView.setBackgroundResource(2131231063);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }

                                // When false, the freshly inflated cancel button keeps the
                                // visibility the layout gives it.
                                if (hideSecondaryButton) {
                                    cancelButton.setVisibility(View.GONE);
                                }

                                View viewToSet = this.view;
                                if (viewToSet != null) {
                                    this.setContentView(viewToSet);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups fails; getResourceName turns the id into its
        // resource name for the message.
        String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
