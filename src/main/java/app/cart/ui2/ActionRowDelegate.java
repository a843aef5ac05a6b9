/*
 * Builds a list row that has a click listener on its root and four required child views.
 * initializeViewBinding confirms the children exist and wraps only the root. bind casts its
 * argument to ActionRowBinding, so it must get a binding made by initializeViewBinding. The stored
 * onClick reaches the listener only through the ClickHandler that bind creates with this item.
 */
package app.cart.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.databinding.ActionRowBinding;
import app.cart.providers.own.ClickHandler;
import adapter.AdapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionRowDelegate extends AdapterItem {
    public final Function0<Unit> onClick;

    public ActionRowDelegate(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558707;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        ActionRowBinding actionRowBinding = (ActionRowBinding) binding;
        Intrinsics.checkNotNullParameter(actionRowBinding, "viewBinding");
        // Each bind creates a new listener, which replaces any listener still set on a recycled
        // root view.
        actionRowBinding.root.setOnClickListener(new ClickHandler(21, this));
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the ID being looked up, so the exception names the first missing view.
        // For example, if only action_icon_view is absent, the message names action_icon_view. The
        // views found here are checked for presence but not kept, because the binding holds only
        // the root.
        int i = R.id.action_button_icon;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.action_button_icon)) != null) {
            i = R.id.action_button_text;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.action_button_text)) != null) {
                i = R.id.action_icon_view;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.action_icon_view)) != null) {
                    i = R.id.action_text_view;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.action_text_view)) != null) {
                        return new ActionRowBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
