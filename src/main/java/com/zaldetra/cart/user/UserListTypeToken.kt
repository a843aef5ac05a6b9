/*
 * Keeps the generic List<UserCredential> type available to Gson at runtime.
 */
package com.zaldetra.cart.user

import com.google.gson.reflect.TypeToken
import user3.UserCredential

internal class UserListTypeToken : TypeToken<List<UserCredential>>()
