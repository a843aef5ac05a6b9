/*
 * Hosts a single CarElectricChargeMapFragment child and pops itself off the parent back stack when
 * a toggle turns off. On view creation it reuses a child already registered under the child class
 * name, and adds a new one only if none exists. If the child accepts a toggle, it receives this
 * fragment's listener. Otherwise a toggle handed in earlier through onChanged is switched on. The
 * injector is created lazily and is forced on attach.
 */
package app.fragment.host;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.close.CloseListener;
import app.sybevel.di.SybeVelInjector;
import app.sybevel.di.SybeVelInjectorKt;
import app.sybevel.di.HasInjector;
import app.map.electric.CarElectricChargeMapFragment;
import app.toggle2.BooleanToggle;
import app.toggle2.ToggleListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class ContainerFragment extends Fragment implements CloseListener, ToggleListener, HasInjector {

	@NonNull
	public final BooleanToggle listener = new BooleanToggle(evt -> {
		if (!evt) closeFragment();
		return Unit.INSTANCE;
	});

	/**
	 * Stays null until onChanged supplies a toggle.
	 */
	@Nullable
	public BooleanToggle observer;

	@NonNull
	public final Lazy injector = LazyKt.lazy(() -> SybeVelInjectorKt.injector(this));

	public ContainerFragment() {
		super(R.layout.fragment_container);
	}

	@Override
	public void closeFragment() {
		this.getParentFragmentManager().popBackStack();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Creates the lazily built injector as soon as the fragment is attached.
		getInjector();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// After recreation the child manager may still hold the map fragment, so it is looked up
		// by its class-name tag to avoid adding a duplicate.
		final Fragment existing = getChildFragmentManager().findFragmentByTag(CarElectricChargeMapFragment.class.getName());
		final Fragment mapFragment = existing != null ? existing : new CarElectricChargeMapFragment();
		final var tag = mapFragment.getClass().getName();
		final var container = mapFragment instanceof ToggleListener ? ((ToggleListener) mapFragment) : null;

		// The listener goes to the child when it can take one. Only otherwise is the stored toggle
		// set to checked, and only if onChanged ran before this point.
		if (container != null) container.onChanged(listener);
		else if (observer != null) observer.setChecked(true);

		// A child is added only when none is present yet. The back stack entry and the fragment
		// tag are both named after the child class.
		if (existing == null) {
			getChildFragmentManager().beginTransaction()
				.add(R.id.map, mapFragment, tag)
				.addToBackStack(tag)
				.commit();
		}
	}

	@Override
	public void onChanged(@NonNull BooleanToggle observer) {
		this.observer = observer;
	}

	@NonNull
	@Override
	public SybeVelInjector getInjector() {
		return (SybeVelInjector) injector.getValue();
	}
}
