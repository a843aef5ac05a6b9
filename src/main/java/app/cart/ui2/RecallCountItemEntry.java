/*
 * Shows a recall count badge next to an image in a list row. The count sits in
 * RecallCountItemEntryData, a small value class with its own equals, hashCode and toString, so
 * entries compare by count and click handler. createBinding finds the image and count children and
 * throws if one is absent. bind shows the count only when it is positive and puts click listeners
 * on both the row and the image.
 */
package app.cart.ui2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.cart.databinding.RecallCountItemBinding;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;
import app.ui.dispatch.own.ClickHandler;
import app.ui.dispatch.ClickListener;

import garage2.GarageActionFunction;


import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class RecallCountItemEntry extends AdapterItem {

    public final RecallCountItemEntryData data;
    /**
     * Neither field is null-checked, but hashCode reads data.count and calls onClick.hashCode, so
     * it needs both fields to be non-null.
     */
    public final GarageActionFunction onClick;

    public RecallCountItemEntry(RecallCountItemEntryData data, GarageActionFunction onClick){
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object o){
        if (this==o) return true;
        if (!(o instanceof RecallCountItemEntry)) return false;
        RecallCountItemEntry recallCountItemEntry = (RecallCountItemEntry) o;
        if (!Intrinsics.areEqual(this.data, recallCountItemEntry.data)) return false;
        if (!Intrinsics.areEqual(this.onClick, recallCountItemEntry.onClick)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Uses the count directly; this gives the same value as data.hashCode. For example, count
        // 3 yields 3 * 31 plus onClick's hash.
        int hash = Integer.hashCode(data.count) * 31;
        return onClick.hashCode() + hash;
    }

    @Override
    public String toString(){
        return "RecallCountItemEntry(data=" + data + ", onClick=" + onClick + ")";
    }

    @Override
    public int getLayoutId(){return R.layout.recall_count_item;}

    @Override
    public void bind(ViewBinding binding){
        RecallCountItemBinding viewBinding = (RecallCountItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        AppCompatTextView appCompatTextView = viewBinding.count;
        RecallCountItemEntryData data = this.data;

        // A count of zero or less hides the badge: count 0 makes it GONE, while count 2 shows "2".
        boolean hasRecalls = data.count > 0;
        appCompatTextView.setVisibility(hasRecalls? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden, so the view always holds the current
        // count.
        appCompatTextView.setText(String.valueOf(data.count));
        LinearLayout linearLayout = viewBinding.root;
        // The row and the image each get a listener built around this entry, set again on every
        // bind.
        linearLayout.setOnClickListener(new ClickHandler(16, this));
        viewBinding.image.setOnClickListener(new ClickListener(15, this));
    }

    @Override
    public ViewBinding createBinding(View rootView){
        Intrinsics.checkNotNullParameter(rootView, "view");
        // i tracks the id being checked, so the exception names the first view missing.
        int i = R.id.image;
        View childViewById = ViewBindings.findChildViewById(rootView, R.id.image);
        if(childViewById != null) {
            i = R.id.count;
            View childViewById2 = ViewBindings.findChildViewById(rootView, R.id.count);
            if(childViewById2 != null) {
                return new RecallCountItemBinding((LinearLayout) rootView, (AppCompatImageView) childViewById, (AppCompatTextView) childViewById2);
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Immutable holder for one count. Two instances are equal exactly when their counts match, and
     * hashCode is Integer.hashCode of the count, which is the count itself.
     */
    public static final class RecallCountItemEntryData{
        public final int count;

        public RecallCountItemEntryData(int count){
            this.count = count;
        }

        @Override
        public boolean equals(Object o){
            if (this==o) return true;
            if (!(o instanceof RecallCountItemEntryData)) return false;
            RecallCountItemEntryData recallCountItemEntryData = (RecallCountItemEntryData) o;
            if (count != recallCountItemEntryData.count) return false;
            return true;
        }

        @Override
        public int hashCode() {return Integer.hashCode(count); }

        @Override
        public String toString(){
            // Builds the text through NavArgsHelper.appendAndBuild from the prefix, the count and
            // the closing parenthesis.
            return NavArgsHelper.appendAndBuild(new StringBuilder("RecallCountItemEntryData(count="), count, ")");
        }
    }
}
