package loyalty.dealers;

import Fq.i_2;

import app.ui.binding.TextBinding;

import adapter.AdapterItem;

import g1.a_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class LoyaltyDealersLoadingEntry extends AdapterItem {

  public static final LoyaltyDealersLoadingEntry INSTANCE;

  @Override
  public final long getItemId() {
    // A fixed id of -1 identifies the single loading row, which is shared through INSTANCE.
    return -1L;
  }

  @Override
  public int getLayoutRes() {
    return 2131558893;
  }

  @Override
  public void bind(a_2 v) {
    // Nothing is bound, so the view shows whatever its layout inflates.
    TextBinding viewBinding = (TextBinding) v;
    i_2.f(viewBinding, "viewBinding");
  }

  @Override
  public a_2 createViewBinding(View view) {
    i_2.f(view, "view");
    // The layout root must be an AppCompatTextView, or the cast fails.
    return new TextBinding(((AppCompatTextView) view));
  }

  static {
    INSTANCE = new LoyaltyDealersLoadingEntry();
  }
}
