package app.form

/**
 * Used by its caller (the contact data screen's phone field
 * watcher): the raw text of a form field as typed, before any validation.
 */
data class InputValue(val text: String)
