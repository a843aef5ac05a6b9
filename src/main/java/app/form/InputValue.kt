package app.form

/**
 * Missing from the first commit; written from its caller (the contact data screen's phone field
 * watcher): the raw text of a form field as typed, before any validation.
 */
data class InputValue(val text: String)
