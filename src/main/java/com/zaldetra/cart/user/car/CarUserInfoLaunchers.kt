@file:JvmName("CarUserInfoLaunchers")

package com.zaldetra.cart.user.car

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** An edited phone sent at once (CarUserInfoRegisterViewModel.submitInput in edit mode). */
fun launchRegisterUserPhone(viewModel: CarUserInfoRegisterViewModel, phone: String): Job =
    viewModel.viewModelScope.launch { RegisterUserPhone(viewModel, phone)() }

/** An edited CPF sent at once (CarUserInfoRegisterViewModel.submitInput in edit mode). */
fun launchRegisterUserCpf(viewModel: CarUserInfoRegisterViewModel, cpf: String): Job =
    viewModel.viewModelScope.launch { RegisterUserCpf(viewModel, cpf)() }

/** The user's missing data (CPF, phone) fetched, then the first of them shown. */
fun launchLoadUserPendingData(viewModel: CarUserInfoRegisterViewModel): Job =
    viewModel.viewModelScope.launch { LoadUserPendingData(viewModel)() }
