package com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.GenderBottomSheetBinding
import gender.GenderAdapter

/**
 * The selection passed here is handed to the adapter and may be null when nothing has been chosen
 * yet.
 */
class GenderBottomSheet (val selectedValue: String? = null, val viewModel: SignupViewModel? = null) : BottomSheetDialogFragment() {

    /** The sign-up view model, as the gender list's click handler reads it. */
    @JvmField
    val signupViewModel: SignupViewModel? = viewModel

    /** Closes the sheet once a gender is picked. */
    fun dismissBottomSheet() = dismiss()

    private val binding by viewBinding(GenderBottomSheetBinding::bind)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View{
        // The view is not attached to the container here because the dialog attaches it; the
        // binding delegate binds to this returned view.
        return inflater.inflate(com.zaldetra.cart.toll.bravolio.signup.R.layout.constraint_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only once the view exists, since the binding reads from it. A sheet the system
        // re-creates (after a rotation) has no view model to hand a pick to, so it closes.
        if (viewModel == null) dismiss() else setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = GenderAdapter(
                resources.getStringArray(com.zaldetra.cart.toll.bravolio.signup.R.array.gender_array),
                this@GenderBottomSheet, selectedValue
            )
        }
    }
}
