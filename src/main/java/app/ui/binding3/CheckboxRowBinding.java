/*
 * Pairs a CheckBox and a TextView under a LinearLayoutCompat root. All three views are handed in
 * by the caller and exposed as public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class CheckboxRowBinding implements ViewBinding {

    public final LinearLayoutCompat layout;

    public final CheckBox checkBox;

    public final TextView textView;

    public CheckboxRowBinding(LinearLayoutCompat layout, CheckBox checkBox, TextView textView) {
        this.layout = layout;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Returns the row layout rather than either child view.
        return layout;
    }
}
