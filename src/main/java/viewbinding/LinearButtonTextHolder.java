/*
 * View binding for a LinearLayout root holding a Button and an AppCompatTextView label.
 */
package viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class LinearButtonTextHolder implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final Button button;
    public final AppCompatTextView label;

    public LinearButtonTextHolder(LinearLayout root, Button button, AppCompatTextView label) {
        this.root = root;
        this.button = button;
        this.label = label;
    }

    /**
     * Hands back the LinearLayout given as root; button and label are reached through their own
     * fields.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
