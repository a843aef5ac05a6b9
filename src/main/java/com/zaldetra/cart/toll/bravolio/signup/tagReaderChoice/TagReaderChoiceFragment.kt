/*
 * Lets the user choose how to supply a tag. Choosing the camera navigates straight to the camera
 * screen with the plate and tags length from the navigation arguments when camera permission is
 * already held; otherwise it requests the permission, and onRequestPermissionsResult either takes
 * the same route or shows a warning. The sticker option is handed to ViewClickListener(4, this).
 */
package com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice

import accessibility.markAsAccessibilityHeading
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioTagReaderChoiceBinding
import com.zaldetra.cart.utils.viewBinding
import tags.reader.navigation.FromTagReaderChoiceToTagCamera
import tags.reader.navigation.TagReaderChoiceFragmentArgs
import app.ui.callbacks2.own.ViewClickListener

class TagReaderChoiceFragment : Fragment(R.layout.bravolio_tag_reader_choice) {

    /**
     * Created on first access, which is the setPrimaryAction call in onViewCreated, so the warning
     * shown after a denial is that same configured instance.
     */
    private val cartWarning by lazy {
        CartWarning.Builder().build()
    }

    private val binding by viewBinding(BravolioTagReaderChoiceBinding::bind)
    val navArgs: TagReaderChoiceFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.actionTagCamera.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request code 3000 has to match the branch in onRequestPermissionsResult,
                // which is where the user's answer comes back.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 3000)
            } else {
                val action = FromTagReaderChoiceToTagCamera(
                    navArgs.licensePlate,
                    navArgs.tagsLength,
                )
                findNavController().navigate(action)
            }
        }

        binding.actionTagSticker.setOnClickListener(ViewClickListener(4, this))

        binding.image.markAsAccessibilityHeading()
        getString(R.string.give_up).let { giveUp ->
            cartWarning.setPrimaryAction(giveUp) {
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Answers for any other request code are ignored.
        when (requestCode) {
            3000 -> {
                // An empty result array, which comes back when the request is interrupted, counts
                // as a denial, so the warning appears instead of navigating.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    cartWarning.show(requireActivity().supportFragmentManager, null)
                } else {
                    // Same destination and arguments as the path taken when permission was already
                    // granted.
                    val action = FromTagReaderChoiceToTagCamera(
                        navArgs.licensePlate,
                        navArgs.tagsLength,
                    )
                    findNavController().navigate(action)
                }
            }
            else -> Unit
        }
    }
}
