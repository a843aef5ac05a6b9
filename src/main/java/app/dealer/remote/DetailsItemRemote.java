/*
 * Maps one detail item read from JSON to ServiceOrProductItemDetails. A missing title or details
 * becomes an empty string. The icon name becomes an icon resource id through CartIcon.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.commonui.extensions.CartIcon;
import com.google.gson.annotations.SerializedName;

import app.timeslot.ServiceOrProductItemDetails;

   public final class DetailsItemRemote {
      @SerializedName("title") private String title;
      @SerializedName("icon") private String icon;
      @SerializedName("details") private String details;

      public final ServiceOrProductItemDetails toDomain() {
         String value = this.title;
         String title = value == null ? "" : value;
         value = this.details;
         String details = value == null ? "" : value;
         // If the CartIcon lookup gives null, iconResId stays null. The domain item can then carry
         // no icon, while its title and details are never null.
         CartIcon cartIcon = CartIcon.Companion.fromName(CartIcon.Companion, this.icon);
         Integer iconResId = cartIcon != null ? Integer.valueOf(cartIcon.getIconResId()) : null;
         return new ServiceOrProductItemDetails(title, details, iconResId);
      }

      @Override
      public final String toString() {
         return "DetailsItemRemote(title=" + this.title + ", icon=" + this.icon + ", details=" + this.details + ')';
      }

      @Override
      public final int hashCode() {
         // All three fields may be null, and each null counts 0. For example, with every field
         // null the hash is (0 * 31 + 0) * 31 + 0 = 0.
         return ((this.title == null ? 0 : this.title.hashCode()) * 31 + (this.icon == null ? 0 : this.icon.hashCode())) * 31 + (this.details == null ? 0 : this.details.hashCode());
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DetailsItemRemote)) {
            return false;
         } else {
            DetailsItemRemote that = (DetailsItemRemote)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.details, that.details);
            }
         }
      }
   }
