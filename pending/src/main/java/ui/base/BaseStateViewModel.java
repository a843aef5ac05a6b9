package ui.base;

import androidx.lifecycle.P;

/**
 * Declares no members, so it behaves exactly like P.
 */
public final class BaseStateViewModel extends P {
}
