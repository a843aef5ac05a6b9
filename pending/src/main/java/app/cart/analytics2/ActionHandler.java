/*
 * A deferred action that runs one of three behaviours chosen by kind, each using the payload cast
 * to the type that kind expects. Kind 0 resolves a localized string through a Context and returns
 * it. Kind 1 hides the banner image in a ConnectivityHomeBinding, and any other kind reloads a
 * SupplyCarFragment's view model from its navigation arguments. Both of these return Unit.
 */
package app.cart.analytics2;

import android.content.Context;
import android.view.View;

import app.databinding.ConnectivityHomeBinding;

import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function0 {
	public final int kind;
	public final Object payload;

	public ActionHandler(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public Object invoke() {
		// The payload must match the kind, because a mismatched payload fails the cast with a
		// ClassCastException.
		final var value = this.payload;
		switch (kind) {
			case 0: {
				final var context = (Context) value;
				Intrinsics.checkNotNullParameter(context, "$context");
				return context.getString(R.string.account_view_analytics_category_title);
			}

			case 1: {
				final var binding = (ConnectivityHomeBinding) value;
				Intrinsics.checkNotNullParameter(binding, "$this_with");
				final View imageView = binding.bannerImage;
				Intrinsics.checkNotNullExpressionValue(imageView, "bannerImage");

				imageView.setVisibility(View.GONE);
				return Unit.INSTANCE;
			}

			// Every kind other than 0 and 1 lands here, so for example kind 2 or -1 both reload
			// the fragment.
			default: {
				final var factory = SupplyCarFragment.Factory;
				final var fragment = (SupplyCarFragment) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.getViewModel().load(fragment.getNavArgs());

				return Unit.INSTANCE;
			}
		}
	}
}
