package common

/**
 * The base of a fragment class's companion (CreditCardStepFragment.Companion, which holds the
 * add-card step numbers as its class's constants and adds no members).
 */
open class FragmentCompanion
