package data.providers;

import androidx.lifecycle.P;

/**
 * Empty subclass of P that adds no state or behaviour of its own.
 */
public final class ScreenViewModel extends P {}
