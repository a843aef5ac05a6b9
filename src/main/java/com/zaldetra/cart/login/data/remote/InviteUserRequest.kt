/*
 * Holds a user invitation's device and contact fields, serialized by Gson under matching keys;
 * createdAt is the moment of construction unless a date is passed.
 */
package com.zaldetra.cart.login.data.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class InviteUserRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("createdAt")
    val createdAt: Date = Date(),
) : Serializable
