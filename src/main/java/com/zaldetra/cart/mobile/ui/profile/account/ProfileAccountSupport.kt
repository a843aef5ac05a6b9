package com.zaldetra.cart.mobile.ui.profile.account

import android.content.Context
import androidx.fragment.app.Fragment
import app.chat.session2.ChatLauncher
import com.zaldetra.cart.mobile.ui.register.openZendesk
import com.zaldetra.cart.user.GenderType
import kotlinx.coroutines.flow.Flow
import profile.account.ui.PhoneFormState
import profile.account.ui.ProfileAccountFormData
import user3.User
import user3.UserRepository2

/*
 * Used by the profile account screens (ProfileAccountFragment,
 * ProfileEditAccountFragment, ProfileAccountContactsDataFragment) and their view models.
 */

/** The personal data form of ProfileEditAccountFragment: the same class as ProfileAccountFormData. */
typealias ProfileEditAccountForm = ProfileAccountFormData

/** The contacts tab's navigation event carries no data: the screen only reacts to it happening. */
typealias ProfileAccountNavAction = Unit

/** The outcome of a save on the profile tabs. */
object BaseViewmodel {
    sealed class ResultState {
        object Success : ResultState()
        data class Failure(val throwable: Throwable) : ResultState()
    }
}

val PhoneFormState.isPhoneInvalid: Boolean
    get() = !isPhoneValid

/** A reload of this screen's data, run only while the screen is added to its host. */
fun Fragment.paywallHelper(reload: () -> Unit): Runnable = Runnable { if (isAdded) reload() }

/** The gender entry of the dropdown whose id is a GenderType id (1 male, 2 female, 3 other). */
fun GenderDropdownItem(id: Long, text: String): GenderDropdownItem =
    GenderDropdownItem(GenderType.values().first { it.id == id }, text)

/** The e-mails of the other accounts [cpf] is linked to; empty when it is free. */
fun UserRepository2.checkCpfLinked(cpf: String): Flow<List<String>> = getCpfLinkedSituation(cpf)

/** Support for a CPF linked to another account: the help center, where the chat is offered. */
fun ChatLauncher.redirectToFailAuthChat(context: Context) = openZendesk(context)

/** The app's help center (FAQ). */
fun ChatLauncher.launchMobileHelp(context: Context) = openZendesk(context)

/** The HTTP status the back end answered with. */
val com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError.httpStatusCode: Int
    get() = statusCode
