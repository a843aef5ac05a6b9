/*
 * Hosts the car scheduling flow as a stack of child fragments in one container, and serves as the
 * navigator that its steps call. Each navigate method builds the next step, gives it a Bundle
 * holding the models it needs, and hands it to replaceFragment, which puts it on the child back
 * stack tagged with its class name. The dealer flow type in the arguments picks the first step. A
 * toggle received from a parent through onChanged is kept in observer, and backStackHandler
 * forwards the values it reports to that observer.
 */
package app.scheduling.car;

import animation.CameraAnimator;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.ui.ContextUtils;

import callbacks.ActionCallbackHandler;

import kotlin.jvm.functions.Function0;

import permissions.BottomSheetAction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.deeplink.actions.CarDealerMapFragment;
import app.lorlatia.di.LorlaTiaComponentProvider;
import app.lorlatia.di.LorlaTiaInjector;
import app.timeslot.HourUiModel;
import app.toggle2.BooleanToggle;
import app.toggle2.ToggleListener;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.lorlatia.host.DealerFlowType;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.model.ScheduleHour;
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;
import com.zaldetra.cart.lorlatia.scheduling.car.CarSchedulingGarageFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment;
import com.zaldetra.cart.lorlatia.scheduling.userdata.car.CarSchedulingUserInfoRegisterFragment;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.Lazy;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class CarSchedulingFragment extends Fragment implements CarSchedulingNavigator, LorlaTiaComponentProvider, ToggleListener {
    /**
     * Given to child steps that listen for toggles. Its callback forwards each boolean to the
     * current observer and does nothing while no observer has been set.
     */
    public final BooleanToggle backStackHandler = new BooleanToggle(checked -> { if (this.observer != null) this.observer.setChecked(checked); return Unit.INSTANCE; });

    /**
     * Read on first use in onViewCreated. requireArguments throws if the host has no arguments,
     * and a missing dealer_flow_type gives null, which makes the later switch throw.
     */
    public final Lazy flowTypeLazy = LazyKt.lazy(() -> (DealerFlowType) requireArguments().getSerializable("dealer_flow_type"));

    /**
     * Created on first access, which onAttach forces. requireContext needs the fragment to be
     * attached, so this must not be read before onAttach.
     */
    public final Lazy injectorLazy = LazyKt.lazy(() -> new LorlaTiaInjectorImpl(new CameraAnimator(22), ContextUtils.getCoreInjector(requireContext())));
    /**
     * Null until a parent calls onChanged.
     */
    public BooleanToggle observer;

    public CarSchedulingFragment() {
        super(2131558504);
    }

    @Override
    public final void showCarAlert(String title, CharSequence message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type) {
        Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
        Intrinsics.checkNotNullParameter(primaryButtonAction, "primaryButtonAction");
        Intrinsics.checkNotNullParameter(secondaryButtonAction, "secondaryButtonAction");
        Intrinsics.checkNotNullParameter(type, "type");
        // The alert is added over the current step without a back-stack entry, so onBackPressed
        // pops the step beneath it rather than the alert.
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        carAlertFragment.title = title;
        carAlertFragment.message = message;
        carAlertFragment.setPrimaryButton(primaryButtonText, new ActionCallbackHandler(1, primaryButtonAction));
        carAlertFragment.setSecondaryButton(secondaryButtonText, new BottomSheetAction(1, secondaryButtonAction));
        carAlertFragment.type = type;
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.getClass();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(2131363678, carAlertFragment, (String) null);
        transaction.commit();
    }

    @Override
    public final void onChanged(BooleanToggle observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        this.observer = observer2;
    }

    @Override
    public final void navigateToHourSelection(ArrayList timeSlots, DealerUiModel dealerUiModel) {
        Intrinsics.checkNotNullParameter(timeSlots, "timeSlots");
        Intrinsics.checkNotNullParameter(dealerUiModel, "dealerUiModel");
        // Each ScheduleHour becomes an HourUiModel with the same type, text and slot id, in input
        // order. An empty list still opens the hour step, and an element that is not a
        // ScheduleHour throws ClassCastException in the loop.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeSlots, 10));
        for (ScheduleHour scheduleHour : (ArrayList<ScheduleHour>) timeSlots) {
            arrayList.add(new HourUiModel(scheduleHour.type, scheduleHour.text, scheduleHour.timeSlotId));
        }
        Fragment carSchedulingHourFragment = new CarSchedulingHourFragment();
        carSchedulingHourFragment.setArguments(BundleKt.bundleOf(new Pair<>("time_slots", arrayList), new Pair<>("scheduling_car_model", dealerUiModel)));
        replaceFragment(carSchedulingHourFragment, CarSchedulingHourFragment.class.getName());
    }

    @Override
    public final void navigateToUserData(DealerUiModel dealerUiModel) {
        Intrinsics.checkNotNullParameter(dealerUiModel, "dealerUiModel");
        Fragment carSchedulingUserInfoFragment = new CarSchedulingUserInfoRegisterFragment();
        carSchedulingUserInfoFragment.setArguments(BundleKt.bundleOf(new Pair<>("scheduling_car_model", dealerUiModel)));
        replaceFragment(carSchedulingUserInfoFragment, CarSchedulingUserInfoRegisterFragment.class.getName());
    }

    @Override
    public final void replaceFragment(Fragment fragment, String tag) {
        ToggleListener toggleListener;
        // A step that listens for toggles itself is given backStackHandler, so its signals reach
        // this host's observer. For any other step, the observer is set to true directly.
        if (fragment instanceof ToggleListener) {
            toggleListener = (ToggleListener) fragment;
        } else {
            toggleListener = null;
        }
        if (toggleListener != null) {
            toggleListener.onChanged(this.backStackHandler);
        } else {
            BooleanToggle booleanToggle = this.observer;
            if (booleanToggle != null) {
                booleanToggle.setChecked(true);
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.getClass();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace removes the current step, and the back-stack entry lets a back press restore it.
        // Because tags are class names, repeated visits to one step share a tag.
        transaction.replace(2131363678, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public final void navigateToSummary(DealerUiModel dealerUiModel) {
        Intrinsics.checkNotNullParameter(dealerUiModel, "dealerUiModel");
        Fragment carSchedulingSummaryFragment = new CarSchedulingSummaryFragment();
        carSchedulingSummaryFragment.setArguments(BundleKt.bundleOf(new Pair<>("scheduling_car_model", dealerUiModel)));
        replaceFragment(carSchedulingSummaryFragment, CarSchedulingSummaryFragment.class.getName());
    }

    @Override
    public final void navigateToCarInformation(Car car) {
        Intrinsics.checkNotNullParameter(car, "car");
        // The host's arguments get the car added and are passed on, so the next step also sees
        // entries such as dealer_flow_type. When the host has no arguments, a new Bundle holds
        // only the car.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putParcelable("car", car);
        Fragment carSchedulingCarInformationFragment = new CarSchedulingCarInformationFragment();
        carSchedulingCarInformationFragment.setArguments(arguments);
        replaceFragment(carSchedulingCarInformationFragment, CarSchedulingCarInformationFragment.class.getName());
    }

    @Override
    public final void navigateToCarServices(SchedulingCarInfo schedulingCarInfo) {
        // This info is not null-checked, so a null value is stored under scheduling_car_info as it
        // is.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putParcelable("scheduling_car_info", schedulingCarInfo);
        Fragment carSchedulingCarServicesFragment = new CarSchedulingCarServicesFragment();
        carSchedulingCarServicesFragment.setArguments(arguments);
        replaceFragment(carSchedulingCarServicesFragment, CarSchedulingCarServicesFragment.class.getName());
    }

    @Override
    public final void navigateToCarSchedulingInfo(SchedulingCarInfo schedulingCarInfo) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putParcelable("scheduling_car_info", schedulingCarInfo);
        Fragment carDealerMapFragment = new CarDealerMapFragment();
        carDealerMapFragment.setArguments(arguments);
        replaceFragment(carDealerMapFragment, CarDealerMapFragment.class.getName());
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Creates the lazy injector now, while a context is available, rather than at a child's
        // first use.
        injector().getClass();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // MY_DEALER starts on the dealer map and SERVICE_SCHEDULING on the garage step. Both
        // receive this host's arguments unchanged. PELVIZO shows no initial step.
        if (getChildFragmentManager().findFragmentById(2131363678) != null) {
            // Reached when the container already holds a step, such as one restored after
            // recreation, so no new first step is pushed over it.
            return;
        }
        DealerFlowType flowType = (DealerFlowType) this.flowTypeLazy.getValue();
        switch (flowType) {
            case MY_DEALER:
                Fragment carDealerMapFragment = new CarDealerMapFragment();
                carDealerMapFragment.setArguments(getArguments());
                // The first step also goes on the back stack, so a back press from it empties the
                // container, and only the next back press leaves the host.
                replaceFragment(carDealerMapFragment, CarDealerMapFragment.class.getName());
                return;
            case SERVICE_SCHEDULING:
                Fragment carSchedulingGarageFragment = new CarSchedulingGarageFragment();
                carSchedulingGarageFragment.setArguments(getArguments());
                replaceFragment(carSchedulingGarageFragment, CarSchedulingGarageFragment.class.getName());
                return;
            case PELVIZO:
                return;
            default:
                // Reached only by a flow type other than these three constants.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBackPressed() {
        // Steps are popped one at a time; only when the child stack has nothing left is the host
        // itself popped from its parent.
        if (!getChildFragmentManager().popBackStackImmediate()) {
            popBackStack();
        }
    }

    @Override
    public final LorlaTiaInjector injector() {
        return (LorlaTiaInjector) this.injectorLazy.getValue();
    }

    @Override
    public final void popBackStack() {
        // Asynchronous: the parent's top entry is removed when its manager next runs pending
        // transactions.
        getParentFragmentManager().popBackStack();
    }
}
