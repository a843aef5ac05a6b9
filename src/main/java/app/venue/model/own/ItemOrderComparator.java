package app.venue.model.own;

import com.zaldetra.cart.food.model.ProductAttachment;
import com.zaldetra.cart.garage.Car;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's own cases of the R8-merged app.venue.model.ItemOrderComparator (its library cases stay
 * there): kind 0 puts single-choice product attachments first, any other kind puts cars without
 * recall information last.
 */
public final class ItemOrderComparator implements Comparator {
   public final int kind;

   public ItemOrderComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            return ComparisonsKt.compareValues(!((ProductAttachment)first).isMultipleValueSelection(), !((ProductAttachment)second).isMultipleValueSelection());
         default:
            return ComparisonsKt.compareValues(((Car)first).carRecallInfo == null, ((Car)second).carRecallInfo == null);
      }
   }
}
