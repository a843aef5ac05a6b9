package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * A LinearLayoutCompat root with a single TextView.
 */
public final class LinearTextBinding implements g1.a_2 {
    public final LinearLayoutCompat root;
    public final TextView text;

    public LinearTextBinding(LinearLayoutCompat linearLayoutCompat, TextView textView) {
        this.root = linearLayoutCompat;
        this.text = textView;
    }

    /**
     * Always returns the LinearLayoutCompat root.
     */
    @Override
    public final View b() {
        return this.root;
    }
}
