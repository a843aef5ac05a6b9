/*
 * Shows an update screen whose button opens the store page of the current brand's app. The layout
 * binding is built lazily on its first read in onCreate. onAttachedToWindow runs later, reuses
 * that binding, and wires the button and a back handler. The back handler does nothing, so the
 * back key does not close this screen.
 */
package com.zaldetra.cart.update;

import ui.support.CartBrandFinder;

import layouts.UpdateBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.OnBackPressedDispatcherKt;

import base.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

/**
 * Activity responsible for displaying an update screen.
 */
public final class UpdateActivity extends BaseActivity {

	public static final int initialFlag = 0;
	/**
	 * Created without locking (LazyThreadSafetyMode.NONE), so it must be read only from the main
	 * thread, as both lifecycle methods do.
	 */
	public final Object binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
		@Override
		public final Object invoke() {
			LayoutInflater layoutInflater = UpdateActivity.this.getLayoutInflater();
			Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
			// Inflated without a parent, so the root is used as the content view as it is.
			View view = layoutInflater.inflate(2131559121, null, false);
			// Each required child view is checked in turn; the id of the first missing one is reported.
			int id = 2131362775;
			if (ViewBindings.findChildViewById(view, 2131362775) != null) {
				id = 2131362790;
				if ((ImageView) ViewBindings.findChildViewById(view, 2131362790) != null) {
					id = 2131363243;
					if ((Guideline) ViewBindings.findChildViewById(view, 2131363243) != null) {
						ConstraintLayout constraintLayout = (ConstraintLayout) view;
						id = 2131364883;
						MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131364883);
						if (button != null) {
							id = 2131364884;
							if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131364884) != null) {
								id = 2131364885;
								if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131364885) != null) {
									// The root layout is passed twice along with the button; the
									// other views are only checked to exist.
									return new UpdateBinding(constraintLayout, constraintLayout, button);
								}
							}
						}
					}
				}
			}
			String resourceName = view.getResources().getResourceName(id);
			// The message names the first missing view by its resource name rather than its
			// number.
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	});

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		((UpdateBinding) ((Lazy) this.binding).getValue()).updateButton.setOnClickListener(view -> openStore());
		OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
		Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
		// An enabled callback that does nothing consumes every back press, so the system never
		// finishes the activity on back.
		OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, callback -> kotlin.Unit.INSTANCE);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// First read of the lazy binding, so the layout is inflated here.
		setContentView(((UpdateBinding) ((Lazy) this.binding).getValue()).layout);
	}

	/**
	 * The store page of the current brand's app: the Play Store app when there is one, else its web
	 * page.
	 */
	private void openStore() {
		String brandName = CartBrandFinder.getCurrentBrand().getBrandName().toUpperCase(java.util.Locale.ROOT);
		// findByName upper-cases the name again and returns CART when no entry's name or card app
		// name matches, so an unknown brand still gets an application id.
		String applicationId = ApplicationNameEnum.ApplicationLookup.findByName(brandName).getApplicationId();
		android.content.Intent market = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + applicationId));
		try {
			startActivity(market);
		} catch (android.content.ActivityNotFoundException e) {
			// Reached when no installed app handles the market scheme; the web URL with the same
			// id then opens in whatever app handles https.
			startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId)));
		}
	}
}
