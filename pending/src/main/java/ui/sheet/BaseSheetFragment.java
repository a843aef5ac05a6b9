package ui.sheet;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSheetFragment extends DialogFragment {
	// androidx.fragment.app.DialogFragment
	@Override
	public final void S0() {
		if (!isAdded()) {
			return;
		}
		T0();
	}
	
	// androidx.fragment.app.DialogFragment
	@Override
	public final void b1(FragmentManager fragmentManager, String str) {
		Intrinsics.checkNotNullParameter(fragmentManager, "manager");
		if (fragmentManager.I || fragmentManager.M() || isAdded()) {
			return;
		}
		super.b1(fragmentManager, str);
	}
	
	public BaseSheetFragment(int layoutId) {
		super(layoutId);
	}
}
