/*
 * Lets the user start fueling at the station passed in navigation arguments, either by typing a
 * pump code or by scanning a QR code once camera permission is granted. Dependencies are injected
 * in onAttach, before onViewCreated reads the view model. onViewCreated fills in the station
 * header, wires the input listeners and buttons, and observes the view model's state, balance and
 * loading data before asking it to load the balance. Submitting logs an analytics event, shows the
 * progress overlay and hands the code and station id to the view model.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.wallet.banner.BenefitsBannerFactory
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.velmetro.shell.R
import app.ui.binding2.PumpCodeFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel
import com.zaldetra.cart.utils.viewBinding
import events.FuelEventLogger
import app.ui.fragment.hideKeyboard
import images.loadImage
import app.di.findFuelShellInjector
import javax.inject.Inject
import ui.keys.DispatchingKeyListener
import app.ui.listeners.FieldWatcher
import pump.navigation.PumpCodeFragmentArgs
import pump.navigation.ToPumpQrCodeAction
import app.di4.ViewModelFactory

class PumpCodeFragment : Fragment(R.layout.pump_code_fragment) {
    /**
     * The factory lambda reads router when the view model is first accessed, so router must
     * already be injected by then.
     */
    val viewModel: PumpCodeViewModel by viewModels { router }
    val binding by viewBinding(PumpCodeFragmentBinding::bind)

    @Inject
    lateinit var router: ViewModelFactory

    val navArgs: PumpCodeFragmentArgs by navArgs()

    // Shown when the camera permission is not granted
    private val cartWarning by lazy {
        CartWarning.Builder().build()
    }

    @Inject
    lateinit var analytics: FuelEventLogger

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so router and analytics are set before they are read; reading
        // them unset would throw UninitializedPropertyAccessException.
        findFuelShellInjector(this).injectPumpCode(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            detailsStationLogoIv.loadImage(
                url = navArgs.selectedChargingStation.imageUrl,
                placeHolder = R.drawable.default_pump,
            )
            detailsStationNameTv.text = navArgs.selectedChargingStation.name
            with(paymentTypesHolder) {
                // Clears the holder so that it contains only chips for this station's payment
                // types.
                removeAllViews()
                navArgs.selectedChargingStation.paymentTypes.forEach { paymentType ->
                    addView(paymentType.createChipTextView(root.context, this))
                }
            }
            valuePumpCodeButton.visibility = View.GONE
        }
        val pumpStation = navArgs.selectedChargingStation
        // Only the first partner is used; a station without partners gives a null code length.
        val partner = pumpStation.partners.firstOrNull()
        viewModel.partner = partner
        val finalNumberOfDigits = partner?.pumpCodeLength
        binding.pumpCodeInputView.addTextChangedListener(
            FieldWatcher(
                2,
                binding,
                finalNumberOfDigits
            )
        )
        binding.pumpCodeInputView.setOnKeyListener(
            DispatchingKeyListener(
                1,
                binding
            )
        )

        // A partner with pumpCodeLength 5 gives a pin length of 5, and no partner gives 7.
        // FieldWatcher still receives the nullable value, not this fallback.
        binding.pumpCodeInputView.setPinLength(finalNumberOfDigits ?: DEFAULT_EXPECTED_PUMP_CODE_LENGTH)

        binding.cancelTv.setOnClickListener {
            findNavController().popBackStack()
        }

        // Both this button and scanQrCodeIv request the same permission with the same request
        // code, so both lead to the same result handling.
        binding.valuePumpCodeButton.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }

        binding.beginButton.setOnClickListener {
            submitPumpCode()
        }

        binding.backIv.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.scanQrCodeIv.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }

        viewModel.state.observe(
            viewLifecycleOwner,
            PumpCodeStateHandler(this@PumpCodeFragment)::invoke
        )
        // The banner stays in its layout visibility until the first balance value arrives.
        viewModel.balance.observe(viewLifecycleOwner) { benefits ->
            val bannerData = BenefitsBannerFactory.createBenefitsBanner(
                binding.root.context,
                benefits
            )
            binding.bannerView.visibility = View.VISIBLE
            binding.bannerView.setupWithUiData(bannerData)
        }

        viewModel.loading.observe(viewLifecycleOwner, this@PumpCodeFragment::handleLoading)

        // Called after the observers are registered, so the loaded balance and loading changes
        // reach them.
        viewModel.loadBalance()
    }

    fun handleLoading(isLoading: Boolean) {
        binding.progressBarContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun submitPumpCode() {
        analytics.logFuelSynchronized(navArgs.selectedChargingStation.partnerTypeName)
        hideKeyboard()

        // The overlay is only hidden again when the loading data emits false.
        handleLoading(true)
        // The code is sent as typed, and the station id is converted to Long.
        viewModel.startVelmetro(
            binding.pumpCodeInputView.text.toString(),
            navArgs.selectedChargingStation.id.toLong()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty result, as when the request is interrupted, counts as a denial and shows
            // the warning.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                cartWarning.show(requireActivity().supportFragmentManager, null)
            } else {
                // On a grant, opens the QR screen with the same station.
                ToPumpQrCodeAction(navArgs.selectedChargingStation).let {
                    findNavController().navigate(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the QR screen, so a previously typed code
        // is never kept.
        binding.pumpCodeInputView.setText("")
    }

    companion object {
        /**
         * Only results with this code are handled; other request codes are ignored.
         */
        private const val CAMERA_REQUEST_CODE = 3000
        private const val DEFAULT_EXPECTED_PUMP_CODE_LENGTH = 7
    }
}
