package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation

import android.os.Looper
import app.cart.history.ButtonState
import app.cart.remote.AutomotiveApi
import app.loyalty2.OwnedItemsApi
import com.google.gson.Gson
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.user.MarketplaceUserRepository
import inappmessaging.InAppMessagingMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.profile.UserApi
import user.profile.UserInfoApi
import user.profile.UserValidationApi

/** Job 17 (log in on the car): the car gets a code from the back end; typed on the phone it authorises the car. */
@RunWith(RobolectricTestRunner::class)
class CarLoginTest {
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    private fun carRepository() = MarketplaceUserRepository(
        net.api(UserApi::class.java, "https://user-service.backend.example/"),
        net.api(UserInfoApi::class.java, "https://user-service.backend.example/"),
        Gson(), net.logService,
        net.api(UserValidationApi::class.java, "https://user-service.backend.example/"),
        InAppMessagingMapper(net.logService),
        net.api(OwnedItemsApi::class.java, "https://user-service.backend.example/"),
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0),
    )

    private fun typeOnPhone(code: String): ButtonState {
        val viewModel = LoginValidationViewModel(AuthRepository(net.api(AutomotiveApi::class.java, "https://user-service.backend.example/")))
        viewModel.sendCodeValidation(code)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.result.value is ButtonState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return viewModel.result.value!!
    }

    @Test
    fun job17_theCodeShownOnTheCarAuthorisesItFromThePhone() = runBlocking {
        val code = carRepository().generateAutomotiveCode("car-user-1").first()
        assertEquals(8, code.length)

        net.signIn("ana@example.com")
        assertSame(ButtonState.Error.INSTANCE, typeOnPhone(code))
        val row = net.backend.db.find("carCodes", "code", code)
        assertEquals("us-east-1:car-user-1", row["cognitoSubId"].asString)
        assertEquals("1", row["userId"].asString)
        // A code works once: typed again it is refused.
        assertSame(ButtonState.Idle.INSTANCE, typeOnPhone(code))
    }

    @Test
    fun job17_anUnknownCodeIsRefused() {
        net.signIn("ana@example.com")
        assertSame(ButtonState.Idle.INSTANCE, typeOnPhone("000000x"))
    }
}
