package app.ui2

/**
 * Whether this Int can be a resource id: resource ids carry a package byte (0x7f… for the app,
 * 0x01… for android), so 0, small sizes and negative "unset" values are not resource ids.
 */
fun Int.isValidResId(): Boolean = this > 0x00FFFFFF
