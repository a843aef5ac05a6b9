/*
 * Compares two elements of the type that kind selects: cars, channel providers, ranked entries,
 * strings or product attachments. Both arguments are cast to that type, so mixing types throws
 * ClassCastException.
 */
package app.venue.model;


import chat.linkpreview.IndexedNameParser;

import com.zaldetra.cart.food.model.ProductAttachment;
import com.zaldetra.cart.garage.Car;

import io.grpc.ManagedChannelProvider;

import ranking.RankedEntry;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.comparisons.ComparisonsKt;

/** One comparator class for several element types, chosen by {@code kind}. */
public final class ItemOrderComparator implements Comparator {
   public final int kind;

   public ItemOrderComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         default:
            // Kinds outside 0 to 3 land here; false sorts before true, so cars with recall info
            // come first.
            return ComparisonsKt.compareValues(((Car)first).carRecallInfo == null, ((Car)second).carRecallInfo == null);
         case 3:
            // Ascending by the int that c() returns.
            return ((ManagedChannelProvider)first).c() - ((ManagedChannelProvider)second).c();
         case 2:
            RankedEntry firstEntry = (RankedEntry)first;
            RankedEntry secondEntry = (RankedEntry)second;
            // Higher rank sorts first.
            return firstEntry.rank() > secondEntry.rank() ? -1 : firstEntry.rank() < secondEntry.rank() ? 1 : 0;
         case 1:
            String firstText = (String)first;
            String secondText = (String)second;
            Pattern pattern = IndexedNameParser.NUMBER_PATTERN;
            // Orders by the first captured number; text without one counts as 0.
            Matcher matcher = pattern.matcher(firstText);
            int firstNumber = matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
            Matcher secondMatcher = pattern.matcher(secondText);
            // If group 1 captures 10 in the first text and 2 in the second, this returns 8, so the
            // second sorts first.
            return firstNumber - (secondMatcher.find() ? Integer.parseInt(secondMatcher.group(1)) : 0);
         case 0:
            // Negated so attachments allowing multiple values, which map to false, sort first.
            return ComparisonsKt.compareValues(!((ProductAttachment)first).isMultipleValueSelection(), !((ProductAttachment)second).isMultipleValueSelection());
      }
   }

   /**
    * Always builds the numbered-text comparator, kind 1.
    */
   public ItemOrderComparator(IndexedNameParser parser) {
      this.kind = 1;
   }
}
