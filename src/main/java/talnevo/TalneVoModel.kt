package talnevo

/** A tag the user can bring from another provider (portability), as the back end lists it. */
data class TalneVoModel(val plate: String, val tagNumber: String)
