/*
 * Holds a LinearLayoutCompat root with two TextViews inside it. The texts share a type, so the
 * constructor's argument order decides which becomes firstText and which becomes secondText.
 * getRoot returns the LinearLayoutCompat.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final TextView firstText;
    public final LinearLayoutCompat rootLayout;
    public final TextView secondText;

    public LinearTextBinding(LinearLayoutCompat rootLayout, TextView firstText, TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
