/*
 * Screen for registering a vehicle by plate and VIN. Dependencies are injected in onAttach, before
 * the view model is first resolved through the injected factory. In onViewCreated the fields,
 * watchers and buttons are wired up, and a state observer passes view model state back into the
 * fragment, which can call bindVin to fill and lock the VIN field. The system back button and the
 * toolbar's navigation icon both go through navigateBack.
 */
package com.zaldetra.cart.garage.register

import addcard.di.own.CommonUtils2
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.callbacks.own.ClickDispatcher2 as ClickDispatcher
import com.zaldetra.cart.garage.R
import com.zaldetra.cart.garage.databinding.FragmentRegisterNewVehicleBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import extensions.findGarageInjector
import navigation.navigateIfDestinationExists
import javax.inject.Inject
import app.listener.own.ClickHandler
import app.analytics3.AnalyticsContract
import app.ui.collapseBottomSheet
import app.ui.text.FieldTextWatcher

class RegisterNewVehicleFragment : Fragment(R.layout.fragment_register_new_vehicle) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first read, because its factory is a lateinit field
        // that is only set here; onAttach comes before onCreate and onViewCreated.
        findGarageInjector(this).inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var logService: AnalyticsContract

    val binding by viewBinding(FragmentRegisterNewVehicleBinding::bind)

    /**
     * The view model is created on first access, so it needs viewModelFactory to be injected by
     * then.
     */
    private val viewModel: RegisterNewVehicleViewModel by viewModels { viewModelFactory }

    /** The view model as the plate field's watcher (PlateTextWatcher) reads it. */
    @JvmField
    val viewModelLazy: Lazy<RegisterNewVehicleViewModel> = lazy { viewModel }

    @JvmField
    var vin: String = ""
    @JvmField
    var plate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only handles back presses while
        // the fragment is started and is dropped when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtils2.trackScreen(logService, "GARAGE_ADD_VEHICLE")
        val stateObserver = RegisterVehicleStateObserver(this, viewModel)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer does not reach a stale binding.
        viewModel.state.observe(viewLifecycleOwner) { stateObserver.invoke(it) }

        binding.plateText.hint = makeItalicHint(getString(R.string.add_vehicle_fragment_plate_hint))

        val vinHint: SpannedString = makeItalicHint(getString(R.string.add_vehicle_fragment_vin_hint))
        binding.vinText.hint = vinHint

        // isAllCaps only changes how the text is shown; the stored text keeps the case the user
        // typed.
        binding.plateText.isAllCaps = true
        binding.vinText.isAllCaps = true

        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        binding.plateText.addTextChangedListener(PlateTextWatcher(this, binding))

        binding.vinText.addTextChangedListener(FieldTextWatcher(this, binding, 0))

        binding.button.setOnClickListener(ClickHandler(6, this))

        binding.secondButton.setOnClickListener(ClickDispatcher(26, this))

        collapseBottomSheet()
    }

    /** Shows the given VIN; the field stays editable only while it is empty. */
    fun bindVin(vin: String) = with(binding) {
        this@RegisterNewVehicleFragment.vin = vin
        // For example, bindVin("") keeps the field enabled and leaves vinLayout and secondButton
        // visible, while a non-empty VIN disables the field and hides both.
        val editable = vin.isEmpty()
        if (this@RegisterNewVehicleFragment.vin.isNotEmpty()) {
            CommonUtils2.trackAddVehicleAction(logService, "VEHICLE_VIN_FIELD")
        }
        plateLayout.visibility = View.VISIBLE
        frameLayout.visibility = View.VISIBLE
        vinText.setText(vin)
        vinText.isEnabled = editable
        vinLayout.visibility = if (editable) View.VISIBLE else View.GONE
        secondButton.visibility = if (editable) View.VISIBLE else View.GONE
    }

    fun navigateBack() {
        val action = ActionOnlyNavDirections(R.id.mobile_navigation_add_vehicle)
        navigateIfDestinationExists(findNavController(), action)
    }

    /**
     * The builder starts empty, so startIndex is 0 and the italic span covers the whole text; for
     * "Plate" it spans 0 to 5. The result is then copied into an immutable SpannedString.
     */
    private fun makeItalicHint(text: String): SpannedString {
        val spannableString = SpannableStringBuilder()
        val startIndex = spannableString.length
        spannableString.append(text)
        spannableString.setSpan(
            StyleSpan(Typeface.ITALIC),
            startIndex,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(spannableString)
    }
}
