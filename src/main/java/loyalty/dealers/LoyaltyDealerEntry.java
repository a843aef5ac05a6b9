/*
 * A list row for one LoyaltyDealer. createViewBinding finds the radio button and the two text
 * views inside the inflated card. bind fills them from data and attaches click listeners built
 * around this entry. The item id comes from dealerId. equals and hashCode cover both the dealer
 * and the click callback.
 */
package loyalty.dealers;

import app.ui.binding.LoyaltyDealerItemBinding;
import app.ui.dispatch.own.ClickHandler;
import app.ui.dispatch.ClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;

import loyalty.model.LoyaltyDealer;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

public final class LoyaltyDealerEntry extends AdapterItem {

  public final LoyaltyDealer data;
  /**
   * This callback is not null-checked in the constructor. hashCode dereferences it, so it must be
   * non-null.
   */
  public final Function1<LoyaltyDealer, Unit> onItemClick;

  public LoyaltyDealerEntry(LoyaltyDealer data, Function1<? super LoyaltyDealer, Unit> onItemClick) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
    this.onItemClick = (Function1<LoyaltyDealer, Unit>)onItemClick;
  }

  @Override
  public long getItemId() {
    // The int hash of dealerId is widened to long. The same dealerId therefore always yields the
    // same id across rebinds.
    return data.dealerId.hashCode();
  }

  @Override
  public int getLayoutRes() {
    return 2131558891;
  }

  @Override
  public void bind(ViewBinding v) {
    LoyaltyDealerItemBinding viewBinding = (LoyaltyDealerItemBinding) v;
    Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
    // A listener is set on the row root and a separate one on the radio button. Each is
    // constructed with this entry.
    ClickHandler onClickListener = new ClickHandler(9, this);
    viewBinding.root.setOnClickListener(onClickListener);
    ClickListener onClickListener2 = new ClickListener(8, this);
    viewBinding.radioButton.setOnClickListener(onClickListener2);
    String dealerName = data.dealerName;
    viewBinding.nameText.setText(dealerName);
    viewBinding.addressText.setText(data.addressSummary);
    // The check state is set from data on every bind, so a recycled view never keeps another
    // dealer's selection.
    viewBinding.radioButton.setChecked(data.isSelected);
  }

  @Override
  public ViewBinding createViewBinding(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // i always holds the id currently being looked up. When a lookup returns null, the exception
    // below names exactly the view that is missing.
    int i = 2131364041;
    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
    if(radioButton != null) {
      i = 2131364549;
      AppCompatTextView viewById2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
      if(viewById2 != null) {
        i = 2131364550;
        AppCompatTextView viewById3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if(viewById3 != null) {
          // The root view is cast to MaterialCardView, so an inflated layout with a different root
          // type throws ClassCastException.
          return new LoyaltyDealerItemBinding(((MaterialCardView)view), radioButton, viewById2, viewById3);
        }
      }
    }
    String name = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: " + name);
  }

  @Override
  public String toString() {
    // The label printed here differs from the class name, so search logs for this label, not the
    // class name.
    return "LoyaltyDealersDealerEntry(data="+data+", onItemClick="+onItemClick+")";
  }

  @Override
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    }
    if(!(object instanceof LoyaltyDealerEntry)) {
      return false;
    }
    LoyaltyDealerEntry item = ((LoyaltyDealerEntry)object);
    LoyaltyDealer LoyaltyDealer = this.data;
    LoyaltyDealer otherData = item.data;
    if(!Intrinsics.areEqual(LoyaltyDealer, otherData)) {
      return false;
    }
    // Two entries with equal dealers but different callback instances are unequal. A new lambda on
    // each rebuild therefore makes the entry look changed.
    if(!Intrinsics.areEqual(onItemClick, item.onItemClick)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return onItemClick.hashCode() + data.hashCode() * 31;
  }
}
