/*
 * One click listener class serves five screens. The type chooses the branch, and owner and item
 * are cast to the classes that branch expects before the matching callback runs. Callers must pair
 * the type with owner and item objects of the right classes; otherwise the click fails with a
 * ClassCastException.
 */
package ui;

import android.view.View;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import app.home.data.ContextualCard;

import app.ui.menu.MenuItemAdapter;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListAdapter;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView;
import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets.GenderBottomSheet;

import gender.GenderAdapter;

import kotlin.jvm.internal.Intrinsics;



import signup.SignupState;
import kotlin.collections.CollectionsKt;

/**
 * Click listener shared by several screens; the type selects the action.
 */
public final class ClickHandler implements View.OnClickListener {
	/**
	 * 0 product tap, 1 map item tap, 2 dashboard contextual card, 3 help center sub-option, and
	 * any other value gender choice.
	 */
	public final int type;
	public final Object owner;
	public final Object item;

	public ClickHandler(int type, Object owner, Object item) {
		this.type = type;
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				ProductItemAdapter productItemAdapter = (ProductItemAdapter) this.owner;
				Intrinsics.checkNotNullParameter(productItemAdapter, "this$0");
				ProductItemView productItemView = (ProductItemView) this.item;
				// Calls the Function1 passed to the adapter's constructor with the tapped product.
				productItemAdapter.imageLoader.invoke(productItemView);
				break;
			case 1:
				MenuItemAdapter mapItemAdapter = (MenuItemAdapter) this.owner;
				Intrinsics.checkNotNullParameter(mapItemAdapter, "this$0");
				BaseItem baseItem = (BaseItem) this.item;
				Intrinsics.checkNotNullParameter(baseItem, "$item");
				mapItemAdapter.onItemClick.invoke(baseItem);
				break;
			case 2:
				DashboardFragment dashboardFragment = (DashboardFragment) this.owner;
				Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
				AnalyticsTracker analyticsTracker = dashboardFragment.logService;
				// logService is set after construction. If it is still unset, the call below
				// throws UninitializedPropertyAccessException, so the throw null after it is never
				// reached.
				if (analyticsTracker == null) {
					Intrinsics.throwUninitializedPropertyAccessException("logService");
					throw null;
				}
				ContextualCard contextualCard = (ContextualCard) this.item;
				// Logs the click with the card id under "Contextual_card_id" before handleLink
				// opens the card's target.
				analyticsTracker.trackFirebase(FirebaseEvents.CONTEXTUAL_CARD_CLICK, CollectionsKt.listOf(new FirebaseEventParam(contextualCard.id, "Contextual_card_id")));
				dashboardFragment.handleLink(contextualCard);
				break;
			case 3:
				HelpCenterListAdapter.OptionClickListener optionClickListener = (HelpCenterListAdapter.OptionClickListener) this.owner;
				Intrinsics.checkNotNullParameter(optionClickListener, "$listener");
				// Passes the tapped option to the listener, which here is the owner itself.
				optionClickListener.onSubOptionsSelected((HelpCenterListItemView.OptionItem) this.item);
				break;
			// Reached for type 4 and any other unlisted value. The item must be the chosen gender
			// as a String.
			default:
				GenderAdapter genderAdapter = (GenderAdapter) this.owner;
				Intrinsics.checkNotNullParameter(genderAdapter, "this$0");
				String gender = (String) this.item;
				GenderBottomSheet genderBottomSheet = genderAdapter.bottomSheet;
				SignupViewModel signupViewModel = genderBottomSheet.signupViewModel;
				// Throws NullPointerException here if the bottom sheet has no view model, before
				// any state changes.
				signupViewModel.getClass();
				// Publishes the new gender to the signup state before the sheet closes, so
				// observers see the choice even though the sheet is dismissed right after.
				signupViewModel.getExposedUiState().setValue(new SignupState.GenderChanged(gender));
				genderBottomSheet.dismissBottomSheet();
				break;
		}
	}
}
