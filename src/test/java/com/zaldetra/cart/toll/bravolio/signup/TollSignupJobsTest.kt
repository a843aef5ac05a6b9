/*
 * Robolectric tests of three toll sign-up steps. Each test builds its own collaborators inline and
 * then reads LiveData values, so `idle()` runs after every call whose work is posted to the main
 * looper. The plate step is checked on local classification alone. The onboarding step keeps its
 * seen mark in a shared-preferences file that a second view model reads back. The gender sheet is
 * checked across activity recreation.
 */
package com.zaldetra.cart.toll.bravolio.signup

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics3.AnalyticsContract
import app.payment.card.CreditCardRepository
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingViewModel
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.models.LicensePlateType
import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets.GenderBottomSheet
import flags.CartFlagHandler
import flags.FlagItem
import onboarding.NewOnboardingUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plate.LicensePlateChangeRequestBody
import repository.ServiceRepository
import retrofit2.Response
import source.StateSource
import user3.UserRepository2
import java.lang.reflect.Proxy

/** Job 44 (toll tag sign-up): the plate step's plate rules, the new onboarding shown once and the gender sheet. */
@RunWith(RobolectricTestRunner::class)
class TollSignupJobsTest {

    /**
     * Runs every task queued on Robolectric's main looper, so values posted from coroutines or
     * handlers are set before `.value` is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun job44_plateStepTellsOldMercosulAndInvalidPlatesApart() {
        // Both repository calls throw, so plate classification must stay inside the view model and
        // interactor; any network call fails the test.
        val noBackEnd = object : ServiceRepository {
            override suspend fun lookup(searchQuery: String): Any? = error("not called")
            override suspend fun execute(servicesRequestPresentation: LicensePlateChangeRequestBody): Response<Unit> =
                error("not called")
        }
        val viewModel = LicensePlateViewModel(LicensePlateInteractor(noBackEnd))

        // Traced cases: three letters, a hyphen and four digits in lower case give DEFAULT; a
        // letter in the fifth place gives MERCOSUL; one digit too many gives INVALID; null gives
        // INVALID rather than throwing.
        viewModel.classifyPlate("abc-1234")
        assertEquals(LicensePlateType.DEFAULT, viewModel.plateType.value)
        viewModel.classifyPlate("ABC1D23")
        assertEquals(LicensePlateType.MERCOSUL, viewModel.plateType.value)
        viewModel.classifyPlate("ABC12345")
        assertEquals(LicensePlateType.INVALID, viewModel.plateType.value)
        viewModel.classifyPlate(null)
        assertEquals(LicensePlateType.INVALID, viewModel.plateType.value)
    }

    @Test
    fun job44_newOnboardingIsShownUntilTheUserGoesOn() {
        // Both view models below get this same preferences file, so whatever the first one writes
        // is what the second one reads.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("toll", Context.MODE_PRIVATE)
        // `checkFlag` answers true only for the invite-friends flag. `loadFlags` is empty and
        // `reset` does nothing, so only the flag check can steer navigation.
        val inviteOn = object : CartFlagHandler {
            override suspend fun loadFlags(): List<FlagItem> = emptyList()
            override suspend fun checkFlag(flag: CartFlag, isDebug: Boolean, isRelease: Boolean) =
                flag == CartFlag.INVITE_FRIENDS_ACTIVE_BRAVOLIO
            override fun reset() {}
        }
        val viewModel = NewOnboardingViewModel(NewOnboardingUseCase(prefs), inviteOn)

        // Nothing stored yet, so the onboarding is needed and navigation moves on with NextEvent.
        viewModel.isNeededShowOnboard()
        idle()
        assertEquals(NewOnboardingViewModel.NavigationEvent.NextEvent, viewModel.navigation.value)

        // This call must record the seen mark; without it, the second view model would get
        // NextEvent again instead of BackEvent.
        viewModel.checkNextScreen()
        idle()
        assertEquals(NewOnboardingViewModel.ScreenState.LoadingState, viewModel.screenState.value)

        // Seen is kept in the toll preferences: a new screen (new view model) goes straight back.
        val again = NewOnboardingViewModel(NewOnboardingUseCase(prefs), inviteOn)
        again.isNeededShowOnboard()
        idle()
        assertEquals(NewOnboardingViewModel.NavigationEvent.BackEvent, again.navigation.value)
    }

    @Test
    fun job44_genderSheetClosesWhenTheScreenIsRecreated() {
        // Builds a dynamic proxy of the interface whose every method returns null. A method with a
        // primitive return type would throw on unboxing that null.
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val viewModel = SignupViewModel(none(StateSource::class.java), none(CreditCardRepository::class.java),
            none(UserRepository2::class.java), none(AnalyticsContract::class.java))
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The tag given here is the one the final lookup uses, so both must stay equal.
        GenderBottomSheet("Masculino", viewModel).show(screen.get().supportFragmentManager, "ModalBottomSheet")
        idle()
        // Rotated: the system re-creates the sheet, which has no view model to report a pick to and closes.
        screen.recreate()
        idle()
        // After `recreate`, `screen.get()` is the new activity. A null lookup means the restored
        // sheet dismissed itself rather than staying on screen without a view model.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("ModalBottomSheet"))
    }
}

