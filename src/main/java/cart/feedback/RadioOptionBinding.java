package cart.feedback;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a feedback option row (layout 2131558740): the inflated root is itself the
 * RadioButton, so root and radioButton are the same view.
 */
public final class RadioOptionBinding implements ViewBinding {
    public final RadioButton rootView;
    public final RadioButton radioButton;

    public RadioOptionBinding(RadioButton rootView, RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
