package phone

/*
 * Used by its caller (LoginPhoneFragment): the phone form once
 * submitted, either the full number (+55 and its digits) to sign in with, or the error to show.
 */
sealed class PhoneFormState {
    data class Validated(val fullPhone: String) : PhoneFormState()

    data class Error(val message: String?) : PhoneFormState()
}
