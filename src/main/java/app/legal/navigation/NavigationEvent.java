/*
 * A closed set of navigation events. NavigateTo compares by the destination it carries, while Back
 * and Close are meant to be used through their shared INSTANCE.
 */
package app.legal.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation events: NavigateTo carries the destination, Back and Close are singletons.
 */
public abstract class NavigationEvent {
	/**
	 * Navigates to the given destination.
	 */
	public static final class NavigateTo extends NavigationEvent {
		@NonNull
		public final LegalNavigationView navigationView;

		public NavigateTo(@NonNull LegalNavigationView navigationView) {
			this.navigationView = navigationView;
		}

		@Override
		public boolean equals(@Nullable Object object) {
			if (this == object) return true;
			if (object == null || getClass() != object.getClass()) return false;
			final var that = (NavigateTo) object;
			if (!Intrinsics.areEqual(navigationView, that.navigationView)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return navigationView.hashCode();
		}

		@NonNull
		@Override
		public String toString() {
			return "NavigateTo(" +
				"navigationView=" + navigationView +
				")";
		}
	}

	/**
	 * Back and Close keep identity equality, so checks against INSTANCE only match the shared
	 * object.
	 */
	public static final class Back extends NavigationEvent {
		@NonNull
		public static final Back INSTANCE = new Back();
	}

	public static final class Close extends NavigationEvent {
		@NonNull
		public static final Close INSTANCE = new Close();
	}
}
