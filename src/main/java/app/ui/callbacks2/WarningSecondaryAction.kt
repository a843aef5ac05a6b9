package app.ui.callbacks2

/** What a car list row reports when it is chosen (CarVenueCatalogFragment's category list): the row's text key. */
interface WarningSecondaryAction {
    fun actionOn(text: String)
}
