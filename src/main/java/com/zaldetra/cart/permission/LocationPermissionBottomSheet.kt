/*
 * Shows a bottom sheet that lets the user either close it or open the system location settings
 * screen. The layout is inflated in onCreateView, and the binding is attached to that view
 * afterwards, so the click handlers set in onViewCreated depend on the view already existing.
 */
package com.zaldetra.cart.permission

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.auth.R
import app.ui.binding4.GpsPermissionBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet to request the user for location permission.
 */
class LocationPermissionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gps_permission_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The settings screen is started first and the sheet is then dismissed, so the sheet is
        // gone when the user comes back.
        binding.settingsButton.setOnClickListener {
            requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dismiss()
        }
    }

    /**
     * GpsPermissionBottomSheetBinding::bind attaches to an existing view, so the binding is read
     * only after onCreateView has inflated the layout.
     */
    private val binding by viewBinding(GpsPermissionBottomSheetBinding::bind)

    companion object
}
