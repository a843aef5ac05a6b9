/*
 * A single shared placeholder row. It has a fixed item id of -1L, its layout's root must be an
 * AppCompatTextView, and bind only checks the binding.
 */
package loyalty.dealers;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TextBinding;

import adapter.AdapterItem;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class LoyaltyDealersLoadingEntry extends AdapterItem {

  public static final LoyaltyDealersLoadingEntry INSTANCE;

  @Override
  public final long getItemId() {
    // A constant id, so the adapter treats every appearance of this row as the same item.
    return -1L;
  }

  @Override
  public int getLayoutRes() {
    return 2131558893;
  }

  @Override
  public void bind(ViewBinding v) {
    TextBinding viewBinding = (TextBinding) v;
    Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
  }

  @Override
  public ViewBinding createViewBinding(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The whole view is cast to AppCompatTextView, so the layout root must be exactly that type.
    return new TextBinding(((AppCompatTextView) view));
  }

  static {
    INSTANCE = new LoyaltyDealersLoadingEntry();
  }
}
