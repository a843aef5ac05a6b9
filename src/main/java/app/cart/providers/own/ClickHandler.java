package app.cart.providers.own;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.bravolio.navigation.ToBravoLioLicensePlateAction;
import app.cart.forms.FromAddressToDordaRelDetails;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.BravolioWarningFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum;
import app.cart.ui2.ActionRowDelegate;

import com.zaldetra.cart.extensions.own.EditTextExtensionsKt;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models.SignupForm;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;
import databinding.ConectCarAddressBinding;

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusCarView;
import com.zaldetra.cart.legal.aldavo.debits.auto.CarAldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.TalneVoFailureFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.bottomSheet.TalneVoRequestFailureBottomSheet;

import dashboard.adapter.MobileCardDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own ClickHandler: only the actions its callers create (4, 5, 7, 19, 20, 21 and 27), written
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
      case 5: {
        // The toll warning's primary button: the activate-tag warning goes on to the licence plate
        // screen with the tag count; every other warning to the tags listing.
        BravolioWarningFragment warningFragment = (BravolioWarningFragment) this.target;
        if (warningFragment.getNavArgs().warningType == BravolioWarningEnum.BRAVOLIO_ACTIVATE_TAG_WARNING) {
          FragmentKt.findNavController(warningFragment).navigate(new ToBravoLioLicensePlateAction(warningFragment.getNavArgs().tagsLength));
        } else {
          warningFragment.navigateToNext();
        }
        return;
      }
      case 7: {
        // The toll address form's submit: a new address travels on to the tag delivery details,
        // or registers a new user outside that flow; an existing address is saved.
        BravoLioAddressFragment addressFragment = (BravoLioAddressFragment) this.target;
        if (addressFragment.getArgs().address == null) {
          ConectCarAddressBinding bindingRoot = addressFragment.getBinding();
          String stateName = EditTextExtensionsKt.getTextOrEmpty(bindingRoot.stateInput);
          AddressForm updateUserForm = new AddressForm(null,
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.streetInput),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.numberInput),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.postalCodeInput),
              StatesEnum.Companion.getStateCodeByName(stateName), stateName,
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.complementInput),
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.cityInput),
              addressFragment.getPostalAddress().cityCode,
              EditTextExtensionsKt.getTextOrEmpty(bindingRoot.neighborhoodInput));
          if (addressFragment.getArgs().fromDordaRelFlow) {
            FragmentKt.findNavController(addressFragment).navigate(new FromAddressToDordaRelDetails(updateUserForm));
          } else {
            SignupForm form = addressFragment.getArgs().signupData;
            if (form != null) {
              addressFragment.getViewModel().registerNewUser(form, updateUserForm);
            }
          }
        } else {
          addressFragment.saveAddress();
        }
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
