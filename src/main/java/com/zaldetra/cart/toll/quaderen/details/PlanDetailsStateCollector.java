/*
 * Renders each plan-details LoadState into the fragment's views: Loading toggles the spinner,
 * Error shows an alert whose action leaves the screen, and Success fills the title, image, texts,
 * price, benefit rows and action button. The collector gets one state per call, and every branch
 * works on the same fragment's binding and adapter. Only the Loading branch touches the spinner,
 * so hiding it takes a Loading state with isLoading false; Error and Success leave it as it was.
 */
package com.zaldetra.cart.toll.quaderen.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.state.LoadState;

import app.ui.FragmentUtils;

import app.ui2.ViewUtilsKt;

import model.ActionButton;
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

import onboarding.own.ClickDispatcher;

import com.zaldetra.cart.toll.databinding.PlanDetailsFragmentBinding;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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
		// Fails with an exception right away when the collector was built with a null fragment.
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		boolean loading = content instanceof LoadState.Loading;
		if (loading) {
			boolean isLoading = ((LoadState.Loading) content).isLoading;
			// GONE rather than INVISIBLE, so the spinner takes no layout space while hidden.
			fragment.getBinding().loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		} else {
			if (content instanceof LoadState.Error) {
				FragmentUtils.showErrorAlertWithMessage(fragment, null, () -> {
					// The screen's back: its own controller, else the parent's.
					if (!NavHostFragment.findNavController(fragment).popBackStack()) {
						// Reached when popBackStack returned false because the screen's own stack
						// had nothing to pop; with no parent controller, the screen stays as it
						// is.
						NavController parent = FragmentUtils.findParentNavController(fragment);
						if (parent != null) {
							parent.popBackStack();
						}
					}
					return Unit.INSTANCE;
				}, null);
			} else if (!(content instanceof LoadState.Success)) {
				// Any LoadState subclass other than Loading, Error and Success ends here with an
				// exception instead of being silently ignored.
				throw new NoWhenBranchMatchedException();
			} else {
				PlanDetailsContent data = ((LoadState.Success) content).data;
				fragment.getBinding().screenTitle.setText(data.getTitle());
				// The item list is scanned once for each kind below, and only the first match of
				// each kind is used. A kind that is absent leaves its views as an earlier state
				// set them.
				Iterable items = (Iterable) data.getItems();

				ArrayList imageItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof ImageItem) {
						imageItems.add(item);
					}
				}
				ImageItem imageItem = (ImageItem) CollectionsKt.firstOrNull(imageItems);
				if (imageItem != null) {
					PlanDetailsFragmentBinding binding = fragment.getBinding();
					View image = binding.image;
					String url = imageItem.getUrl();
					// A blank URL, such as one made only of spaces, hides the image and skips
					// loading; a non-blank one shows the image and loads it.
					image.setVisibility(!StringsKt.isBlank(url) ? View.VISIBLE : View.GONE);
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
					fragment.getBinding().title.setText(titleItem.getText());
				}

				ArrayList subtitleItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof SubtitleItem) {
						subtitleItems.add(item);
					}
				}
				SubtitleItem subtitleItem = (SubtitleItem) CollectionsKt.firstOrNull(subtitleItems);
				if (subtitleItem != null) {
					fragment.getBinding().subtitle.setText(subtitleItem.getText());
				}

				ArrayList priceItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof PriceItem) {
						priceItems.add(item);
					}
				}
				PriceItem priceItem = (PriceItem) CollectionsKt.firstOrNull(priceItems);
				if (priceItem != null) {
					PlanDetailsFragmentBinding binding = fragment.getBinding();
					binding.price.setText(priceItem.getAmount());
					// Amount and note both come from the same first PriceItem.
					binding.priceNote.setText(priceItem.getNote());
				}

				ArrayList benefitsItems = new ArrayList();
				for (Object item : items) {
					if (item instanceof BenefitsItem) {
						benefitsItems.add(item);
					}
				}
				BenefitsItem benefitsItem = (BenefitsItem) CollectionsKt.firstOrNull(benefitsItems);
				if (benefitsItem != null) {
					Iterable benefits = (Iterable) benefitsItem.getItems();
					// Presized to the number of benefits when they form a Collection, else to 10,
					// since a plain Iterable has no size to read.
					ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(benefits, 10));
					for (BenefitItem benefit : (Iterable<BenefitItem>) benefits) {
						rows.add(new BenefitRowItem(benefit));
					}
					// Each BenefitItem becomes one BenefitRowItem in the same order, so three
					// benefits give a list of three rows that replaces the adapter's current list.
					fragment.getAdapter().submitList(rows);
					MaterialTextView benefitsTitle = fragment.getBinding().benefitsTitle;
					String title = benefitsItem.getTitle();
					benefitsTitle.setText(title);
					// The header is hidden when the title is blank, but its text is set either
					// way.
					benefitsTitle.setVisibility(!StringsKt.isBlank(title) ? View.VISIBLE : View.GONE);
				}

				MaterialButton actionButton = fragment.getBinding().actionButton;
				ActionButton action = data.getAction();
				// With no action, both the label and the target URL are null, and the listener
				// below is still set with the null URL.
				String targetUrl = action != null ? action.getTarget().getUrl() : null;
				actionButton.setText(action != null ? action.getLabel() : null);
				// The dispatcher keeps the target URL and fragment given here, so a later Success
				// state with another action sets a new listener in place of this one.
				actionButton.setOnClickListener(new ClickDispatcher(1, targetUrl, fragment));
			}
		}
		// Every branch that does not throw returns Unit.
		return Unit.INSTANCE;
	}
}
