/*
 * Strips every character other than letters, digits and spaces from a CPF, asks userRepository
 * whether it can be linked, and if so saves it and then fetches rewards. Each step launches its
 * own coroutine in viewModelScope and turns loading on. On any flow error, loading is turned off
 * and the state resets to Idle.
 */
package com.zaldetra.cart.velmetro.shell.register

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.wallet.WalletUiState
import app.wallet.fuel.WalletViewModel
import androidx.lifecycle.viewModelScope

/**
 * Keeps letters, digits and spaces, so "123.456.789-09" becomes "12345678909".
 */
private val nonAlphanumeric = Regex("[^A-Za-z0-9 ]")

/**
 * [This function] validates the CPF
 */
fun WalletViewModel.cpfLinkedValidationFlow(cpfNumber: String) {
    viewModelScope.launch {
        setLoading(true)
        val identification = cpfNumber.replace(nonAlphanumeric, "")

        userRepository.getCpfLinkedSituation(identification).catch {
            setLoading(false)
            mutableState.value = WalletUiState.Idle.INSTANCE
        }.collect {
            // An empty list means the CPF can be linked; otherwise the entries are joined, e.g.
            // ["a","b"] gives "a; b;".
            if (it.isEmpty()) {
                // SUCCESS
                val identity = identification.replace(nonAlphanumeric, "")
                // Loading stays on until registerCpf's own call finishes.
                registerCpf(identity)
            } else {
                // ERROR
                mutableState.postValue(WalletUiState.NotValidCpf(it.joinToString("; ").plus(if (it.isNotEmpty()) ";" else "")))
                setLoading(false)
            }
        }
    }
}

/**
 * [This function] links the CPF in the wallet
 */
private fun WalletViewModel.registerCpf(cpfNumber: String) {
    viewModelScope.launch {
        setLoading(true)

        val identification = cpfNumber.replace(nonAlphanumeric, "")

        userRepository.updateUserCpf(identification).catch {
            setLoading(false)
            mutableState.value = WalletUiState.Idle.INSTANCE
        }.collect {
            // SUCCESS
            setLoading(false)
            verifyUserBenefits()
        }
    }
}

/**
 * [This function] will make the call to get the linked benefits
 */
private fun WalletViewModel.verifyUserBenefits() {
    viewModelScope.launch {
        setLoading(true)

        walletRepository.getRewards().catch {
            setLoading(false)
            mutableState.value = WalletUiState.Idle.INSTANCE
        }.collect { isWalletAvailable ->
            // SUCCESS
            setLoading(false)
            // The flag is set on the new state before it is published.
            mutableState.value = WalletUiState.WalletAvailable().apply { this.isWalletAvailable = isWalletAvailable }
        }
    }
}
