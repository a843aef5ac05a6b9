/*
 * Handles the map screen's filter result. It reads the checked filter ids from the result Bundle,
 * substitutes an empty list when the key is missing, hands the list to the map fragment's
 * interactor and returns Unit.INSTANCE.
 */
package app.lorlatia.nav;

import android.os.Bundle;

import com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class LorlaTiaMapResultHandler
  implements Function2
{
  public final LorlaTiaMapFragment fragment;
  
  public LorlaTiaMapResultHandler(LorlaTiaMapFragment paramLorlaTiaMapFragment)
  {
    this.fragment = paramLorlaTiaMapFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // Only the second argument, the result Bundle, is used; the first is ignored.
    Bundle bundle = (Bundle)paramObject2;
    LorlaTiaMapFragment localObject = this.fragment;
    List filters = bundle.getStringArrayList("my_dealer_filter_should_checkd_ids");
    if (filters == null) {
      filters = (List)EmptyList.INSTANCE;
    }
    localObject.getLorlaTiaInteractor().setTypeFilters(filters == null ? (List)EmptyList.INSTANCE : filters);
    return Unit.INSTANCE;
  }
}
