/*
 * View binding for a LinearLayoutCompat holding a RadioButton and a TextView label.
 */
package viewbinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearRadioTextHolder implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat layout;
    public final RadioButton radioButton;
    public final TextView label;

    public LinearRadioTextHolder(LinearLayoutCompat layout, RadioButton radioButton, TextView label) {
        this.layout = layout;
        this.radioButton = radioButton;
        this.label = label;
    }

    /**
     * Returns the LinearLayoutCompat kept in layout; the radio button and label are reached
     * through their own fields.
     */
    @Override
    public final View getRoot() {
        return this.layout;
    }
}
