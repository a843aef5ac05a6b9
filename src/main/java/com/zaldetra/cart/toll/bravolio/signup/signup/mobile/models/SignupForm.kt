package com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The toll sign-up form: name, CPF, RG, birthday, gender, mother's name and the terms.
 * It travels between the sign-up and address screens as a navigation argument.
 */
data class SignupForm(
    val firstName: String,
    val lastName: String,
    val cpf: String,
    val rg: String,
    val birthday: String,
    val gender: String,
    val mothername: String,
    val acceptedTerms: Boolean
) : Parcelable {
    /** Every field filled in and the terms accepted (the screen's submit button). */
    val isValid: Boolean
        get() = acceptedTerms && listOf(firstName, cpf, rg, birthday, gender, mothername).none { it.isBlank() }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(firstName, lastName, cpf, rg, birthday, gender, mothername).forEach(parcel::writeString)
        parcel.writeInt(if (acceptedTerms) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignupForm> {
            override fun createFromParcel(parcel: Parcel): SignupForm {
                val text = List(7) { parcel.readString().orEmpty() }
                return SignupForm(text[0], text[1], text[2], text[3], text[4], text[5], text[6], parcel.readInt() == 1)
            }

            override fun newArray(size: Int) = arrayOfNulls<SignupForm>(size)
        }
    }
}
