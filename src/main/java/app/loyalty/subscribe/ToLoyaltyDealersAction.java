/*
 * Navigation directions to the loyalty dealers screen from the subscribe flow, carrying only a
 * city code. The subscribe-flow flag is always true and the benefit details are always null.
 * equals, hashCode and toString follow from that, with cityCode as the only varying value.
 */
package app.loyalty.subscribe;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;

import java.io.Serializable;

/**
 * Navigation directions from the loyalty subscribe flow to the loyalty dealers screen.
 */
 public final class ToLoyaltyDealersAction
 implements NavDirections {
 public final String cityCode;

 public ToLoyaltyDealersAction(String cityCode) {
 this.cityCode = cityCode;
 }

 @Override
 public final Bundle getArguments() {
 Bundle bundle = new Bundle();
 bundle.putBoolean("isLoyaltySubscribeFlow", true);
 bundle.putString("cityCode", this.cityCode);
 // The null benefit details go in as Parcelable or Serializable depending on what BenefitDetails
 // implements; if it implements neither, every call throws UnsupportedOperationException.
 if (Parcelable.class.isAssignableFrom(BenefitDetails.class)) {
 bundle.putParcelable("benefit_details", null);
             }
 else if (Serializable.class.isAssignableFrom(BenefitDetails.class)) {
 bundle.putSerializable("benefit_details", null);
             }
 else {
 throw new UnsupportedOperationException(BenefitDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
             }
 return bundle;
         }

 @Override
 public final int getActionId() {
 return 2131364643;
         }

 @Override
 public final boolean equals(Object object) {
 if (this == object) {
 return true;
             }
 if (!(object instanceof ToLoyaltyDealersAction)) {
 return false;
             }
 ToLoyaltyDealersAction other =  (ToLoyaltyDealersAction)object;
 // cityCode must be non-null on the receiver, since equals is called on it; a null cityCode on the
 // other side just compares unequal.
 if (!this.cityCode.equals(other.cityCode)) {
 return false;
             }
 // Both sides' benefit details are always null, so this check never returns false.
 if (!Intrinsics.areEqual((Object) null, (Object) null)) {
 return false;
             }
 return true;
         }

 @Override
 public final int hashCode() {
 return HashCombiner.combine(Boolean.hashCode(true) * 31, 31, this.cityCode);
         }

 @Override
 public final String toString() {
 StringBuilder sb =  new StringBuilder();
 sb.append("ToLoyaltyDealersFragment(isLoyaltySubscribeFlow=");
 sb.append(true);
 sb.append(", cityCode=");
 sb.append(this.cityCode);
 sb.append(", benefitDetails=");
 sb.append((Object) null);
 sb.append(")");
 return sb.toString();
         }
 }
