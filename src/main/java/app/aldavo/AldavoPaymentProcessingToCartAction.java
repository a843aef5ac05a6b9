/*
 * Describes one navigation action that carries two optional payment objects to the next screen.
 * getArguments writes each object under a fixed key, choosing Parcelable or Serializable storage
 * from its declared class. getActionId returns an id fixed in the constructor. equals and hashCode
 * compare only the two payloads, since the id is the same for every instance.
 */
package app.aldavo;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView;
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView;

import java.io.Serializable;

public final class AldavoPaymentProcessingToCartAction implements NavDirections {
   public final PaymentView paymentView;
   public final PaymentCheckoutView checkoutView;
   public final int actionId;

   /**
    * Both payloads are null here, so the bundle holds null under each key that gets written.
    */
   public AldavoPaymentProcessingToCartAction() {
      this((PaymentView)null, (PaymentCheckoutView)null);
   }

   @Override
   public final Bundle getArguments() {
      Bundle var1 = new Bundle();
      // The test is on the declared class, not on the stored object. Parcelable wins when both
      // interfaces apply, and when neither does, the key is left out.
      if (Parcelable.class.isAssignableFrom(PaymentView.class)) {
         var1.putParcelable("authData", (Parcelable)this.paymentView);
      } else if (Serializable.class.isAssignableFrom(PaymentView.class)) {
         var1.putSerializable("authData", (Serializable)(Object)this.paymentView);
      }

      if (Parcelable.class.isAssignableFrom(PaymentCheckoutView.class)) {
         var1.putParcelable("checkoutData", (Parcelable)this.checkoutView);
      } else if (Serializable.class.isAssignableFrom(PaymentCheckoutView.class)) {
         var1.putSerializable("checkoutData", (Serializable)(Object)this.checkoutView);
      }

      return var1;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (!(var1 instanceof AldavoPaymentProcessingToCartAction)) {
            return false;
         }

         AldavoPaymentProcessingToCartAction var2 = (AldavoPaymentProcessingToCartAction)var1;
         if (!Intrinsics.areEqual(this.paymentView, var2.paymentView)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.checkoutView, var2.checkoutView)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A null payload counts as 0; with both payloads null the hash is 0.
      return (this.paymentView == null ? 0 : this.paymentView.hashCode()) * 31 + (this.checkoutView == null ? 0 : this.checkoutView.hashCode());
   }

   @Override
   public final String toString() {
      return "ActionAldavoPaymentProcessingFragmentToAldavoShoppingCartFragment(authData=" + this.paymentView + ", checkoutData=" + this.checkoutView + ")";
   }

   public AldavoPaymentProcessingToCartAction(PaymentView paymentView, PaymentCheckoutView checkoutView) {
      this.paymentView = paymentView;
      this.checkoutView = checkoutView;
      // Every instance gets this same action id.
      this.actionId = 2131361951;
   }
}
