/*
 * A location-disabled bottom sheet with two buttons whose callbacks come from newInstance. Cancel
 * runs its listener and then dismisses the sheet. Go-to-settings dismisses first and then runs its
 * listener. Closing the sheet in any other way runs neither listener.
 */
package com.zaldetra.cart.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class LocationDisabledBottomSheet : BottomSheetDialogFragment() {

	@Suppress("detekt.MaxLineLength")
	private val binding by viewBinding(LocationDisabledBottomSheetBinder)

	@JvmField var onDismissListener: () -> Unit = {}

	/** Runs the dismiss listener newInstance was given (the settings button does this). */
	fun notifyDismiss() = onDismissListener()

	@JvmField var onCancelListener: () -> Unit = {}

	companion object {
		/**
		 * Both callbacks default to doing nothing, so callers can pass only the one they need.
		 */
		fun newInstance(onDismiss: () -> Unit = {}, onCancelClick: () -> Unit = {}) =
			LocationDisabledBottomSheet()
				.apply {
					onDismissListener = onDismiss
					onCancelListener = onCancelClick
				}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.gps_disabled_bottom_sheet_layout, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {

			btnCancel.setOnClickListener {
				onCloseClicked()
			}

			btnGoToSettings.setOnClickListener {
				onGoToSettingsClicked()
			}
		}
	}

	/**
	 * The cancel callback runs while the sheet is still attached, before it is dismissed.
	 */
	private fun onCloseClicked() {
		onCancelListener.invoke()
		dismiss()
	}

	/**
	 * The sheet is dismissed before the callback runs, so the callback acts after the sheet has
	 * started closing.
	 */
	private fun onGoToSettingsClicked() {
		dismiss()
		onDismissListener()
	}
}
