package tollpayment;

import androidx.lifecycle.ViewModel;

/**
 * Used by its caller (app.di.modules.CartComponent, which
 * keys the toll payment screen's view model provider by this class). The home graph only names
 * the type; the screen's state lives in the toll payment flow's own view models.
 */
public final class TollPaymentViewModel extends ViewModel {
}
