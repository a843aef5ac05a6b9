package state

/** How deleting an address from the add-card address options ended (AddressOptionsViewModel). */
sealed class AddressState {
    object Loading : AddressState()
    object Error : AddressState()
    object Success : AddressState()
    // The toll address options observer (AddressStateObserver) also has branches for these two.
    object ShowWarning : AddressState()
    object ShowConfirmation : AddressState()
}
