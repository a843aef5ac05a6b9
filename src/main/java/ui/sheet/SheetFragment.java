/*
 * A loading sheet with a fixed layout and style that the user cannot cancel. Another fragment
 * shows or hides it through that fragment's parent fragment manager.
 */
package ui.sheet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public class SheetFragment extends BaseSheetFragment {
	public SheetFragment() {
		super(2131558735);
	}
	
	public final void setSheetShown(Fragment fragment, boolean shown) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		if (shown) {
			FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
			Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
			// The host fragment's class name becomes the transaction tag; if the sheet is already
			// added, the base class returns early.
			show(parentFragmentManager, fragment.getClass().getName());
			return;
		}
		dismiss();
	}

	/** Hides the sheet; nothing happens while it is not shown. */
	public final void dismissSheet() {
		dismiss();
	}
	
	// androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setStyle(STYLE_NORMAL, 2132083617);
		// Not cancelable, so back presses and outside touches do not close it; only dismiss does.
		setCancelable(false);
	}

	/** A new loading sheet (the login screens' progress sheet). */
	public static SheetFragment init() {
		return new SheetFragment();
	}
}
