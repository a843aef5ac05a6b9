package app.cart.providers.own;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.cart.ui2.ActionRowDelegate;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.legal.aldavo.debits.auto.CarAldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.TalneVoFailureFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.bottomSheet.TalneVoRequestFailureBottomSheet;

import dashboard.adapter.MobileCardDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own ClickHandler: only the actions its callers create (4, 19, 20, 21 and 27), written
 * against the current screens. Action numbers match app.cart.providers.ClickHandler.
 */
public final class ClickHandler implements View.OnClickListener {
  public final Object target;
  public final int action;

  public ClickHandler(int value, Object object) {
    this.action = value;
    this.target = object;
  }

  @Override
  public void onClick(View view) {
    switch (this.action) {
      case 4: {
        // The delegate's current card goes to its click listener.
        MobileCardDelegate cardDelegate = (MobileCardDelegate) this.target;
        cardDelegate.onClick.invoke(cardDelegate.card);
        return;
      }
      case 19: {
        // An unsettled debit is selected before leaving; a null details view ignores the click.
        CarAldavoDebitDetailsFragment fragment = (CarAldavoDebitDetailsFragment) this.target;
        DebitDetailsView details = fragment.getDebitDetailsView();
        if (details != null) {
          if (!details.asSettled) {
            fragment.getPendingViewModel().selectDebit(details.id, true, true);
          }
          FragmentKt.findNavController(fragment).popBackStack();
        }
        return;
      }
      case 20: {
        TalneVoFailureFragment fragment = (TalneVoFailureFragment) this.target;
        new TalneVoRequestFailureBottomSheet().show(fragment.requireActivity().getSupportFragmentManager(), "");
        return;
      }
      case 21: {
        ActionRowDelegate actionRow = (ActionRowDelegate) this.target;
        Intrinsics.checkNotNullParameter(actionRow, "this$0");
        actionRow.onClick.invoke();
        return;
      }
      default: {
        // Action 27: the max-reached listener of the minus/plus view.
        MinusPlusCarView minusPlusView = (MinusPlusCarView) this.target;
        minusPlusView.onMaxReachedListener.invoke();
        return;
      }
    }
  }
}
