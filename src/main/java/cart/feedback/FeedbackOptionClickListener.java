/*
 * Handles a click on one of five feedback option checkboxes so that only the clicked one can stay
 * checked. It hides the keyboard, clears the other boxes and the free-text reason, then reports
 * the clicked box's state and position to the activity through updateItems.
 */
package cart.feedback;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;

import android.view.View;
import android.widget.CheckBox;

import com.zaldetra.cart.feedback.ui.FeedbackActivity;

import databinding.RedeemResource;


import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class FeedbackOptionClickListener implements View.OnClickListener {

    public final int position;

    public final CheckBox checkBox;

    public final FeedbackActivity activity;

    public FeedbackOptionClickListener(FeedbackActivity activity, CheckBox checkBox, int position) {
        this.position = position;
        this.checkBox = checkBox;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        FeedbackActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CheckBox checkBox = this.checkBox;
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            // getCurrentFocus can return null, so a throwaway view keeps hideKeyboard from getting
            // null.
            currentFocus = new View(activity);
        }
        NavControllerFinder.hideKeyboard(activity, currentFocus);
        // While the activity's isActive flag is set, the click forces the box checked and clears
        // the flag, so this happens once until the flag is set again.
        if (activity.isActive) {
            checkBox.setChecked(true);
            activity.isActive = false;
        }
        // Boxes are matched by view id, so any box sharing the clicked box's id would also be left
        // checked.
        int retainedCheckBoxId = checkBox.getId();

        RedeemResource binding = activity.getBinding();
        Iterable checkBoxes = (Iterable) ArraysKt.toList(new CheckBox[]{binding.optionReasonOne, binding.optionReasonTwo, binding.optionReasonThree, binding.optionReasonFour, binding.optionReasonFive});
        ArrayList otherCheckBoxes = new ArrayList();

        for (Object element : checkBoxes) {
            CheckBox it = (CheckBox) element;
            if (it.getId() != retainedCheckBoxId) {
                otherCheckBoxes.add(element);
            }
        }

        // Only the clicked option may stay checked.
        for (Object element : otherCheckBoxes) {
            CheckBox other = (CheckBox) element;
            other.setChecked(false);
        }
        activity.getBinding().textOtherReason.setText("");
        // Read after the loops, so it reflects the click's own toggle or the forced check above.
        boolean isChecked = checkBox.isChecked();
        activity.updateItems(this.position, isChecked);
        checkBox.getId();
    }
}
