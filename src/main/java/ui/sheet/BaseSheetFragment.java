/*
 * Makes DialogFragment's show and dismiss silently do nothing when the fragment or its manager is
 * in a state where they could not run.
 */
package ui.sheet;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSheetFragment extends DialogFragment {
	// androidx.fragment.app.DialogFragment
	@Override
	public final void dismiss() {
		if (!isAdded()) {
			return;
		}
		// The state-loss variant lets a dismiss go through without throwing even after the
		// manager's state has been saved.
		dismissAllowingStateLoss();
	}
	
	// androidx.fragment.app.DialogFragment
	@Override
	public final void show(FragmentManager fragmentManager, String str) {
		Intrinsics.checkNotNullParameter(fragmentManager, "manager");
		if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved() || isAdded()) {
			return;
		}
		super.show(fragmentManager, str);
	}
	
	public BaseSheetFragment(int layoutId) {
		super(layoutId);
	}
}
