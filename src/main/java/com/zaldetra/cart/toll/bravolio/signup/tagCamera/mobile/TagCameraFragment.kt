/*
 * Shows a live camera preview for capturing a tag, sends each result from the injected analyzer to
 * the view model for recognition, and reacts to the view model's state. Injection in onAttach must
 * come first, because the view model's factory and the analyzer are both used in onViewCreated.
 * Each state emission first updates the warning and then, on a successful result, navigates to the
 * tag number screen. That navigation passes the recognized tag number together with the source and
 * group that arrived in this screen's own arguments.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analyzer.TagImageAnalyzer
import args.TagCameraArgs
import app.ui.CameraHelper
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioTagCameraFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import viewmodel.State
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.TagCameraViewModel

class TagCameraFragment : Fragment(
    R.layout.bravolio_tag_camera_fragment
) {

    val cartWarning by lazy {
        CartWarning(requireContext())
    }

    /**
     * Injection has to finish here, before onViewCreated reads the lateinit factory through
     * viewModels or sets the analyzer's listener; reading either earlier throws.
     */
    override fun onAttach(context: Context) = super.onAttach(context).also {
        FragmentInjector.get(this).inject(this)
    }

    private val binding by viewBinding(BravolioTagCameraFragmentBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var imageAnalyzer: TagImageAnalyzer

    private val viewModel by viewModels<TagCameraViewModel> { factory }

    private val navArgs by navArgs<TagCameraArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonClose.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.takePicture.setOnClickListener {
            viewModel.takePhoto()
        }
        // Recognition results reach the fragment only through the state observed below, not
        // through this callback.
        imageAnalyzer.listener = { action ->
            viewModel.recognizeTagFrom(action)
        }
        cartWarning.setPrimaryAction(getString(R.string.error_recognizing_ok_button_label)) { }
        // Every emission goes to both handlers in this order, so the warning is already hidden or
        // updated before any navigation starts.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            manageWarning(state)
            navigateToTagNumber(state)
        }

        // The camera is bound only once the lifecycle reaches at least STARTED, and that happens
        // after the view and its preview surface exist.
        lifecycle.coroutineScope.launchWhenStarted {
            val cameraProvider = CameraHelper.getCameraProvider(requireContext())
            with(binding) {
                val aspectRatio = CameraHelper.getAspectRatioIndex(cameraPreview)
                val preview = Preview
                    .Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .build()
                    .also {
                        it.setSurfaceProvider(cameraPreview.surfaceProvider)
                    }
                val imageCapture = CameraHelper.createImageCapture(cameraPreview)
                // Back-facing camera
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(1).build()
                // The analyzer runs on the main thread, so its listener calls the view model on
                // the main thread as well.
                val analysisExecutor = ContextCompat.getMainExecutor(requireContext())
                imageCapture.setAnalyzer(analysisExecutor, imageAnalyzer)
                // Binding to the view's lifecycle owner ties the camera use cases to the view, so
                // they stop when the view is destroyed.
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    imageCapture,
                    preview
                )
            }
        }
    }

    private fun manageWarning(state: State) {
        when (state) {
            is State.Success -> {
                // A Success without content only clears the warning; a Success with content is
                // handled by navigateToTagNumber.
                state.invokeIfEmpty {
                    cartWarning.hide()
                }
            }
            is State.Loading -> cartWarning.hide()
            is State.Error -> {
                // An Error with null content leaves the warning exactly as it was.
                state.content?.let { messageRes ->
                    cartWarning.hide()
                    cartWarning.setPrimaryAction(getString(R.string.error_recognizing_ok_button_label)) { }
                    cartWarning.setTitle(getString(R.string.error_recognizing_tag_number_title))
                    cartWarning.setBody(getString(messageRes))
                    cartWarning.show()
                }
            }
        }
    }

    private fun navigateToTagNumber(state: State) {
        when (state) {
            is State.Success -> {
                // The bundle must contain a "tagNumber" string, because the !! below throws a
                // NullPointerException if the key is missing.
                state.invokeIfNotEmpty { bundle ->
                    val action = TagCameraFragmentDirections.actionSignUpTagNumberFromCamera(
                        bundle.getString("tagNumber")!!,
                        navArgs.source,
                        navArgs.flexFleetCardGroup
                    )
                    findNavController().navigate(action)
                }
            }
        }
    }
}
