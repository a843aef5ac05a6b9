package flags

/** A remote-config flag as the flag viewer lists it: its key and current value. */
data class FlagItem(@JvmField val title: String, @JvmField val value: Any)
