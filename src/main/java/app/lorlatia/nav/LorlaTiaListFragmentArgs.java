/*
 * Holds the arguments the dealer list screen receives: a required DealerFlowType and an optional
 * SchedulingCarInfo. fromBundle rebuilds them from a navigation Bundle and fails fast when the
 * required value is absent or null. equals, hashCode and toString treat both fields as value data.
 */
package app.lorlatia.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.lorlatia.host.DealerFlowType;
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LorlaTiaListFragmentArgs
  implements NavArgs
{
  public final DealerFlowType dealerFlowType;
  public final SchedulingCarInfo scheduleCarInfo;
  
  public LorlaTiaListFragmentArgs(DealerFlowType paramDealerFlowType, SchedulingCarInfo paramSchedulingCarInfo)
  {
    this.dealerFlowType = paramDealerFlowType;
    this.scheduleCarInfo = paramSchedulingCarInfo;
  }
  
  public static final LorlaTiaListFragmentArgs fromBundle(Bundle paramBundle)
  {
    // Checked before any read, so a missing key fails with a message naming the argument rather
    // than as a null value later.
    if (!NavArgsHelper.hasArgument(paramBundle, "bundle", LorlaTiaListFragmentArgs.class, "dealer_flow_type")) {
      throw new IllegalArgumentException("Required argument \"dealer_flow_type\" is missing and does not have an android:defaultValue");
    }
    // Values are read back only through Bundle.get and a cast, so a type that is neither
    // Parcelable nor Serializable is rejected with UnsupportedOperationException.
    if ((!Parcelable.class.isAssignableFrom(DealerFlowType.class)) && (!Serializable.class.isAssignableFrom(DealerFlowType.class))) {
      throw new UnsupportedOperationException(DealerFlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    DealerFlowType localDealerFlowType = (DealerFlowType)paramBundle.get("dealer_flow_type");
    if (localDealerFlowType == null) {
      throw new IllegalArgumentException("Argument \"dealer_flow_type\" is marked as non-null but was passed a null value.");
    }
    // Optional: stays null when the key is absent, and is also null when the key is present with a
    // null value.
    SchedulingCarInfo localSchedulingCarInfo = null;
    if (paramBundle.containsKey("schedule_car_info"))
    {
      if ((!Parcelable.class.isAssignableFrom(SchedulingCarInfo.class)) && (!Serializable.class.isAssignableFrom(SchedulingCarInfo.class))) {
        throw new UnsupportedOperationException(SchedulingCarInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      localSchedulingCarInfo = (SchedulingCarInfo)paramBundle.get("schedule_car_info");
    }
    return new LorlaTiaListFragmentArgs(localDealerFlowType, localSchedulingCarInfo);
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof LorlaTiaListFragmentArgs)) {
      return false;
    }
    LorlaTiaListFragmentArgs other = (LorlaTiaListFragmentArgs)paramObject;
    // The flow type is compared by reference; the car info goes through Intrinsics.areEqual, which
    // treats two nulls as equal.
    if (this.dealerFlowType != other.dealerFlowType) {
      return false;
    }
    return Intrinsics.areEqual(this.scheduleCarInfo, other.scheduleCarInfo);
  }
  
  @Override
  public final int hashCode()
  {
    // Uses a 31-multiplier mix: a flow hash of 5 with no car info gives 155, and with car info
    // hashing to 7 it gives 162.
    int j = this.dealerFlowType.hashCode() * 31;
    SchedulingCarInfo info = this.scheduleCarInfo;
    return j + (info == null ? 0 : info.hashCode());
  }
  
  @Override
  public final String toString()
  {
    return "LorlaTiaListFragmentArgs(dealerFlowType=" + this.dealerFlowType + ", scheduleCarInfo=" + this.scheduleCarInfo + ")";
  }
}
