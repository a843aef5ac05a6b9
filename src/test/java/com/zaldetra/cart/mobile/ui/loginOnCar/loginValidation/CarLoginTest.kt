/*
 * Checks on the phone side that a code the back end never issued is refused. The validation view
 * model calls the automotive API through BackendServices with a user signed in, and the button
 * state it settles on is compared by identity with the idle singleton.
 */
package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation

import android.os.Looper
import app.cart.history.ButtonState
import app.cart.remote.AutomotiveApi
import com.zaldetra.cart.BackendServices
import com.zaldetra.cart.mobile.data.repository.LoginValidationRepositoryImpl
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 17 (log in on the car): a code the back end never gave a car is refused on the phone (the whole job: ShellStartTest.job11_automotiveStart). */
@RunWith(RobolectricTestRunner::class)
class CarLoginTest {
    private val net = BackendServices()

    @After
    fun stop() = net.close()

    private fun typeOnPhone(code: String): ButtonState {
        val viewModel = LoginValidationViewModel(LoginValidationRepositoryImpl(net.api(AutomotiveApi::class.java, "https://user-service.backend.example/")))
        viewModel.sendCodeValidation(code)
        // Polls for at most 10 seconds while the result is still Loading, advancing the main
        // looper's clock 20 ms per pass; on timeout the Loading value itself is returned and the
        // identity assertion fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.result.value is ButtonState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return viewModel.result.value!!
    }

    @Test
    fun job17_anUnknownCodeIsRefused() {
        net.signIn("ana@example.com")
        assertSame(ButtonState.Idle.INSTANCE, typeOnPhone("000000x"))
    }
}
