package app.cart.ui3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13 (phone login), the phone form LoginPhoneFragment submits: a Brazilian mobile or landline
 * number goes on as +55 and its digits (the number the phone sign-in and its SMS code use); a number
 * too short, with a zero area code or a mobile without the leading 9 is refused on the form.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneFormTest {
    private fun submitted(typed: String): Any? = PhoneViewModel().run {
        setPhoneNumber(typed)
        submitPhoneForm()
        formState.value
    }

    @Test
    fun job13_aValidNumberGoesOnWithTheCountryCode() {
        assertEquals(phone.PhoneFormState.Validated("+5511987654321"), submitted("(11) 98765-4321"))
        assertEquals(phone.PhoneFormState.Validated("+551134567890"), submitted("(11) 3456-7890"))
    }

    @Test
    fun job13_anInvalidNumberIsRefusedOnTheForm() {
        listOf("(11) 8765-432", "(01) 98765-4321", "(11) 88765-4321").forEach {
            assertEquals(it, phone.PhoneFormState.Error("Número de celular inválido"), submitted(it))
        }
    }
}
