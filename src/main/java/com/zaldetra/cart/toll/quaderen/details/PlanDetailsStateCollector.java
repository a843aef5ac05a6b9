package com.zaldetra.cart.toll.quaderen.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.state.LoadState;

import app.ui.FragmentUtils;

import app.ui2.ViewUtilsKt;

import items.ActionButton;
import items.BenefitItem;
import items.BenefitsItem;
import items.ImageItem;
import items.PlanDetailsContent;
import items.PriceItem;
import items.SubtitleItem;
import items.TitleItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import rows.BenefitRowItem;

import adapters.CampaignsAdapter;

import onboarding.ClickDispatcher;

import binding.PlanDetailsBinding;

import android.view.View;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Observer of the plan details screen state.
 * It handles rendering and error interactivity for the screen.
 *
 * @property fragment The PlanDetailsFragment instance that this observer is associated with.
 */
public final class PlanDetailsStateCollector implements Function1 {
	public final PlanDetailsFragment fragment;

	public PlanDetailsStateCollector(PlanDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		LoadState content = (LoadState) value;
		// The owning fragment is checked for null on every emitted state, not only once at
		// construction.
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		boolean loading = content instanceof LoadState.Loading;
		// 8 and 0 are View.GONE and View.VISIBLE.
		int gone = 8;
		if (loading) {
			boolean isLoading = ((LoadState.Loading) content).isLoading;
			// A loading state only toggles the spinner. Content from an earlier success stays on
			// screen.
			fragment.getBinding().loading.setVisibility(isLoading ? 0 : gone);
		} else {
			if (content instanceof LoadState.Error) {
				// The alert is given the fragment's navigateBack as its action, and no message is
				// passed.
				FragmentUtils.showErrorAlertWithMessage(fragment, null,
						new PlanDetailsFragment$setupError$1(0, fragment, PlanDetailsFragment.class, "navigateBack",
						"navigateBack()V", 0), null, 5);
			} else if (!(content instanceof LoadState.Success)) {
				// Any LoadState subtype other than Loading, Error and Success ends up here. A new
				// state type needs its own branch above.
				throw new NoWhenBranchMatchedException();
			} else {
				PlanDetailsContent data = ((LoadState.Success) content).data;
				fragment.getBinding().screenTitle.setText(data.title);
				// Each section below uses only the first item of its type, and later duplicates
				// are ignored. When a type is absent, its views keep whatever they showed before.
				Iterable items = (Iterable) data.items;

				ArrayList imageItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof ImageItem) {
						imageItems.add(item);
					}
				}
				ImageItem imageItem = (ImageItem) CollectionsKt.firstOrNull(imageItems);
				if (imageItem != null) {
					PlanDetailsBinding binding = fragment.getBinding();
					View image = binding.image;
					String url = imageItem.url;
					// A blank url hides the image and skips loading. With no ImageItem, the image
					// view is left untouched.
					image.setVisibility(!StringsKt.isBlank(url) ? 0 : 8);
					if (!StringsKt.isBlank(url)) {
						ViewUtilsKt.loadUrlInto(binding.image, url);
					}
				}

				ArrayList titleItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof TitleItem) {
						titleItems.add(item);
					}
				}
				TitleItem titleItem = (TitleItem) CollectionsKt.firstOrNull(titleItems);
				if (titleItem != null) {
					fragment.getBinding().title.setText(titleItem.text);
				}

				ArrayList subtitleItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof SubtitleItem) {
						subtitleItems.add(item);
					}
				}
				SubtitleItem subtitleItem = (SubtitleItem) CollectionsKt.firstOrNull(subtitleItems);
				if (subtitleItem != null) {
					fragment.getBinding().subtitle.setText(subtitleItem.text);
				}

				ArrayList priceItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof PriceItem) {
						priceItems.add(item);
					}
				}
				PriceItem priceItem = (PriceItem) CollectionsKt.firstOrNull(priceItems);
				if (priceItem != null) {
					PlanDetailsBinding binding = fragment.getBinding();
					binding.price.setText(priceItem.amount);
					binding.priceNote.setText(priceItem.note);
				}

				ArrayList benefitsItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof BenefitsItem) {
						benefitsItems.add(item);
					}
				}
				BenefitsItem benefitsItem = (BenefitsItem) CollectionsKt.firstOrNull(benefitsItems);
				if (benefitsItem != null) {
					Iterable benefits = (Iterable) benefitsItem.items;
					// Sized to the benefit count, with one row per benefit in the same order. An
					// empty benefits list still submits an empty list.
					ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(benefits, 10));
					for (BenefitItem benefit : (Iterable<BenefitItem>) benefits) {
						rows.add(new BenefitRowItem(benefit));
					}
					((CampaignsAdapter) fragment.adapter.getValue()).submitList(rows);
					MaterialTextView benefitsTitle = fragment.getBinding().benefitsTitle;
					String title = benefitsItem.title;
					benefitsTitle.setText(title);
					// A blank benefits title hides the header while the list is still shown.
					benefitsTitle.setVisibility(!StringsKt.isBlank(title) ? 0 : gone);
				}

				MaterialButton actionButton = fragment.getBinding().actionButton;
				ActionButton action = data.action;
				// With no action, the button gets null text and a null target url, but it still
				// gets a click listener.
				String targetUrl = action != null ? action.target.url : null;
				actionButton.setText(action != null ? action.label : null);
				actionButton.setOnClickListener(new ClickDispatcher(1, targetUrl, fragment));
			}
		}
		return Unit.INSTANCE;
	}
}
