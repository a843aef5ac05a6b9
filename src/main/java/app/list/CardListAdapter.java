/*
 * Binds a list of order summaries to card views in a RecyclerView. items starts as an empty list
 * and is replaced from outside. Each bind fills the image, name, status, date and code from one
 * item and wires the card's click to the navigator function with that item.
 */
package app.list;

import app.ui.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.list.ItemViewHolder;
import app.ui.list.ViewHolderAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ordering.OrderingView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CardListAdapter extends ViewHolderAdapter {

   public final Function1 navigator;
   /**
    * Declared as Object but always read as a List of OrderingView; assigning anything else fails
    * with ClassCastException on the next count or bind.
    */
   public Object items;

   public CardListAdapter(Function1 navigator) {
      this.navigator = navigator;
      this.items = EmptyList.INSTANCE;
   }

   @Override
   public final int getItemCount() {
      return ((List)this.items).size();
   }

   @Override
   public final void onBindViewHolder(ItemViewHolder var1, int var2) {
      ItemViewHolder var4 = (ItemViewHolder)var1;
      Intrinsics.checkNotNullParameter(var4, "holder");
      OrderingCardBinding var7 = OrderingCardBinding.bind(var4.itemView);
      OrderingView var8 = (OrderingView)((List)this.items).get(var2);
      ViewExtensionsKt.loadImage((ImageView)var7.storeImage, var8.storeImageUrl, 2131230968, null);
      var7.nameText.setText(var8.restaurantName);
      TextView var3 = var7.statusText;
      int var5 = var8.orderingStatus;
      // orderingStatus is a string resource id. It is shown through setText(int) and is also
      // compared below to pick code visibility and badge background.
      var3.setText(var5);
      var7.dateText.setText(var8.date);
      // Captures the item bound at this position, so the click reports that item.
      View.OnClickListener var9 = v -> this.navigator.invoke(var8);
      ((MaterialCardView)var7.cardView).setOnClickListener(var9);
      MaterialTextView var6 = var7.codeText;
      String var10;
      // The code line shows only for one status with a non-empty displayCode. Otherwise it is set
      // GONE explicitly, since a recycled card may still show a code from an earlier item.
      if (var5 == 2132018621 && (var10 = var8.displayCode).length() > 0) {
         var6.setVisibility(View.VISIBLE);
         var6.setText(var6.getContext().getString(2132019591, var10));
      } else {
         var6.setVisibility(View.GONE);
      }

      // Two statuses get their own background; every other status shares the third.
      if (var5 == 2132018622) {
         var3.setBackgroundResource(2131230969);
      } else if (var5 == 2132018623) {
         var3.setBackgroundResource(2131230971);
      } else {
         var3.setBackgroundResource(2131230970);
      }
   }

   @Override
   public final ItemViewHolder onCreateViewHolder(ViewGroup var1, int var2) {
      Intrinsics.checkNotNullParameter(var1, "parent");
      return new ItemViewHolder(OrderingCardBinding.bind(LayoutInflater.from(var1.getContext()).inflate(2131559007, var1, false)).getRoot());
   }
}
