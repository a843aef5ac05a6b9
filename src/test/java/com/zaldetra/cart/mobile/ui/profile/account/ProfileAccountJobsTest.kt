/*
 * Runs the profile account view models and the edit fragment against a MarketplaceUserRepository
 * whose APIs come from BackendServices, so saves land in the back end's users collection and can
 * be read back. Each test signs the same user in first. View-model tests poll the main looper
 * through settle until a state or event appears. The fragment tests host
 * ProfileEditAccountFragment in CampaignHost with an injector whose factory builds a fresh edit
 * view model.
 */
package com.zaldetra.cart.mobile.ui.profile.account

import android.os.Looper
import androidx.lifecycle.ViewModel
import app.di4.ViewModelFactory
import app.di.providers.UserRepositoryProvider
import app.loyalty2.OwnedItemsApi
import com.google.gson.Gson
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.mobile.ui.profile.campaigns.CampaignHost
import com.zaldetra.cart.user.GenderType
import com.zaldetra.cart.user.MarketplaceUserRepository
import inappmessaging.InAppMessagingMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.account.ui.ProfileAccountFormData
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi
import javax.inject.Provider

/**
 * Profile account, through the user repository on the back-end stand-in. Personal data tab: a CPF
 * already held by another account is refused, naming that account's e-mail; a free one is saved
 * on the user. Contact data tab: a valid phone is saved with the +55 prefix; an invalid one is
 * flagged on the form and never sent.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountJobsTest {
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    /**
     * Builds a new repository per call on the same BackendServices, with every API at the user
     * service base URL and the application's "user" shared preferences opened in private mode.
     */
    private fun users(): MarketplaceUserRepository {
        val base = "https://user-service.backend.example/"
        return MarketplaceUserRepository(
            net.api(UserApi::class.java, base), net.api(UserInfoApi::class.java, base),
            Gson(), net.logService, net.api(UserValidationApi::class.java, base),
            InAppMessagingMapper(net.logService), net.api(OwnedItemsApi::class.java, base),
            RuntimeEnvironment.getApplication().getSharedPreferences("user", 0),
        )
    }

    private fun editViewModel() = users().let { ProfileEditAccountViewModel(it, net.logService, UserRepositoryProvider(it)) }

    private fun contactsViewModel() =
        users().let { ProfileAccountContactsDataViewModel(it, net.logService, UserRepositoryProvider(it)) }

    /**
     * Reads a field of the signed-in user's record and strips every non-digit, so a formatted
     * value such as 12.345-6 compares as 123456.
     */
    private fun stored(field: String) =
        net.backend.db.find("users", "email", "bruno@example.com").get(field).asString.replace(Regex("\\D"), "")

    /**
     * Idles the main looper every 20 ms until done returns true or 10 seconds pass; it never fails
     * on its own, so a timeout shows up in the assertion that follows.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun form(cpf: String) =
        ProfileAccountFormData("Bruno Lima", "05/03/1990", cpf, "123456", GenderType.MALE, "Maria Lima")

    @Test
    fun aCpfHeldByAnotherAccountIsRefusedNamingIt() {
        net.signIn("bruno@example.com")
        val vm = editViewModel()
        vm.cpfLinkedValidationFlow(form("529.982.247-25"))
        settle { vm.uiState.value != null }
        // The expected state holds the other account's e-mail with a trailing semicolon.
        assertEquals(ProfileEditAccountViewModel.UiState.NotValidCPF("ana@example.com;"), vm.uiState.value)
    }

    @Test
    fun aFreeCpfIsSavedOnTheUser() {
        net.signIn("bruno@example.com")
        val vm = editViewModel()
        vm.cpfLinkedValidationFlow(form("390.533.447-05"))
        settle { vm.uiState.value != null }
        assertEquals(ProfileEditAccountViewModel.UiState.Success, vm.uiState.value)
        // Comparing digits only checks that the CPF reached the back end, whatever punctuation it
        // is stored with.
        assertEquals("39053344705", stored("cpf"))
    }

    @Test
    fun aSaveOfAnInvalidFormShowsTheFieldErrors() {
        net.signIn("bruno@example.com")
        val controller = Robolectric.buildActivity(CampaignHost::class.java)
        controller.get().setTheme(com.zaldetra.cart.R.style.Theme_Cart)
        // The injector is set before setup() creates the activity, and its factory maps the edit
        // view model class to a provider that builds a new one on each request.
        controller.get().injector = EditAccountInjector(ViewModelFactory(mapOf(ProfileEditAccountViewModel::class.java to Provider<ViewModel> { editViewModel() })))
        val fragment = ProfileEditAccountFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the user's name has loaded into the form before editing, so the later clear
        // really empties a filled field.
        settle { !fragment.binding.nameInput.text.isNullOrEmpty() }
        fragment.binding.editData.performClick()
        fragment.binding.nameInput.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        // With the name blanked, the save click must already have set an error on the name layout,
        // since no looper idle runs before the check.
        fragment.binding.btnSave.performClick()
        assertNotNull(fragment.binding.nameLayout.error)
    }

    @Test
    fun anEditCanBeCancelled() {
        net.signIn("bruno@example.com")
        val controller = Robolectric.buildActivity(CampaignHost::class.java)
        controller.get().setTheme(com.zaldetra.cart.R.style.Theme_Cart)
        controller.get().injector = EditAccountInjector(ViewModelFactory(mapOf(ProfileEditAccountViewModel::class.java to Provider<ViewModel> { editViewModel() })))
        val fragment = ProfileEditAccountFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle { !fragment.binding.nameInput.text.isNullOrEmpty() }
        fragment.binding.editData.performClick()
        assertTrue(fragment.binding.cancel.isEnabled)
    }

    @Test
    fun aValidPhoneIsSavedWithTheCountryPrefix() {
        net.signIn("bruno@example.com")
        val vm = contactsViewModel()
        vm.setPhoneEditEnabled(true)
        vm.setPhone("(21) 99876-5432")
        vm.savePhone()
        settle { vm.saveEvent.value != null }
        assertEquals(BaseViewmodel.ResultState.Success, vm.saveEvent.value)
        // The typed number has 11 digits of area code and subscriber, and the stored value gains
        // the 55 country code in front, so 11 plus 2 gives 13 digits.
        assertEquals("5521998765432", stored("phone"))
    }

    @Test
    fun anInvalidPhoneIsFlaggedAndNotSent() {
        net.signIn("bruno@example.com")
        val vm = contactsViewModel()
        vm.setPhoneEditEnabled(true)
        vm.setPhone("(21) 1234")
        vm.savePhone()
        // A single idle pass is enough here, because the check is that the form flags the short
        // number, not that a request finishes.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.formState.value!!.isPhoneInvalid)
        // The stored phone is still the one the record started with, which shows no save request
        // reached the back end.
        assertEquals("5521912345678", stored("phone"))
    }
}

/** Hands the edit screen its factory the way HomeActivity's component does. */
internal class EditAccountInjector(private val factory: ViewModelFactory) {
    fun injectEditAccount(fragment: ProfileEditAccountFragment) {
        fragment.tracker = factory
    }
}
