/*
 * One Function2 class serves four different result callbacks. The constructor fixes a kind and a
 * target object, and invoke casts the target and both arguments to the types that kind expects.
 * Kind 0 and the default branch read a result Bundle and update list filters or decide the next
 * step of adding a card. Kind 1 reads a result Bundle and may step back from the address list.
 * Kind 2 forwards a checkbox change from the debit card adapter. Every branch returns
 * Unit.INSTANCE.
 */
package app.lorlatia.nav;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.fragment.FragmentKt;

import com.zaldetra.cart.lorlatia.domain.LorlaTiaMapInteractor;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment;
import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment;

import app.debitcard.list.CardCheckedListener;
import app.debitcard.list.DebitCardAdapter;
import app.debit.DebitItem;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class FragmentResultHandler
  implements Function2
{
  public final int kind;
  /**
   * Must have the type that kind expects, because each branch casts it without a check; a mismatch
   * fails with ClassCastException.
   */
  public final Object target;
  
  public FragmentResultHandler(int paramInt, Object paramObject)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    Object localObject = this.target;
    // kind selects which screen's callback this instance stands for
    switch (this.kind)
    {
    case 0: 
    {
      Bundle bundle = (Bundle)paramObject2;
      LorlaTiaListFragment fragment = (LorlaTiaListFragment)localObject;
      // A missing key yields an empty list, so the interactor is handed no filters rather than
      // keeping its previous ones untouched.
      List filters = bundle.getStringArrayList("my_dealer_filter_should_checkd_ids");
      if (filters == null) {
        filters = (List)EmptyList.INSTANCE;
      }
      LorlaTiaMapInteractor interactor = fragment.getViewModel().getInteractor();
      if (filters == null) {
        filters = (List)EmptyList.INSTANCE;
      }
      interactor.setTypeFilters(filters);
      return Unit.INSTANCE;
    }
    case 1: 
    {
      Bundle bundle = (Bundle)paramObject2;
      UserAddressListFragment fragment = (UserAddressListFragment)localObject;
      boolean bool1 = bundle.getBoolean("canceled_add_address", false);
      // Only a cancelled add-address flow navigates up; any other result is ignored here.
      if (bool1) {
        FragmentKt.findNavController(fragment).navigateUp();
      } else if (bool1) {
        // exhaustiveness guard, never reached
        throw new NoWhenBranchMatchedException();
      }
      return Unit.INSTANCE;
    }
    case 2: 
    {
      // The first argument is the adapter position and the second the new checked state; the item
      // is looked up at that position in the adapter's current list.
      int position = ((Integer)paramObject1).intValue();
      boolean bool2 = ((Boolean)paramObject2).booleanValue();
      DebitCardAdapter adapter = (DebitCardAdapter)localObject;
      DebitItem localDebitItem = (DebitItem)adapter.getCurrentList().get(position);
      CardCheckedListener localCardCheckedListener = adapter.checkedListener;
      // With no listener registered, the change is dropped silently.
      if (localCardCheckedListener != null) {
        localCardCheckedListener.onItemChecked(localDebitItem, bool2);
      }
      return Unit.INSTANCE;
    }
    default: 
    {
      Bundle bundle = (Bundle)paramObject2;
      AddCreditCardNavHostFragment fragment = (AddCreditCardNavHostFragment)localObject;
      // Success moves on to the add-card screen; failure or an absent flag finishes the hosting
      // activity, if one is attached.
      boolean bool = bundle.getBoolean("completed_with_success", false);
      if (bool) {
        fragment.navigateToAddCard();
      } else {
        if (bool) {
          // exhaustiveness guard, never reached
          throw new NoWhenBranchMatchedException();
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.finish();
        }
      }
      return Unit.INSTANCE;
    }
    }
  }
}
