package app.tags

import java.time.LocalDateTime

/** A tag order as the toll dashboard lists it: its state ([label]) and the day it was made. */
data class TagRequest(val label: String, val requestDate: LocalDateTime?)
