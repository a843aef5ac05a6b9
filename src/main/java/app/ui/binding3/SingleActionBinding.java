/*
 * Wraps one TwoColsSingleLineActionView, which is both the only field and the root that getRoot
 * returns.
 */
package app.ui.binding3;

import android.view.View;

import com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView;

import androidx.viewbinding.ViewBinding;

public final class SingleActionBinding implements ViewBinding {

    public final TwoColsSingleLineActionView actionView;

    public SingleActionBinding(TwoColsSingleLineActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final View getRoot() {
        return actionView;
    }
}
