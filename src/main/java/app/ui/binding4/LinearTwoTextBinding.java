/*
 * View binding for a LinearLayoutCompat root with two TextViews, stored as firstText and
 * secondText in the order the constructor receives them; getRoot returns the linear layout.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearTwoTextBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayoutCompat root;

    public LinearTwoTextBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        this.root = linearLayoutCompat;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
