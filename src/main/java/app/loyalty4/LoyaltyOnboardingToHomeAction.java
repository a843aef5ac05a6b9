/*
 * Describes a navigation action whose bundle carries dealerCode under the key "dealerCode". The
 * action id is the same for every instance, and equality depends only on dealerCode.
 */
package app.loyalty4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyOnboardingToHomeAction implements NavDirections {
   public final String dealerCode;

   public LoyaltyOnboardingToHomeAction(String dealerCode) {
      this.dealerCode = dealerCode;
   }

   @Override
   public final Bundle getArguments() {
      Bundle var1 = new Bundle();
      var1.putString("dealerCode", this.dealerCode);
      return var1;
   }

   @Override
   public final int getActionId() {
      // This id is fixed, so equals and hashCode ignore it.
      return 2131361895;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (!(var1 instanceof LoyaltyOnboardingToHomeAction)) {
            return false;
         }

         LoyaltyOnboardingToHomeAction var2 = (LoyaltyOnboardingToHomeAction)var1;
         if (!Intrinsics.areEqual(this.dealerCode, var2.dealerCode)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this reads dealerCode directly, so a null code throws NullPointerException
      // here.
      return this.dealerCode.hashCode();
   }

   @Override
   public final String toString() {
      return NavArgsHelper.appendAndBuild(new StringBuilder("ActionLoyaltyOnboardingFragmentToLoyaltyHomeFragment(dealerCode="), this.dealerCode, ")");
   }
}
