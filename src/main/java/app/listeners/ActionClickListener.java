/*
 * Handles clicks on list rows for four different adapters, choosing the behaviour by the integer
 * kind given at construction. Kind 0 records an analytics click for a tag's more-options button
 * and opens a bottom sheet whose primary and secondary buttons edit the tag's license plate or
 * cancel the tag. Kinds 1 and 2 pass the row's item to the map adapter's call callback or to the
 * map list's item callback, and any other kind passes it to the store list's navigate callback.
 * The adapter and item are fixed when the listener is built and are cast to the types the chosen
 * kind expects.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.CancelTagAction;
import app.ui.actions.EditLicensePlateAction;

import app.analytics4.AnalyticsService;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.EditPlateSelectorBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;

import app.map.MapItemAdapter;
import maplist.MapListAdapter;
import app.map.items.StoreListAdapter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 each pick their own branch; every other value, negative ones included,
     * falls to the store list branch.
     */
    public final int kind;
    /**
     * Must be of the adapter class the kind expects (the tags adapter for 0, MapItemAdapter for 1,
     * MapListAdapter for 2, StoreListAdapter otherwise), or the cast in onClick throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Cast to TagItem for kind 0 and to BaseItem for every other kind.
     */
    public final Parcelable item;

    public ActionClickListener(RecyclerView.Adapter adapter, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which adapter type and which click target this listener serves
        switch (this.kind) {
            case 0:
                TagsAdapter tagsAdapter = (TagsAdapter) this.adapter;
                TagItem tagItem = (TagItem) this.item;
                TagsListFragment tagsListFragment = tagsAdapter.fragment;
                Slug slug = Slug.NAVIGATION;
                ComponentType componentType = ComponentType.BUTTON;
                AnalyticsEvent.Click clickEvent = new AnalyticsEvent.Click(slug, componentType, null, "Toll More Options", null, "Exibir ações de mais opções", null, java.util.Collections.emptyList());
                AnalyticsService analyticsService = tagsListFragment.logService;
                // When the fragment has no analytics service the click is not tracked, but the
                // sheet still opens.
                if (analyticsService != null) {
                    analyticsService.track(clickEvent);
                }
                // requireActivity throws if the fragment is not attached to an activity, so the
                // sheet can only open from an attached fragment.
                FragmentManager supportFragmentManager = tagsListFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(supportFragmentManager, new EditPlateSelectorBottomSheet(), false, false);
                hostedFragmentBottomSheet.setHeaderVisibility(false);
                // The action callbacks are set only when the sheet has a host fragment; without
                // one the sheet is still shown, but its buttons get no callbacks here.
                Fragment hostFragment = hostedFragmentBottomSheet.getHostFragment();
                if (hostFragment != null) {
                    EditPlateSelectorBottomSheet editPlateSelectorBottomSheet = (EditPlateSelectorBottomSheet) hostFragment;
                    // Both actions receive the fragment, the tapped tag and the sheet itself.
                    editPlateSelectorBottomSheet.setOnPrimaryClick(new EditLicensePlateAction(tagsListFragment, tagItem, hostedFragmentBottomSheet));
                    editPlateSelectorBottomSheet.setOnSecondaryClick(new CancelTagAction(tagsListFragment, tagItem, hostedFragmentBottomSheet));
                }
                hostedFragmentBottomSheet.show();
                break;
            case 1:
                MapItemAdapter mapItemAdapter = (MapItemAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(mapItemAdapter, "this$0");
                BaseItem baseItem = (BaseItem) this.item;
                Intrinsics.checkNotNullParameter(baseItem, "$item");
                mapItemAdapter.onCallClick.invoke(baseItem);
                break;
            case 2:
                MapListAdapter mapListAdapter = (MapListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(mapListAdapter, "this$0");
                BaseItem mapListItem = (BaseItem) this.item;
                Intrinsics.checkNotNullParameter(mapListItem, "$item");
                mapListAdapter.onItemClick.invoke(mapListItem);
                break;
            default:
                StoreListAdapter storeListAdapter = (StoreListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(storeListAdapter, "this$0");
                BaseItem storeItem = (BaseItem) this.item;
                Intrinsics.checkNotNullParameter(storeItem, "$item");
                storeListAdapter.onNavigateClick.invoke(storeItem);
                break;
        }
    }
}
