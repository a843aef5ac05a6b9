/*
 * Renders one step of a step list, with a marker that is a number, an icon or nothing, next to a
 * description label. createBinding finds three child views by id and throws if one is absent. bind
 * picks the marker from the step state and then sets the label.
 */
package app.cart.ui2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.cart.databinding.IconOrTextItemBinding;
import app.cart.entries.EntryData;
import app.cart.entries.StepState;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class IconOrTextItemEntry extends AdapterItem {

    /**
     * Holds the step state and its description; the constructor checks that it is non-null.
     */
    public final EntryData.StepListEntryDataItem data;

    public IconOrTextItemEntry(EntryData.StepListEntryDataItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public int getLayoutId() {return R.layout.icon_or_text_item; }

    @Override
    public void bind(ViewBinding binding){
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        IconOrTextItemBinding viewBinding = (IconOrTextItemBinding) binding;
        EntryData.StepListEntryDataItem data = this.data;
        StepState step = data.step;
        AppCompatImageView image = viewBinding.icon;
        AppCompatTextView text = viewBinding.text;
        // A numbered step shows only the text and a final step shows only the icon. EmptyStep
        // hides both views, so nothing from an earlier bind stays visible.
        // Any other step type throws.
        if (step instanceof StepState.NumberedStep) {
            text.setText(((StepState.NumberedStep) step).number);
            text.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        } else if (step instanceof StepState.FinalStep) {
            // The FinalStep's icon is a drawable resource id, loaded again on each bind.
            image.setImageResource(((StepState.FinalStep) step).iconResId);
            image.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        } else if (step instanceof StepState.EmptyStep) {
            text.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        } else {
            // A null step also ends up here, because instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
        // The label is set after the marker for every handled state, including EmptyStep.
        viewBinding.label.setText(data.description);
    }

    @Override
    public ViewBinding createBinding(View rootView){
        Intrinsics.checkNotNullParameter(rootView, "view");
        // i holds the id being looked up. For example, with the icon present but description
        // absent, the exception names description.
        int i = R.id.icon;
        View childViewById = ViewBindings.findChildViewById(rootView, R.id.icon);

        if(childViewById != null){
            i =  R.id.description;
            View childViewById2 = ViewBindings.findChildViewById(rootView, R.id.description);
            if(childViewById2 != null) {
                i =  R.id.number;
                View childViewById3 = ViewBindings.findChildViewById(rootView, R.id.number);
                if(childViewById3 != null) {
                    // The casts rely on the layout's view types; a view of any other type throws
                    // ClassCastException here.
                    return new IconOrTextItemBinding((LinearLayout) rootView, (AppCompatImageView)childViewById, (AppCompatTextView)childViewById2, (AppCompatTextView)childViewById3);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
