/*
 * ViewModel with no fields or methods beyond what ViewModel itself provides.
 */
package cart.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CartViewModel extends ViewModel {
}
