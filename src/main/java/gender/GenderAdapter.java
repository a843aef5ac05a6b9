/*
 * RecyclerView adapter that lists gender strings and gives the entry equal to the selected gender
 * its own row layout. getItemViewType marks that entry 101 and every other entry 100.
 * onCreateViewHolder inflates the matching layout for each type, and onBindViewHolder fills in
 * only the rows of type 100. Tapping a plain row hands the adapter and that row's string to a
 * click handler.
 */
package gender;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import ui.ClickHandler;
import ui.binding2.ConstraintTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets.GenderBottomSheet;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBindings;

public final class GenderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String[] items;
    public final GenderBottomSheet bottomSheet;
    public final String selectedGender;

    public GenderAdapter(String[] items, GenderBottomSheet genderBottomSheet, String selectedGender) {
        // selectedGender must be non-null, or construction fails at once; items and the bottom
        // sheet are not checked here.
        Intrinsics.checkNotNullParameter(selectedGender, "selectedGender");
        this.items = items;
        this.bottomSheet = genderBottomSheet;
        this.selectedGender = selectedGender;
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final int getItemViewType(int i) {
        // Matching uses null-safe equals. For example, items {"A","B"} with "B" selected give
        // types 100 and 101, and a duplicate of the selected value would also get 101.
        return Intrinsics.areEqual(this.items[i], this.selectedGender) ? 101 : 100;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of the selected type return here, so no text or click listener is set on them.
        if (!(holder instanceof GenderItemViewHolder)) {
            return;
        }
        GenderItemViewHolder genderItemViewHolder = (GenderItemViewHolder) holder;
        String str = this.items[i];
        Intrinsics.checkNotNullParameter(str, "genderItem");
        ConstraintTextBinding constraintTextBinding = genderItemViewHolder.binding;
        constraintTextBinding.textView.setText(str);
        // Each bind installs a new listener that captures this position's string, so a recycled
        // holder reports the item it currently shows.
        constraintTextBinding.rootLayout.setOnClickListener(new ClickHandler(4, this, str));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater layoutInflater = ContextUtils.getLayoutInflater(context);
        int i2;
        // Both layouts must contain a textView and a radioButton. If either is missing, a
        // NullPointerException names its resource, and textView is checked first.
        if (i == 101) {
            View inflate = layoutInflater.inflate(2131558560, viewGroup, false);
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton)) != null) {
                    // The selected holder keeps only the root view, and the child views it found
                    // are not stored.
                    return new SelectedGenderViewHolder(constraintLayout);
                }
                i2 = R.id.radioButton;
            } else {
                i2 = R.id.textView;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        View inflate2 = layoutInflater.inflate(2131558559, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.textView);
        if (textView != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
            if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate2, R.id.radioButton)) != null) {
                // Plain rows keep a binding of the root and its text view; the radio button is
                // checked for presence but not kept.
                return new GenderItemViewHolder(new ConstraintTextBinding(constraintLayout2, textView));
            }
            i2 = R.id.radioButton;
        } else {
            i2 = R.id.textView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
    }

    public final class GenderItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintTextBinding binding;

        public GenderItemViewHolder(ConstraintTextBinding constraintTextBinding) {
            super(constraintTextBinding.rootLayout);
            this.binding = constraintTextBinding;
        }
    }

    public final class SelectedGenderViewHolder extends RecyclerView.ViewHolder {
        public SelectedGenderViewHolder(View view) {
            super(view);
        }
    }
}
