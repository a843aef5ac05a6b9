/*
 * Shows a map of dealers whose labels, header and click behaviour depend on the DealerFlowType in
 * the fragment arguments: SERVICE_SCHEDULING, MY_DEALER or PELVIZO. The flow type and the optional
 * SchedulingCarInfo are read lazily from the arguments on first use and then cached. The
 * interactor is injected in onAttach. onCreate then registers the filter result listener, pushes
 * the flow type and service code into the interactor, and hands it to the base class via
 * setPendingState. Selecting a dealer either opens a details screen, launches a maps app or builds
 * a DealerUiModel for the scheduling screen. Clearing the selection opens the category filter.
 */
package app.deeplink.actions;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.analytics3.AnalyticsContract;
import app.carmenu.NavigationHost;
import app.di.modules.FragmentHelpers;
import app.scheduling.car.CarSchedulingNavigator;
import app.common.CommonUtils2;
import app.util2.UtilsKt;

import androidx.core.os.BundleKt;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.GarageDealerMaintenance;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.DealerTypeEnum;
import com.zaldetra.cart.map.domain.models.MapItemAddress;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.domain.LorlaTiaMapInteractor;
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment;
import com.zaldetra.cart.lorlatia.host.DealerFlowType;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo;
import com.zaldetra.cart.lorlatia.model.ServiceDetail;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;

import kotlin.Lazy;

import animation.CameraAnimator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;


import maps.MapsLauncher;
import kotlin.collections.CollectionsKt;

public final class CarDealerMapFragment extends CarBaseMapFragment {
    public static final int FILTER_FLAG;
    public AnalyticsContract tracker;
    /**
     * Cached after the first read; every switch in this class goes through it, so the arguments
     * are parsed once.
     */
    public final Lazy dealerFlowType;
    public final Lazy schedulingCarInfo;
    public LorlaTiaMapInteractor lorlaTiaMapInteractor;
    public final Lazy filterEnabled;

    static {
        FILTER_FLAG = 0;
    }

    public CarDealerMapFragment() {
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key gives null, which the not-null check in onCreate then rejects.
        this.dealerFlowType = LazyKt.lazy(() -> (DealerFlowType) requireArguments().getSerializable("dealer_flow_type"));
        // Unlike the flow type, the car info is optional: no arguments or no key yields null, and
        // callers treat null as no car.
        this.schedulingCarInfo = LazyKt.lazy(() -> getArguments() == null ? null : (SchedulingCarInfo) getArguments().getParcelable("scheduling_car_info"));
        // Evaluated once, so header visibility is fixed for the fragment's lifetime and true only
        // in MY_DEALER.
        this.filterEnabled = LazyKt.lazy(() -> getDealerFlowType() == DealerFlowType.MY_DEALER);
    }

    @Override
    public final String getPrimaryButtonText() {
        // MY_DEALER and PELVIZO share one label; any other flow type throws
        // NoWhenBranchMatchedException.
        switch (getDealerFlowType()) {
            case SERVICE_SCHEDULING:
                String string = getString(2132017355);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case MY_DEALER:
            case PELVIZO:
                String string2 = getString(2132018464);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final String getSecondaryButtonText() {
        return "";
    }

    @Override
    public final String getScreenName() {
        String string = getString(2132017727);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getTitleText() {
        String string = getString(2132019514);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean isHeaderVisible() {
        return (Boolean) filterEnabled.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection must happen before onCreate, which reads lorlaTiaMapInteractor; reading it
        // earlier throws.
        injection.ScreenInjections.requireDealerInjectorOf(this).inject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Filter results posted under "my_dealer_filter_result" are applied by CallbackLambda case
        // 0, which replaces the interactor's type filters.
        FragmentHelpers.setFragmentResultListener(this, "my_dealer_filter_result", new CallbackLambda(0, this));
        LorlaTiaMapInteractor lorlaTiaMapInteractor = getLorlaTiaMapInteractor();
        // Reading the lazy here forces the argument lookup; a null flow type fails the next check
        // before it reaches the interactor.
        DealerFlowType dealerFlowType = (DealerFlowType) this.dealerFlowType.getValue();
        Intrinsics.checkNotNullParameter(dealerFlowType, "dealerFlowType");
        // Both interactor fields are set before setPendingState hands the interactor to the base
        // class.
        lorlaTiaMapInteractor.dealerFlowType = dealerFlowType;
        LorlaTiaMapInteractor lorlaTiaMapInteractor2 = getLorlaTiaMapInteractor();
        SchedulingCarInfo mMSchedulingCarInfo = getSchedulingCarInfo();
        GarageDealerMaintenance garageDealerMaintenance = mMSchedulingCarInfo != null ? mMSchedulingCarInfo.selectedService : null;
        String code = garageDealerMaintenance != null ? garageDealerMaintenance.code : null;
        // Each missing link collapses to an empty code: no car info, no selected service or a null
        // code all give "".
        if (code == null) {
            code = "";
        }
        lorlaTiaMapInteractor2.serviceCode = code;
        setPendingState(getLorlaTiaMapInteractor());
    }

    @Override
    public final void onHeaderClicked() {
        // Scheduling goes back through the parent navigator's back handling, while the other two
        // flows pop the back stack directly.
        switch (getDealerFlowType()) {
            case SERVICE_SCHEDULING:
                UtilsKt.requireParentNavigator(this).onBackPressed();
                return;
            case MY_DEALER:
            case PELVIZO:
                UtilsKt.requireParentNavigator(this).popBackStack();
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final DealerFlowType getDealerFlowType() {
        return (DealerFlowType) this.dealerFlowType.getValue();
    }

    public final LorlaTiaMapInteractor getLorlaTiaMapInteractor() {
        LorlaTiaMapInteractor lorlaTiaMapInteractor = this.lorlaTiaMapInteractor;
        if (lorlaTiaMapInteractor != null) {
            return lorlaTiaMapInteractor;
        }
        // Calling this before onAttach has injected the field throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("lorlaTiaMapInteractor");
        throw null;
    }

    public final SchedulingCarInfo getSchedulingCarInfo() {
        return (SchedulingCarInfo) this.schedulingCarInfo.getValue();
    }

    @Override
    public final void onItemSelected(BaseItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // PELVIZO selection does nothing. MY_DEALER opens details with the dealer code and distance
        // as arguments.
        switch (getDealerFlowType()) {
            case SERVICE_SCHEDULING:
                // In the scheduling flow, selecting a dealer goes straight to scheduling, the same
                // as the primary action.
                openSchedulingService(selectedItem);
                return;
            case MY_DEALER:
                // A new details fragment is built for each selection and replaces the current one,
                // tagged with its class name.
                CarSchedulingNavigator carSchedulingNavigatorRequireParentNavigator = UtilsKt.requireParentNavigator(this);
                CarLorlaTiaDetailsFragment carLorlaTiaDetailsFragment = new CarLorlaTiaDetailsFragment();
                carLorlaTiaDetailsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("dealer_code", selectedItem.id), new Pair("dealer_distance", selectedItem.distanceInKm)));
                carSchedulingNavigatorRequireParentNavigator.replaceFragment(carLorlaTiaDetailsFragment, CarLorlaTiaDetailsFragment.class.getName());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPrimaryActionClick(BaseItem selectedItem) {
        // Routing matches onItemSelected for scheduling; only MY_DEALER differs, launching maps
        // instead of details.
        switch (getDealerFlowType()) {
            case SERVICE_SCHEDULING:
                openSchedulingService(selectedItem);
                return;
            case MY_DEALER:
                // Opens the dealer location in a maps app
                Uri uri = app.maps.MapUris.fromLocation(selectedItem.address.coordinates, selectedItem.name);
                Context context = getContext();
                // Maps is launched only when the hosting context implements NavigationHost;
                // otherwise the click does nothing, as it does for PELVIZO.
                NavigationHost carMenuHost = context instanceof NavigationHost ? (NavigationHost) context : null;
                if (carMenuHost != null) {
                    MapsLauncher.launchMaps(carMenuHost, uri);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSelectionCleared() {
        // toArray copies the filters, so later changes to the interactor's filters do not alter
        // the array handed to the filter screen.
        String[] categories = (String[]) ((Collection) getLorlaTiaMapInteractor().getTypeFilters()).toArray(new String[0]);
        CarSchedulingNavigator carSchedulingNavigatorRequireParentNavigator = UtilsKt.requireParentNavigator(this);
        CarCategoriesFilterFragment carCategoriesFilterFragment = new CarCategoriesFilterFragment();
        carCategoriesFilterFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("service_code", categories)));
        carSchedulingNavigatorRequireParentNavigator.replaceFragment(carCategoriesFilterFragment, CarCategoriesFilterFragment.class.getName());
    }

    @Override
    public final void onSecondaryActionClick(BaseItem selectedItem) {
    }

    @Override
    public final void onStoreSelected() {
    }

    // Builds the scheduling model for the selected dealer and opens the scheduling screen
    public final void openSchedulingService(BaseItem item) {
        SchedulingCarInfo mMSchedulingCarInfo = getSchedulingCarInfo();
        DealerUiModel dealerUiModel = null;
        // Without car info or a car, dealerUiModel stays null and the scheduling screen still
        // opens with null under "scheduling_car_model".
        if (mMSchedulingCarInfo != null) {
            Car car = mMSchedulingCarInfo.car;
            if (car != null) {
                // The calendar holds the current time at the moment of selection.
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                DealerTypeEnum dealerTypeEnum = item.dealerType;
                SchedulingCarInfo mMSchedulingCarInfo2 = getSchedulingCarInfo();
                // The (long) cast drops any fractional part of km before it is turned into text.
                String strValueOf = String.valueOf(mMSchedulingCarInfo2 != null ? Long.valueOf((long) mMSchedulingCarInfo2.km) : null);
                MapItemAddress mapItemAddress = item.address;
                String str = mapItemAddress.city;
                SchedulingCarInfo mMSchedulingCarInfo3 = getSchedulingCarInfo();
                String str2 = mMSchedulingCarInfo3 != null ? mMSchedulingCarInfo3.mvs : null;
                if (str2 == null) {
                    str2 = "";
                }
                String fullAddress = mapItemAddress.getFullAddress();
                // The display line joins name and full address, e.g. "Dealer A - Street 1, City".
                String string = item.name + " - " + fullAddress;
                SchedulingCarInfo mMSchedulingCarInfo4 = getSchedulingCarInfo();
                GarageDealerMaintenance garageDealerMaintenance = mMSchedulingCarInfo4 != null ? mMSchedulingCarInfo4.selectedService : null;
                // String.valueOf on a null id gives the text "null", so a missing selected service
                // yields serviceId "null", not an empty string.
                String serviceId = String.valueOf(garageDealerMaintenance != null ? garageDealerMaintenance.id : null);
                SchedulingCarInfo mMSchedulingCarInfo5 = getSchedulingCarInfo();
                GarageDealerMaintenance garageDealerMaintenance2 = mMSchedulingCarInfo5 != null ? mMSchedulingCarInfo5.selectedService : null;
                String serviceCode = garageDealerMaintenance2 != null ? garageDealerMaintenance2.code : null;
                if (serviceCode == null) {
                    serviceCode = "";
                }
                // One ServiceDetail is built from the selected service; its code falls back to ""
                // as in onCreate.
                List listListOf = CollectionsKt.listOf(new ServiceDetail(serviceId, serviceCode, true));
                SchedulingCarInfo mMSchedulingCarInfo6 = getSchedulingCarInfo();
                GarageDealerMaintenance garageDealerMaintenance3 = mMSchedulingCarInfo6 != null ? mMSchedulingCarInfo6.selectedService : null;
                // The service name, like the code, defaults to "" when no service is selected.
                String name = garageDealerMaintenance3 != null ? garageDealerMaintenance3.name : null;
                if (name == null) {
                    name = "";
                }
                SchedulingCarInfo mMSchedulingCarInfo7 = getSchedulingCarInfo();
                Object recallId = null;
                if (mMSchedulingCarInfo7 != null) {
                    GarageDealerMaintenance recallService = mMSchedulingCarInfo7.recallService;
                    if (recallService != null) {
                        recallId = recallService.id;
                    }
                }
                // True only when a recall service with a non-null id exists.
                boolean hasRecall = recallId != null;
                dealerUiModel = new DealerUiModel(0, calendar, "", dealerTypeEnum, item.id, car, strValueOf, str, str2, string, item.phone, listListOf, name, hasRecall);
            }
        }
        CarSchedulingNavigator carSchedulingNavigatorRequireParentNavigator = UtilsKt.requireParentNavigator(this);
        CarSchedulingServiceFragment carSchedulingServiceFragment = new CarSchedulingServiceFragment();
        // BundleExtras.getDealerUiModel reads this key back.
        carSchedulingServiceFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("scheduling_car_model", dealerUiModel)));
        carSchedulingNavigatorRequireParentNavigator.replaceFragment(carSchedulingServiceFragment, CarSchedulingServiceFragment.class.getName());
    }
}
