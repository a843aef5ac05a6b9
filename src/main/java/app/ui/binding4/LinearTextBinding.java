/*
 * View binding for a LinearLayoutCompat root containing one TextView, with getRoot handing the
 * linear layout to generic ViewBinding callers.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final TextView text;

    public LinearTextBinding(LinearLayoutCompat linearLayoutCompat, TextView textView) {
        this.root = linearLayoutCompat;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
