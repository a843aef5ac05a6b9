/*
 * Scans a pump QR code with CameraX and asks PumpCodeViewModel to reserve that pump at the station
 * given in the navigation arguments. onAttach injects the view-model factory and the analyzer.
 * onViewCreated then routes the analyzer's results back to the view, observes the reservation
 * state and starts the camera. A success navigates to the fuel type screen with the reserve id and
 * hoses, while a failure shows its message. qrReadingState keeps the last read so that
 * retryReservation can send it again.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.camera2.QrCodeAnalyzer
import app.camera2.ScanResult
import app.di.findFuelShellInjector
import app.di4.ViewModelFactory
import com.zaldetra.cart.databinding.PumpQrCodeFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeState
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel
import javax.inject.Inject
import kotlin.reflect.KProperty
import pump.navigation.PumpCodeFragmentArgs
import pump.navigation.ToTypeOfFuelFragmentAction

/**
 * Reads the pump's QR code with the camera and reserves that pump, as PumpCodeFragment does with a
 * typed code.
 */
class PumpQrCodeFragment : Fragment(R.layout.pump_qr_code_fragment) {
    /**
     * Filled by the injection in onAttach, before onViewCreated builds the view model and starts
     * the camera.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var imageAnalyzer: QrCodeAnalyzer

    val navArgs = navArgs<PumpCodeFragmentArgs>()
    private val viewModel: PumpCodeViewModel by viewModels { factory }
    /**
     * Valid only while the view exists; the delegate binds again for each new view.
     */
    private val binding by viewBinding(PumpQrCodeFragmentBinding::bind)

    /** The last code the camera read, if any. */
    @JvmField var qrReadingState: ScanResult? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        findFuelShellInjector(this).injectPumpQrCode(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIv.setOnClickListener { findNavController().navigateUp() }
        // Results are queued on the root view's thread instead of being handled inside the
        // analyzer callback.
        imageAnalyzer.resultListener = { result -> binding.root.post { handleQrCodeReadWithSuccess2(result) } }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            showLoading(isLoading = false)
            when (state) {
                is PumpCodeState.PumpReserveSuccess -> findNavController().navigate(
                    ToTypeOfFuelFragmentAction(state.reserveId, state.hoseList.toTypedArray(), navArgs.value.selectedChargingStation)
                )
                is PumpCodeState.PumpReserveFail -> binding.errorText.text = state.errorMessage
                    ?: getString(state.errorMessageResId ?: R.string.generic_error_message)
                else -> Unit
            }
        }
        startCamera()
    }

    /** A read code reserves the pump at the selected station; a failed read is kept and ignored. */
    fun handleQrCodeReadWithSuccess2(result: ScanResult) {
        qrReadingState = result
        // A reservation starts only while the view model's state is still null, so later reads are
        // recorded but send nothing once any state exists.
        if (result is ScanResult.Success && viewModel.state.value == null) {
            showLoading(isLoading = true)
            // The station id is widened to Long for the view model.
            viewModel.startVelmetro(result.qrCode, navArgs.value.selectedChargingStation.id.toLong())
        }
    }

    /** Reserves the pump again with the last code read (the error dialogs' retry); without a read code it does nothing. */
    fun retryReservation() {
        // Only a successful read is sent again; a kept failed read returns without showing
        // loading.
        val result = qrReadingState as? ScanResult.Success ?: return
        showLoading(isLoading = true)
        viewModel.startVelmetro(result.qrCode, navArgs.value.selectedChargingStation.id.toLong())
    }

    fun showLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            // A failed provider future, or a view that is gone by the time the future completes,
            // leaves the camera off.
            val provider = runCatching { future.get() }.getOrNull() ?: return@addListener
            if (view == null) return@addListener
            val preview = Preview.Builder().build().also { it.surfaceProvider = binding.cameraPreview.surfaceProvider }
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so each read
            // comes from the newest frame.
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                .also { it.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), imageAnalyzer) }
            // Unbinding first clears this provider's earlier use cases, and binding to the view
            // lifecycle stops the camera with the view; a bind failure shows the generic message.
            runCatching {
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            }.onFailure { binding.errorText.text = getString(R.string.generic_error_message) }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    companion object {
        @JvmField
        val propertyRefs: Array<KProperty<Any>> = emptyArray()
    }
}
