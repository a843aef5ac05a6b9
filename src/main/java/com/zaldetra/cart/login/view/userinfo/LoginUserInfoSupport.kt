package com.zaldetra.cart.login.view.userinfo

import android.util.Patterns
import androidx.fragment.app.Fragment
import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import app.auth.model.UserInfo
import app.ui.showBottomSheetAlert
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.login.domain.models.InviteCampaign
import com.zaldetra.cart.login.view.LoginViewModel

/*
 * Used by LoginUserInfoFragment (the sign-up's e-mail step),
 * which names these by the names below: its view model and form state (package login.userinfo),
 * the e-mail check, the sign-up call and the analytics and alert calls it makes.
 */
typealias UserInfoViewModel = login.userinfo.UserInfoViewModel
typealias UserInfoFormState = login.userinfo.UserInfoFormState

/** A well-formed address enables the sign-up; anything else shows the e-mail error. */
fun UserInfoViewModel.onEmailChanged(email: String) {
    val valid = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    formState.value = login.userinfo.UserInfoFormState(hasEmailError = !valid, isDataValid = valid)
}

/** Signs the e-mail up (LoginViewModel.completeUserRegistration), with the invite campaign the app was opened with. */
suspend fun LoginViewModel.registerUser(userInfo: UserInfo, campaign: InviteCampaign?) =
    completeUserRegistration(userInfo, campaign)

fun AnalyticsContract.trackFirebaseEvent(event: FirebaseEvents, params: List<FirebaseEventParam>) =
    trackFirebase(event, params)

fun AnalyticsContract.trackScreenAction(screenName: String, screenClass: String, params: List<FirebaseEventParam>) =
    trackSelect(screenName, screenClass, params)

/** The error sheet with its one button and the protocol's error code as the detail line. */
fun Fragment.showBottomSheetAlert(
    title: String,
    message: CharSequence,
    barColor: CartWarning.BarColor,
    iconRes: Int,
    primaryButtonText: String?,
    cta2Callback: (CartWarning) -> Unit,
    errorMessage: String?,
) = showBottomSheetAlert(title, message, barColor, iconRes, primaryButtonText, primaryButtonAction = cta2Callback, detail = errorMessage)
