/*
 * Shows the audio-recording bottom sheet. It inflates its layout, applies the rounded-top theme
 * and a configurator to the dialog, and exposes its views and a lazily created playback controller
 * to the host. The host assigns dismissCallback, which runs on every dismissal before the
 * fragment's own dismiss handling.
 */
package com.zaldetra.cart.audio.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomsheet2.BottomSheetDialogConfigurator
import app.lottie.playback.LottiePlaybackController
import app.ui.dispatch.ObjectSupplier
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.CartRecordingAudioBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CartRecordingAudioBottomSheet : BottomSheetDialogFragment() {
    private val binding by viewBinding(CartRecordingAudioBottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.cart_recording_audio_bottom_sheet, container, false)
    }

    override fun getTheme(): Int {
        return R.style.CartRoundTopModalDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val configurator = BottomSheetDialogConfigurator(
            requireContext(), true
        )
        // The superclass builds the dialog, and the cast gives the configurator the bottom-sheet
        // dialog type.
        val dialog = super.onCreateDialog(
            savedInstanceState
        ) as BottomSheetDialog
        configurator.configure(dialog)
        return dialog
    }

    var dismissCallback: () -> Unit = {}

    /**
     * The controller is created on the first read of lottiePlaybackController and reused
     * afterwards, so each sheet holds one.
     */
    private val lazyValue = lazy(ObjectSupplier(8))

    /** Draws the microphone level on [lottieAnimation]'s animation; one per sheet. */
    val lottiePlaybackController: LottiePlaybackController
        get() = lazyValue.value as LottiePlaybackController

    /** The sheet's views; the host animates its animation view. */
    val lottieAnimation: CartRecordingAudioBottomSheetBinding
        get() = binding

    override fun onDismiss(dialog: DialogInterface) {
        // The host callback runs before the superclass handles the dismissal.
        dismissCallback.invoke()
        super.onDismiss(dialog)
    }
}
