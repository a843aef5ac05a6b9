/*
 * Reacts to a year picked in the scheduling car-information form. It stores the item's id in the
 * view model's form, clears focus and the first input, and submits the text inputs. It then
 * switches the view model to Loading and fetches car models in its viewModelScope.
 */
package com.zaldetra.cart.lorlatia.scheduling.carinfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import com.zaldetra.cart.components.dropdown.DropdownItem;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class YearSelectionHandler implements Function1 {
    public final SchedulingCarInformationFragment fragment;

    public YearSelectionHandler(SchedulingCarInformationFragment schedulingCarInformationFragment) {
        this.fragment = schedulingCarInformationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DropdownItem dropdownItem = (DropdownItem) obj;
        KProperty<Object>[] properties = SchedulingCarInformationFragment.delegatedProperties;
        SchedulingCarInformationFragment schedulingCarInformationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(schedulingCarInformationFragment, "this$0");
        // A null item throws here before the form is changed.
        Intrinsics.checkNotNullParameter(dropdownItem, "year");
        SchedulingCarInfoViewModel viewModel = schedulingCarInformationFragment.getViewModel();
        // form is reassigned to the result of copy, with the selected dropdown item's id placed in
        // it.
        viewModel.form = SchedulingCarInfoViewModel.SchedulingCarInfoForm.copy(viewModel.form, null, 0.0, dropdownItem.id, null, 27);
        schedulingCarInformationFragment.getBinding().yearDropdown.clearFocus();
        schedulingCarInformationFragment.clearFirstInput();
        schedulingCarInformationFragment.submitTextInputs();
        SchedulingCarInfoViewModel viewModel2 = schedulingCarInformationFragment.getViewModel();
        // Loading is set before the launch so any state the fetch posts arrives after it; the job
        // is cancelled together with the view model's scope.
        viewModel2.stateLiveData.setValue(SchedulingCarInfoViewModel.ViewState.Loading.INSTANCE);
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null, new SchedulingCarInformationViewModel$fetchCarsModels$1(viewModel2, null), 3);
        return Unit.INSTANCE;
    }
}
