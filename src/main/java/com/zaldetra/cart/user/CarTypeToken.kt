/*
 * Subclassing TypeToken keeps the Car type available to Gson at runtime.
 */
package com.zaldetra.cart.user

import com.zaldetra.cart.garage.Car
import com.google.gson.reflect.TypeToken

internal class CarTypeToken : TypeToken<Car>()
