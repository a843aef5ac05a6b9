@file:JvmName("RegisterUserInfoLaunchers")

package com.zaldetra.cart.user.ui

import androidx.lifecycle.viewModelScope
import app.home.data.RegisterUserInfo
import app.register.user.RegisterUserInfoViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The continue button's save (RegisterUserInfoClickListener): [updateUser] in the view model's scope. */
fun launchUpdateUser(viewModel: RegisterUserInfoViewModel, userInfo: RegisterUserInfo): Job =
    viewModel.viewModelScope.launch { viewModel.updateUser(userInfo) }
