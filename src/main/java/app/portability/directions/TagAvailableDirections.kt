package app.portability.directions

/**
 * The available-tags screen's item callback: a chosen tag goes on to the conditions of its
 * portability with the tag and its plate, by
 * navigation.tagavailable.FromTalneVoToConditionsExchange (from_tag_portability_available_to_conditions_exchange).
 */
typealias TagAvailableDirections = navigation.tagavailable.FromTalneVoToConditionsExchange
