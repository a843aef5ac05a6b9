/*
 * View model with no state or behavior beyond what ViewModel itself gives.
 */
package app.placeholder;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}
