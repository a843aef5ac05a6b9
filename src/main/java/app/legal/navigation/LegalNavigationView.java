/*
 * An immutable value pair of two fragment classes used as a navigation target. Equality and
 * hashing depend on both classes.
 */
package app.legal.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Navigation destination, given as a destination fragment class and a destination car fragment class.
 */
public final class LegalNavigationView {
	@NonNull
	public final KClass<? extends Fragment> destClazz;

	@NonNull
	public final KClass<? extends Fragment> destCarClazz;

	public LegalNavigationView(@NonNull KClass<? extends Fragment> destClazz, @NonNull KClass<? extends Fragment> destCarClazz) {
		this.destClazz = destClazz;
		this.destCarClazz = destCarClazz;
	}

	@Override
	public boolean equals(@Nullable Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;

		var that = (LegalNavigationView) object;
		if (!Intrinsics.areEqual(destClazz, that.destClazz)) return false;
		if (!Intrinsics.areEqual(destCarClazz, that.destCarClazz)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// The usual 31-based combination, so swapping the two classes gives a different hash: a
		// destination hash h1 and car hash h2 yield h1*31 + h2.
		return (destClazz.hashCode() * 31) + destCarClazz.hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		return "LegalNavigationView(" +
			"destClazz=" + destClazz +
			", destCarClazz=" + destCarClazz +
			')';
	}
}
