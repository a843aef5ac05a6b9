package com.zaldetra.cart.wallet.addcard

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The add-card graph's generic error dialog, the destination of
 * AddCardDialogFragmentDirections.actionGlobalGenericErrorDialogFragment (title and message
 * arguments). One button closes it.
 */
class GenericErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString("title"))
            .setMessage(arguments?.getString("message"))
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
