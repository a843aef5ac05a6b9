/*
 * Shows one charging station, received as a navigation argument, in a details screen.
 * onViewCreated binds the view, then fills name, address, distance, working hours and phone from
 * that station. Distance and phone are hidden when they carry nothing. Click listeners open the
 * vehicle selector, the phone dialer or a share action.
 */
package com.zaldetra.cart.velmetro.sybevel.stationdetails.mobile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.hide
import ui.show
import com.zaldetra.cart.velmetro.sybevel.R
import com.zaldetra.cart.velmetro.sybevel.databinding.ElectricStationDetailsBinding
import com.zaldetra.cart.utils.viewBinding
import navargs.ElectricStationDetailsArgs
import app.packageinfo.FragmentInjector

class ElectricStationDetails : Fragment(R.layout.electric_station_details) {

    private lateinit var viewBinding: ElectricStationDetailsBinding

    private val navArgs by navArgs<ElectricStationDetailsArgs>()

    private val binding by viewBinding(ElectricStationDetailsBinding::bind)

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.of(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = ElectricStationDetailsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        val chargingStation = navArgs.selectedChargingStation

        viewBinding.apply {
            // NAME
            statusView.text = chargingStation.name

            // ADDRESS
            titleView.text = chargingStation.address.fullAddress

            // DISTANCE
            chargingStation.distanceInKm.let {
                // Only an exact 0.0 hides the distance, so 0.0 hides the subtitle while 2.5 shows
                // distanceLabel.
                if (it == 0.0) {
                    subtitleView.hide()
                } else {
                    subtitleView.text = chargingStation.distanceLabel
                }
            }

            // WORKING HOURS
            labelView.text = chargingStation.displayWorkingHours

            // PHONE
            chargingStation.phone.let {
                // A blank phone leaves detailView's text unset and hides the view, so the dial
                // listener is not reached.
                if (it.isBlank()) {
                    detailView.hide()
                } else {
                    detailView.text = it
                    detailView.show()
                }
            }
            // The check reads the text each view holds after the steps above, so priceView depends
            // on both the phone and the hours text.
            priceView.isVisible = detailView.text.isNotBlank() && labelView.text.isNotBlank()

            actionButton.setOnClickListener {
                findNavController().navigate(ElectricStationDetailsDirections.goToMyVehicleSelector())
            }
            detailView.setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                requireContext().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${navArgs.selectedChargingStation.phone}")))
            }
            imageView.setOnClickListener { shareAction("",requireContext(),ElectricStationDetails()) }
        }
    }
}
