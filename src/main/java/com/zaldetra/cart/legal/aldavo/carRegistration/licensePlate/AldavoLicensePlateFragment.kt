/*
 * A bottom-sheet step that collects a license plate and the acceptance of the terms, checks the
 * plate through AldavoLicensePlateViewModel, and passes it on to the registration navigator.
 * setupViews connects the input, checkbox, icon and links to the view model, whose plate and
 * isAccepted fields feed buildState, which is published on mutableState. onViewCreated then
 * subscribes to carStatus and mutableLoading. A SUCCESS status copies the navigator's current view
 * with the new plate and calls hideLoading, while the brand statuses open a red alert. binding()
 * looks the views up again from requireView on every call, so it can only be used while the
 * fragment has a view.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import com.zaldetra.cart.components.CartWarning
import app.ui.showBottomSheetAlert
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.commonui.html.HtmlTextView
import com.zaldetra.cart.garage.CarStatus
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding3.ZapayLicensePlateBinding
import androidx.navigation.ActionOnlyNavDirections
import app.di4.ViewModelFactory
import app.htmlview.OnHtmlLinkClickListener
import com.zaldetra.cart.legal.aldavo.carRegistration.interaction.CarRegistrationView
import app.input.AlphanumericFilter
import navigation.navigateIfDestinationExists
import app.ui.callbacks2.AldavoLicensePlateViewModel
import app.ui.bottomsheet.BaseCarRegistrationFragment
import app.registration.CarRegistrationState
import androidx.navigation.fragment.findNavController
import app.ui.fragment.hideKeyboard

class AldavoLicensePlateFragment :
    BaseCarRegistrationFragment(R.layout.aldavo_bottom_sheet_registration_screen_input) {

  /** BaseCarRegistrationFragment's onAttach injects the factory into its presenter field. */
  val viewModelFactory: ViewModelFactory
    get() = presenter

  /**
   * Created lazily by viewModelFactory on first read, so presenter must already hold a factory
   * when setupViews or onViewCreated first touch the view model.
   */
  private val viewModel: AldavoLicensePlateViewModel by viewModels { viewModelFactory }

  override fun setupViews() {
    val binding = binding()

    // The icon publishes a terms-specific state rather than the plain validation result; see
    // updateState.
    binding.informationIconImage.setOnClickListener { updateState() }

    // Any link in either HTML text runs the same navigation, whichever link was tapped.
    binding.termsAndConditionsView.setOnHtmlLinkClickListener(OnHtmlLinkClickListener { navigateToNextScreen() })

    binding.inputLicensePlate.run {
      // A null Editable is passed on as an empty string.
      // The plate is stored and the validation state published, as the plate watcher does.
      doAfterTextChanged {
        viewModel.plate = it?.toString().orEmpty()
        viewModel.mutableState.value = viewModel.buildState()
      }

      // add custom filters in front of the existing InputFilters
      val currentFilters = filters
      // Filters run in array order, so AlphanumericFilter sees each edit first and AllCaps
      // uppercases what it lets through. Filters already set on the field from the layout still
      // run after these two.
      filters =
          (listOf(AlphanumericFilter(), InputFilter.AllCaps()) + currentFilters).toTypedArray()
    }

    binding.nextButton.setOnClickListener {
      // The result of the check is not returned here; it arrives later on carStatus.
      viewModel.checkLicensePlate(binding().inputLicensePlate.text.toString())
    }

    // The acceptance is stored and the validation state published again, as a plate edit does.
    binding.termsOfUseAldavoCheckBox.setOnCheckedChangeListener { _, isChecked ->
      viewModel.isAccepted = isChecked
      viewModel.mutableState.value = viewModel.buildState()
    }

    binding.termsOfUseAldavo.setOnHtmlLinkClickListener(OnHtmlLinkClickListener { navigateToNextScreen() })
  }

  fun navigateToNextScreen() {
    // This action carries no arguments, so its destination and behaviour come entirely from the
    // navigation graph.
    val action = ActionOnlyNavDirections(2131361943)
    findNavController().navigateIfDestinationExists(action)
  }

  /**
   * Builds a new binding on each call. requireView throws IllegalStateException if the fragment
   * has no view, so this must not be called before onViewCreated or after the view is destroyed.
   */
  fun binding(): ZapayLicensePlateBinding {
    val rootView = requireView()
    var id = R.id.information_icon_image
    // The labeled run lets any failed lookup jump past the return to the throw below, with id
    // still holding the view id that was not found.
    run missingId@{
      val informationIconImage =
          ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@missingId
      id = R.id.next_button
      val nextButton =
          ViewBindings.findChildViewById<MaterialButton>(rootView, id) ?: return@missingId
      id = R.id.input_license_plate
      val inputLicensePlate =
          ViewBindings.findChildViewById<TextInputEditText>(rootView, id) ?: return@missingId
      // required by the layout, but not kept in the binding
      id = 2131363473
      ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
      id = R.id.til_input_license_plate
      val tilInputLicensePlate =
          ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: return@missingId
      id = R.id.terms_and_conditions_view
      val termsAndConditionsView =
          ViewBindings.findChildViewById<HtmlTextView>(rootView, id) ?: return@missingId
      id = R.id.car_registration_registration_root
      ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
      id = R.id.progress_bar_holder
      val progressBarHolder =
          ViewBindings.findChildViewById<LegalContentLoadingProgressBar>(rootView, id)
              ?: return@missingId
      // required by the layout, but not kept in the binding
      id = 2131364624
      ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
      id = R.id.terms_of_use_aldavo_check_box
      val termsOfUseAldavoCheckBox =
          ViewBindings.findChildViewById<CheckBox>(rootView, id) ?: return@missingId
      id = R.id.terms_of_use_aldavo
      val termsOfUseAldavo =
          ViewBindings.findChildViewById<HtmlTextView>(rootView, id) ?: return@missingId
      // The layout root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return ZapayLicensePlateBinding(
          rootView as NestedScrollView,
          informationIconImage,
          nextButton,
          inputLicensePlate,
          tilInputLicensePlate,
          termsAndConditionsView,
          progressBarHolder,
          termsOfUseAldavoCheckBox,
          termsOfUseAldavo)
    }
    // Reached only when a lookup returned null. The resource name of that id goes into the
    // exception message.
    val resourceName = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  fun updateState() {
    hideKeyboard()
    // hideKeyboard runs first. A Valid state is then replaced by TermsAccepted or
    // TermsNotAccepted, and any other state is published unchanged. For example, a valid plate
    // with the box unchecked publishes TermsNotAccepted.
    var state = viewModel.buildState()
    if (state is CarRegistrationState.Valid) {
      state =
          if (state.isTermsAndConditionsAccepted) CarRegistrationState.TermsAccepted
          else CarRegistrationState.TermsNotAccepted
    }
    viewModel.mutableState.value = state
  }

  fun submitLicensePlate(licensePlate: String) {
    val current = navigator.view
    // Only the plate is replaced; renavam, nickname and state initials are carried over from the
    // navigator's current view.
    val registration = CarRegistrationView(licensePlate, current.renavam, current.nickname, current.stateInitials)
    navigator.bindView(registration)
    // The registration host's navigator moves to the next step in hideLoading.
    navigator.hideLoading()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are tied to viewLifecycleOwner, so they are removed with the view and attached
    // again when it is recreated.
    setupObservers()
  }

  private fun setupObservers() {
    with(viewModel) {
      carStatus.observe(viewLifecycleOwner) { status ->
        when (status) {
          // The plate is read again from the field at the moment the status arrives.
          CarStatus.SUCCESS -> submitLicensePlate(binding().inputLicensePlate.text.toString())
          // Both brand conflicts and an unknown brand end in the same alert text; any other status
          // does nothing.
          CarStatus.DIVERGING_BRAND,
          CarStatus.PENDING_BRAND -> showCarAlreadyExistError()
          CarStatus.UNKNOWN_BRAND -> showCarInvalidPlateError()
          else -> Unit
        }
      }
      // LiveData replays its latest value to a new observer, so after the view is recreated the
      // spinner matches the current loading state.
      mutableLoading.observe(viewLifecycleOwner, ::handleLoading)
    }
  }

  private fun handleLoading(isLoading: Boolean) {
    binding().progressBarHolder.isVisible = isLoading
  }

  private fun showCarAlreadyExistError() {
    // dismissAllowingStateLoss closes the sheet without throwing when the fragment state has
    // already been saved.
    showErrorBottomSheet(BottomSheetDialogFragment::dismissAllowingStateLoss)
  }

  private fun showCarInvalidPlateError() {
    showErrorBottomSheet(BottomSheetDialogFragment::dismissAllowingStateLoss)
  }

  /** The plate cannot be added: a red alert whose button runs [onConfirm] on the sheet. */
  private fun showErrorBottomSheet(onConfirm: (BottomSheetDialogFragment) -> Unit) {
    showBottomSheetAlert(
        title = getString(R.string.alert_title),
        message = getString(R.string.aldavo_license_plate_not_accepted),
        barColor = CartWarning.BarColor.RED,
        iconRes = R.drawable.warning_round_icon,
        primaryButtonText = getString(R.string.warning_ok),
        primaryButtonAction = onConfirm)
  }

  /** Next button: checks the plate typed in the field at click time. */
  fun onNextClicked() {
    viewModel.checkLicensePlate(binding().inputLicensePlate.text.toString())
  }
}
