package app.cart.analytics2.own;

import android.content.Context;

import app.cart.analytics2.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own lazy screen-name source for CartAnalyticsTracker (kind 0 of the old
 * app.cart.analytics2.ActionHandler): reads the analytics category title from the Context.
 */
public final class ActionHandler implements Function0 {
	public final int kind;
	public final Object payload;

	public ActionHandler(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public Object invoke() {
		final var context = (Context) this.payload;
		Intrinsics.checkNotNullParameter(context, "$context");
		return context.getString(R.string.account_view_analytics_category_title);
	}
}
