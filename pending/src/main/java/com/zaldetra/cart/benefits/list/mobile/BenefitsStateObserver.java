/*
 * Maps each BenefitsState emitted for the benefits screen onto changes to that fragment's views,
 * dialogs and list. apply picks a branch by the state's concrete subtype and drives the fragment
 * through its binding, hideLoading, adapter and refreshCategoryItem. The error branches pass
 * FragmentUtils action objects that are each built around the same fragment. A state of no handled
 * subtype ends in NoWhenBranchMatchedException. Every handled state returns the unit instance, so
 * the object fits the UnaryFunction shape.
 */
package com.zaldetra.cart.benefits.list.mobile;

import app.ui.callbacks.BenefitsRefreshAction;
import app.ui.callbacks.BooleanFragmentAction;
import app.ui.callbacks.DispatchLambda;
import app.ui.callbacks.SwitchSupplier;
import callbacks.WarningButtonAction;

import benefits.filter.ui.BenefitCouponEntry;

import app.subscription.state.BenefitsState;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;

import android.view.View;

import com.zaldetra.cart.benefits.list.domain.models.Coupons;
import com.zaldetra.cart.components.CartWarning;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import units.UnitValue;
import kotlin.collections.CollectionsKt;


public final class BenefitsStateObserver implements UnaryFunction {
   /**
    * Fragment whose views, adapter and dialogs every branch of apply updates; it is set once in
    * the constructor and reused for every emitted state.
    */
   public final BenefitsFragment fragment;

   public BenefitsStateObserver(BenefitsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object value) {
      BenefitsState state = (BenefitsState) value;
      BenefitsFragment.Companion companion = BenefitsFragment.Companion;
      BenefitsFragment fragment = this.fragment;
      Intrinsics.checkParameterIsNotNull(fragment, "this$0");
      Intrinsics.checkParameterIsNotNull(state, "it");
      // A retry only reveals the loading view (0 is View.VISIBLE). hideLoading is not called here,
      // unlike every other branch.
      if (state instanceof BenefitsState.RetryBenefits) {
         fragment.getBinding().loadingView.setVisibility(0);
      } else if (state instanceof BenefitsState.EmptyBenefits) {
         fragment.hideLoading();
         fragment.getBinding().emptyView.setVisibility(0);
      } else if (state instanceof BenefitsState.LoadingMoreBenefits) {
         fragment.hideLoading();
         String message = fragment.getResources().getString(2132019126);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         View view = fragment.getView();
         if (view != null) {
            // Snackbar needs a view to attach to, so the message is dropped when the fragment has
            // no view. A duration of 0 is Snackbar's long length.
            Snackbar.make(view, message, 0).show();
         }
      } else if (state instanceof BenefitsState.ErrorFetchingItems) {
         BenefitsState.ErrorFetchingItems error = (BenefitsState.ErrorFetchingItems)state;
         fragment.hideLoading();
         // The state's isLoadingMore flag is handed to the refresh action along with the fragment,
         // so each failure gets its own action.
         FragmentUtils.showErrorAlertWithMessage(fragment, null, new SwitchSupplier(0, fragment), new BenefitsRefreshAction(error.isLoadingMore, fragment), 1);
      } else if (state instanceof BenefitsState.ConnectionErrorFetchingItems) {
         BenefitsState.ConnectionErrorFetchingItems error = (BenefitsState.ConnectionErrorFetchingItems)state;
         fragment.hideLoading();
         // The connection-error dialog gets the same isLoadingMore flag and fragment, plus a
         // second action built on the fragment.
         FragmentUtils.showDialog(fragment, new BooleanFragmentAction(error.isLoadingMore, fragment, 0), new DispatchLambda(0, fragment), 4);
      } else if (state instanceof BenefitsState.BenefitsFetched) {
         BenefitsState.BenefitsFetched fetched = (BenefitsState.BenefitsFetched)state;
         // 8 is View.GONE, so a successful fetch hides any empty view that an earlier
         // EmptyBenefits state showed.
         fragment.getBinding().emptyView.setVisibility(8);
         fragment.hideLoading();
         Iterable benefits = fetched.benefits;
         // The list is presized to the benefits count when benefits is a Collection, or to 10
         // otherwise; one entry is added per coupon.
         ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(benefits, 10));

         for (Coupons coupons : (Iterable<Coupons>) benefits) {
            // Each entry pairs its coupon with a callback bound to this fragment's onItemSelected,
            // so a tap reaches the fragment with that coupon.
            entries.add(new BenefitCouponEntry(coupons,
                    new BenefitsFragment$handleBenefits$entries$1$1(1, fragment, BenefitsFragment.class, "onItemSelected",
                    "onItemSelected(Lcom/zaldetra/cart/benefits/list/domain/models/Coupons;)V", 0)));
         }

         // The adapter receives the whole rebuilt list, and the category item is refreshed only
         // after the list is submitted.
         fragment.getAdapter().submitItems(entries);
         fragment.refreshCategoryItem();
      } else {
         // Only LoadingBenefits reaches the code below; any other unmatched subtype throws.
         if (!(state instanceof BenefitsState.LoadingBenefits)) {
            throw new NoWhenBranchMatchedException();
         }

         fragment.refreshCategoryItem();
         fragment.hideLoading();
         // Builds a yellow warning with a title, a message, an icon and one action button, then
         // shows it through the parent fragment manager.
         CartWarning.Builder builder = new CartWarning.Builder();
         String title = fragment.getString(2132017405);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         builder.title = title;
         String message = fragment.getString(2132017403);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         builder.message = message;
         builder.icon = 2131231141;
         builder.setBarColor(CartWarning.BarColor.YELLOW);
         CartWarning warning = builder.build();
         String buttonText = fragment.getString(2132017404);
         Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
         warning.setActionButton(buttonText, new WarningButtonAction(0));
         warning.show(fragment.getParentFragmentManager(), null);
      }

      return UnitValue.INSTANCE;
   }
}
