/*
 * Shows a PIX payment screen for a fuel reservation and moves on to the result screen when the
 * payment progresses. Arguments written by newInstance are read lazily. onViewCreated fills the
 * header, observes both view models, and then requests a PIX payment through PaymentViewModel. A
 * successful request shows a QR image and hands the reserve id to PixPaymentViewModel, whose
 * states open CarSuccessFailFragment or an alert. Every failure alert offers a retry that repeats
 * the payment request, or a back action that cancels fueling and returns to the pump code screen.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.core.graphics.set
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.PixPaymentCarFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentState
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentState
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment
import com.zaldetra.cart.velmetro.shell.fuel.successfail.PaymentSuccessData
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum
import com.zaldetra.cart.utils.viewBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

import app.di2.FuelShellInjector
import app.di.findFuelShellInjector
import app.di4.ViewModelFactory
import formatting.formatFloat
import formatting.formatNumber
import app.fuel.FuelComponent
import javax.inject.Inject
import logging.FingerprintHolder
import app.navigation.requireShellNavigator
import ui.loadImage
import ui.show

class PixPaymentCarFragment : Fragment(R.layout.pix_payment_car_fragment), FuelComponent {
    private val binding by viewBinding(PixPaymentCarFragmentBinding::bind)

    /**
     * Both view models are built by the injected factory on first access, so injection in onAttach
     * must run before anything touches them.
     */
    private val paymentViewModel: PaymentViewModel by viewModels { paymentTracker }
    private val pixPaymentViewModel: PixPaymentViewModel by viewModels { paymentTracker }
    @Inject
    lateinit var paymentTracker: ViewModelFactory

    /**
     * Each argument is read once on first use; a missing reserve id becomes "" and missing amounts
     * become 0.0.
     */
    private val reserveId by lazy { arguments?.getString(RESERVE_ID) ?: "" }
    private val fuelTotal by lazy { arguments?.getDouble(FUEL_TOTAL) ?: 0.0 }
    private val fuelPrice by lazy { arguments?.getDouble(FUEL_PRICE) ?: 0.0 }
    private val hose by lazy { arguments?.getParcelable<Hose>(SELECTED_HOSE) }
    /**
     * The literal key matches STORE; the !! makes the first access (the logo load in
     * onViewCreated) throw if no store was passed.
     */
    private val store by lazy { arguments?.getParcelable<BaseItem>("store")!! }
    /**
     * newInstance puts the Float in the bundle as a boxed value, so it is read back untyped; an
     * absent or null entry yields null.
     */
    private val volume by lazy { arguments?.get(VOLUME) as? Float }
    private val fuelName by lazy { arguments?.getString(FUEL_NAME) }

    private val injector by lazy { findFuelShellInjector(this) }

    override fun getFuelStore(): FuelShellInjector = injector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills the lateinit factory before any view model is created.
        getFuelStore().injectPixPaymentCar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pixPaymentLogoImageView.loadImage(store.imageUrl, R.drawable.whitelabel_logo_image_placeholder, null)

        binding.run {
            // Both labels show only when there is a non-blank fuel name and a volume; their texts
            // are set either way.
            fuelNameTextView.isVisible = !fuelName.isNullOrBlank() && volume != null
            currencyTextView.isVisible = !fuelName.isNullOrBlank() && volume != null
            fuelNameTextView.text = fuelName
            currencyTextView.text = getString(R.string.fueling_top_page_fuel_type, volume?.formatFloat())
        }

        // This is the reservation total from the arguments; a successful payment request later
        // replaces it with the amount returned by the payment.
        binding.priceTextView.text = fuelTotal.formatNumber(2, true)

        binding.cancelPixButton.setOnClickListener { navigateBackToPumpCode() }
        binding.howToPayButton.setOnClickListener(app.dialog3.own.ClickHandler(5, this))

        // Observers follow the view lifecycle and are attached before the first request is made.
        paymentViewModel.paymentResult.observe(viewLifecycleOwner, ::handleSupplyPixPayment)
        pixPaymentViewModel.state.observe(viewLifecycleOwner, ::handlePixPaymentProgress)

        loadPaymentInfo()
    }

    private fun handleSupplyPixPayment(state: PaymentState) {
        when (state) {
            is PaymentState.PaymentIdle -> Unit

            is PaymentState.PaymentSuccess -> {
                // Hands the reserve id to the PIX view model; its states arrive in
                // handlePixPaymentProgress.
                pixPaymentViewModel.getPayment(reserveId)
                binding.run {
                    priceTextView.isVisible = true
                    state.paymentData.run {
                        priceTextView.text = value.formatFloat()
                        qrCodeImageView.show()
                        // Strips the data-URI prefix so only the base64 body is decoded; a string
                        // without the prefix is decoded unchanged.
                        val encodedImage = qrCode.replace("data:image/png;base64,", "")
                        runCatching {
                            // Invalid base64 throws here, which marks the result as a failure.
                            val imageBytes = Base64.decode(encodedImage, Base64.DEFAULT)
                            // BitmapFactory returns null rather than throwing for bytes it cannot
                            // decode.
                            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            qrCodeImageView.setImageBitmap(decodedImage)
                            // The block yields false for a null bitmap, so the fallback below runs
                            // for both an exception and an undecodable image.
                            decodedImage != null
                        }.onFailure {
                            it.printStackTrace()
                        }.apply {
                            // Fall back to drawing the QR code from the PIX code when the image can't be decoded
                            if (isFailure || getOrNull() == false)
                                runCatching {
                                    // Fallback: encodes the payment string itself as a 512 by 512
                                    // QR code with a two-module margin.
                                    val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 2)
                                    val writer = MultiFormatWriter()
                                    val matrix = writer.encode(payment, BarcodeFormat.QR_CODE, 512, 512, hints)
                                    // The bitmap is filled pixel by pixel, with black for set
                                    // modules and white for the rest.
                                    val bmp = Bitmap.createBitmap(matrix.width, matrix.width, Bitmap.Config.RGB_565)
                                    for (x in 0 until matrix.width)
                                        for (y in 0 until matrix.width)
                                            bmp[x, y] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                                    bmp
                                }.onFailure { t ->
                                    FingerprintHolder.AppLogger.d(t)
                                }.let { result ->
                                    qrCodeImageView.setImageBitmap(result.getOrNull())
                                }
                        }
                    }
                }
            }
            is PaymentState.PaymentFail -> {
                // A connectivity error gets the connection alert; any other error gets the generic
                // PIX alert. Both alerts retry by requesting the payment again.
                if (state.error is NoConnectivityException)
                    showConnectionError { loadPaymentInfo() }
                else
                    requireShellNavigator().showAlert(
                        getString(R.string.pix_payment_error_title),
                        getString(R.string.pix_payment_error_message),
                        getString(R.string.generic_alert_retry),
                        getString(R.string.generic_alert_back),
                        { loadPaymentInfo() },
                        ::navigateBackToPumpCode,
                        CarAlertFragment.Type.WARNING
                    )
            }
            is PaymentState.InsufficientFiatBalance -> Unit
        }
    }

    private fun handlePixPaymentProgress(pixPaymentState: PixPaymentState) {
        // Started opens the result screen marked unsuccessful with fallback amounts; Success opens
        // it marked successful with the state's amounts.
        when (pixPaymentState) {
            is PixPaymentState.PixPaymentStarted ->
                showPaymentSuccess(false, null)

            is PixPaymentState.PixPaymentSuccess ->
                showPaymentSuccess(true, pixPaymentState)

            is PixPaymentState.PixPaymentRetriesFail ->
                if (pixPaymentState.error is NoConnectivityException)
                    // Exhausted retries use the same pair of alerts as a failed payment request.
                    showConnectionError { loadPaymentInfo() }
                else
                    requireShellNavigator().showAlert(
                        getString(R.string.pix_payment_error_title),
                        getString(R.string.pix_payment_error_message),
                        getString(R.string.generic_alert_retry),
                        getString(R.string.generic_alert_back),
                        { loadPaymentInfo() },
                        ::navigateBackToPumpCode,
                        CarAlertFragment.Type.WARNING
                    )
        }
    }

    private fun loadPaymentInfo() {
        // Results arrive through paymentResult in handleSupplyPixPayment; each retry goes through
        // here again.
        paymentViewModel.executeByPaymentMethod(reserveId, "PIX")
    }

    /**
     * With a null state, the volume is always null here; the fragment's own volume argument is not
     * used. For example, fuelTotal 50.0 becomes 50.0f.
     */
    private fun showPaymentSuccess(success: Boolean, state: PixPaymentState.PixPaymentSuccess?) {
        // Fields from a success state take priority; fuelTotal and fuelPrice are only the fallbacks.
        val paymentData = PaymentSuccessData(
            reserveId,
            success,
            state?.total ?: fuelTotal.toFloat(),
            state?.price ?: fuelPrice.toFloat(),
            state?.volume,
            fuelName,
            PaymentTypeEnum.PIX,
            false
        )

        // The hose passed on may be null when none was given to newInstance.
        requireShellNavigator().openScreen(CarSuccessFailFragment.newInstance(hose, paymentData, store), null, true)
    }

    /**
     * The caller chooses the retry action, but the back action always returns to the pump code
     * screen.
     */
    private fun showConnectionError(onRetryTap: () -> Unit) {
        requireShellNavigator().showAlert(
            getString(R.string.connection_error_no_connection_title),
            getString(R.string.connection_error_no_connection_message),
            getString(R.string.connection_error_no_connection_retry),
            getString(R.string.generic_alert_back),
            onRetryTap,
            ::navigateBackToPumpCode,
            CarAlertFragment.Type.WARNING
        )
    }

    private fun navigateBackToPumpCode() {
        // Fueling is cancelled first. The pop then uses flags 0, which removes every entry above
        // the one named after PumpCodeCarFragment and keeps that entry; if no entry has that name,
        // nothing is popped.
        paymentViewModel.velmetroPumpRepository.cancelFueling()
        parentFragmentManager.popBackStack(
            PumpCodeCarFragment::class.java.name,
            0
        )
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers above, so renaming one breaks
         * the other side.
         */
        private const val RESERVE_ID = "reserve_id"
        private const val FUEL_TOTAL = "fuel_total"
        private const val FUEL_PRICE = "fuel_price"
        private const val VOLUME = "volume"
        private const val SELECTED_HOSE = "selected_hose"
        private const val FUEL_NAME = "fuel_name"
        private const val STORE = "store"
        private const val FUEL_STATION_NAME = "fuel_station_name"

        /**
         * Null values for hose, volume and fuelName are stored as null entries, which the readers
         * turn into null.
         */
        fun newInstance(
            store: BaseItem,
            hose: Hose?,
            reserveId: String,
            fuelStationName: String,
            fuelTotal: Double,
            fuelPrice: Double,
            volume: Float?,
            fuelName: String?
        ) = PixPaymentCarFragment().apply {
            arguments = bundleOf(
                STORE to store,
                SELECTED_HOSE to hose,
                RESERVE_ID to reserveId,
                FUEL_STATION_NAME to fuelStationName,
                FUEL_TOTAL to fuelTotal,
                FUEL_PRICE to fuelPrice,
                VOLUME to volume,
                FUEL_NAME to fuelName
            )
        }
    }
}
