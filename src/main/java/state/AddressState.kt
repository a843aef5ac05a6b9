package state

/** How deleting an address from the add-card address options ended (AddressOptionsViewModel). */
sealed class AddressState {
    object Loading : AddressState()
    object Error : AddressState()
    object Success : AddressState()
}
