package com.zaldetra.cart.mobile.ui.profile.account

import android.os.Looper
import app.di.providers.UserRepositoryProvider
import app.loyalty2.OwnedItemsApi
import com.google.gson.Gson
import com.zaldetra.cart.AccountBackend
import com.zaldetra.cart.user.MarketplaceUserRepository
import inappmessaging.InAppMessagingMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi

/**
 * Profile account (contact data tab): a valid phone is saved on the account with the +55 prefix;
 * an invalid one is flagged on the form and never sent.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsDataJobTest {
    private val net = AccountBackend()

    @After
    fun stop() = net.close()

    private fun viewModel(): ProfileAccountContactsDataViewModel {
        val app = RuntimeEnvironment.getApplication()
        val base = "https://user-service.backend.example/"
        val users = MarketplaceUserRepository(
            net.api(UserApi::class.java, base), net.api(UserInfoApi::class.java, base),
            Gson(), net.logService, net.api(UserValidationApi::class.java, base),
            InAppMessagingMapper(net.logService), net.api(OwnedItemsApi::class.java, base),
            app.getSharedPreferences("user", 0),
        )
        return ProfileAccountContactsDataViewModel(users, net.logService, UserRepositoryProvider(users))
    }

    private fun storedPhone() = net.backend.db.find("users", "email", "bruno@example.com").get("phone").asString.replace(Regex("\\D"), "")

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aValidPhoneIsSavedWithTheCountryPrefix() {
        net.signIn("bruno@example.com")
        val vm = viewModel()
        vm.setPhoneEditEnabled(true)
        vm.setPhone("(21) 99876-5432")
        vm.savePhone()
        settle { vm.saveEvent.value != null }
        assertEquals(BaseViewmodel.ResultState.Success, vm.saveEvent.value)
        assertEquals("5521998765432", storedPhone())
    }

    @Test
    fun anInvalidPhoneIsFlaggedAndNotSent() {
        net.signIn("bruno@example.com")
        val vm = viewModel()
        vm.setPhoneEditEnabled(true)
        vm.setPhone("(21) 1234")
        vm.savePhone()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.formState.value!!.isPhoneInvalid)
        assertEquals("5521912345678", storedPhone())
    }
}
