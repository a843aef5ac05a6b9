/*
 * Shows a horizontal set of category cards inside a nested RecyclerView. bind turns each filter in
 * the stored data into a CategoryCardDelegate that shares the same click callback. It then submits
 * these cards to a CampaignsAdapter that is created once per delegate on first use, and scrolls to
 * the selected filter. getId returns the data's filterSetId.
 */
package app.cart.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CampaignsAdapter;
import app.cart.databinding.NestedListBinding;
import app.cart.entries.EntryData;
import app.cart.providers.FragmentProvider;
import adapter.AdapterItem;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

public final class NestedListDelegate extends AdapterItem {
    public final Lazy adapter;
    public final EntryData.LoyaltyItemsEntryData data;
    public final Function1<EntryData.LoyaltyItemFilterData, Unit> onCategoryClick;

    public NestedListDelegate(EntryData.LoyaltyItemsEntryData loyaltyItemsEntryData, Function1<? super EntryData.LoyaltyItemFilterData, Unit> function1) {
        Intrinsics.checkNotNullParameter(loyaltyItemsEntryData, "data");
        this.data = loyaltyItemsEntryData;
        this.onCategoryClick = (Function1<EntryData.LoyaltyItemFilterData, Unit>) function1;
        // The lazy adapter is built on first access and reused for every later bind of this
        // delegate, so rebinding submits new items to the same adapter instead of creating a new
        // one.
        this.adapter = LazyKt.lazy(new FragmentProvider(7));
    }

    @Override // app.items.AdapterItem
    public final long getId() {
        return this.data.filterSetId;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558716;
    }

    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        NestedListBinding nestedListBinding = (NestedListBinding) binding;
        Intrinsics.checkNotNullParameter(nestedListBinding, "viewBinding");
        RecyclerView recyclerView = nestedListBinding.root;
        // Clipping is turned off so children can draw outside their own bounds and over the
        // padding area.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        EntryData.LoyaltyItemsEntryData loyaltyItemsEntryData = this.data;
        Iterable<EntryData.LoyaltyItemFilterData> iterable = loyaltyItemsEntryData.filters;
        // collectionSizeOrDefault uses the size of filters when it is a Collection and 10
        // otherwise. The result is only the starting capacity of the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EntryData.LoyaltyItemFilterData loyaltyItemFilterData : iterable) {
            arrayList.add(new CategoryCardDelegate(loyaltyItemFilterData, this.onCategoryClick));
        }
        Lazy lazy = this.adapter;
        RecyclerView categoriesList = nestedListBinding.categoriesList;
        // The same lazy instance is set on every bind. Calling getValue again returns the instance
        // already built.
        categoriesList.setAdapter((CampaignsAdapter) lazy.getValue());
        ((CampaignsAdapter) lazy.getValue()).submitItems(arrayList);
        // selectedFilterIndex is used directly as an adapter position. For example, index 2
        // scrolls so the third card is in view.
        categoriesList.scrollToPosition(loyaltyItemsEntryData.selectedFilterIndex);
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = (RecyclerView) view;
        // The root RecyclerView is passed twice, so root and categoriesList are the same view. The
        // clipping settings in bind therefore apply to the category list itself.
        return new NestedListBinding(recyclerView, recyclerView);
    }
}
