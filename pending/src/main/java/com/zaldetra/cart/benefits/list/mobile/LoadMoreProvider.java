/*
 * Supplies, on each call, a new load-more list entry whose click action is bound to the fragment's
 * onLoadMoreClicked. The fragment is held from construction and reused for every entry produced.
 */
package com.zaldetra.cart.benefits.list.mobile;

import kotlin.jvm.internal.Intrinsics;

import functions.NullaryFunction;

import benefits.filter.ui.BenefitsLoadMoreEntry;

public final class LoadMoreProvider implements NullaryFunction {
   public final BenefitsFragment fragment;

   public LoadMoreProvider(BenefitsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call() {
      BenefitsFragment.Companion companion = BenefitsFragment.Companion;
      BenefitsFragment fragment = this.fragment;
      Intrinsics.checkParameterIsNotNull(fragment, "this$0");
      // A fresh entry is created on every call; nothing is cached.
      return new BenefitsLoadMoreEntry(new BenefitsFragment$loadMoreEntry$2$1(0, fragment, BenefitsFragment.class, "onLoadMoreClicked",
              "onLoadMoreClicked()V", 0));
   }
}
