package garage.dealer.items

/**
 * Used by its callers. The car services screen
 * (CarSchedulingCarServicesFragment) has one injected, and LorlaTiaInjectorImpl makes a new one per
 * injection; neither calls anything on it, so it carries no members.
 */
class CarSchedulingEntryFactory
