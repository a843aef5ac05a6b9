/*
 * Every ConstantKey equals every other one, since equals compares null with null. All instances
 * share one fixed hash, so any instance acts as the same key.
 */
package lifecycle;


import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantKey {
	public ConstantKey() {
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (!(object instanceof ConstantKey)) {
			return false;
		}

		if (Intrinsics.areEqual((Object) null, (Object) null)) {
			return true;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{0, false, null});
	}

	public ConstantKey(int ignored) {
	}
}
