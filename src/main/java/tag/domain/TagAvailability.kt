package tag.domain

/** Whether a typed tag number can be activated. */
data class TagAvailability(val available: Boolean)
