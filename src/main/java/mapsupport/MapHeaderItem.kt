package mapsupport

/**
 * The optional header a car map shows on top of its list: only a [clickable] one is listed, and
 * tapping it runs [action].
 */
class MapHeaderItem(
    val clickable: Boolean,
    val action: () -> Unit
)
