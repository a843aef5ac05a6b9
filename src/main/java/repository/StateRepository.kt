package repository

/**
 * The states source AldavoRegisterCarInfoViewModel is built with (its stateRepository). The view
 * model lists the states from StatesEnum itself and calls nothing on it; [kind] is the variant the
 * dependency graph builds (0).
 */
class StateRepository(val kind: Int = 0)
