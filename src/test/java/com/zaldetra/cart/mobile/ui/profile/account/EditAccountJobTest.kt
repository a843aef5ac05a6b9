package com.zaldetra.cart.mobile.ui.profile.account

import android.os.Looper
import app.di.providers.UserRepositoryProvider
import app.loyalty2.OwnedItemsApi
import com.google.gson.Gson
import com.zaldetra.cart.AccountBackend
import com.zaldetra.cart.user.GenderType
import com.zaldetra.cart.user.MarketplaceUserRepository
import inappmessaging.InAppMessagingMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.account.ui.ProfileAccountFormData
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi

/**
 * Profile account (personal data tab): a CPF already held by another account is refused, naming
 * that account's e-mail; a free one is saved on the user.
 */
@RunWith(RobolectricTestRunner::class)
class EditAccountJobTest {
    private val net = AccountBackend()

    @After
    fun stop() = net.close()

    private fun viewModel(): ProfileEditAccountViewModel {
        val app = RuntimeEnvironment.getApplication()
        val base = "https://user-service.backend.example/"
        val users = MarketplaceUserRepository(
            net.api(UserApi::class.java, base), net.api(UserInfoApi::class.java, base),
            Gson(), net.logService, net.api(UserValidationApi::class.java, base),
            InAppMessagingMapper(net.logService), net.api(OwnedItemsApi::class.java, base),
            app.getSharedPreferences("user", 0),
        )
        return ProfileEditAccountViewModel(users, net.logService, UserRepositoryProvider(users))
    }

    private fun ProfileEditAccountViewModel.outcome(): ProfileEditAccountViewModel.UiState? {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && uiState.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return uiState.value
    }

    private fun form(cpf: String) =
        ProfileAccountFormData("Bruno Lima", "05/03/1990", cpf, "123456", GenderType.MALE, "Maria Lima")

    @Test
    fun aCpfHeldByAnotherAccountIsRefusedNamingIt() {
        net.signIn("bruno@example.com")
        val vm = viewModel()
        vm.cpfLinkedValidationFlow(form("529.982.247-25"))
        assertEquals(ProfileEditAccountViewModel.UiState.NotValidCPF("ana@example.com;"), vm.outcome())
    }

    @Test
    fun aFreeCpfIsSavedOnTheUser() {
        net.signIn("bruno@example.com")
        val vm = viewModel()
        vm.cpfLinkedValidationFlow(form("390.533.447-05"))
        assertEquals(ProfileEditAccountViewModel.UiState.Success, vm.outcome())
        assertEquals("39053344705", net.backend.db.find("users", "email", "bruno@example.com").get("cpf").asString.replace(Regex("\\D"), ""))
    }
}
