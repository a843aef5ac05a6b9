/*
 * View binding for a LinearLayout holding an AppCompatImageView and an AppCompatTextView label.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class LinearImageTextHolder implements androidx.viewbinding.ViewBinding {
    public final LinearLayout layout;
    public final AppCompatImageView image;
    public final AppCompatTextView label;

    public LinearImageTextHolder(LinearLayout layout, AppCompatImageView image, AppCompatTextView label) {
        this.layout = layout;
        this.image = image;
        this.label = label;
    }

    /**
     * The root is stored under the name layout, and getRoot returns that LinearLayout, not the
     * image or label.
     */
    @Override
    public final View getRoot() {
        return this.layout;
    }
}
