package app.garage.ui

import androidx.navigation.NavDirections
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView

/**
 * Used by its caller (the Aldavo garage's state handler): a
 * car that must be updated opens the license plate screen as an update of that car.
 */
fun CarUpdateDirections(car: CarView): NavDirections = LicensePlateArgs(true, car, false)
