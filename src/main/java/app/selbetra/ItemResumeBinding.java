/*
 * Keeps the root and four child views of one summary row in final fields, all set once by the
 * constructor, so the row is filled without looking its views up again.
 */
package app.selbetra;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** One ordered item of the check-in summary (item_resume.xml), bound by hand by ItemResumeAdapter. */
public final class ItemResumeBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final LinearLayout subItemsContainer;
    public final TextView quantityText;
    public final TextView nameText;
    public final TextView totalText;

    public ItemResumeBinding(LinearLayoutCompat root, LinearLayout subItemsContainer, TextView quantityText, TextView nameText, TextView totalText) {
        this.root = root;
        this.subItemsContainer = subItemsContainer;
        this.quantityText = quantityText;
        this.nameText = nameText;
        this.totalText = totalText;
    }

    /**
     * getRoot hands back the LinearLayoutCompat itself, the view the caller attaches or reuses for
     * the row.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
