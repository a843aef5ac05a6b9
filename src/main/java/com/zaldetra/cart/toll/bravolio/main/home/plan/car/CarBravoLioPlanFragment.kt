/*
 * Shows a plan list filled from PlanViewModel state, plus an image that flips a BooleanToggle
 * handed in through onChanged. Injection in onAttach must run before viewModel is first read,
 * because its factory reads presenter. onViewCreated then requests the default plan and observes
 * state for the view's lifetime.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan.car

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.home.plan.PlanViewModel
import com.zaldetra.cart.utils.viewBinding
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.google.android.material.textview.MaterialTextView
import ui.binding2.BravolioPritaVioFragmentBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener

class CarBravoLioPlanFragment : Fragment(R.layout.bravolio_car_plan_fragment), ToggleListener {
  @Inject lateinit var presenter: ViewModelFactory
  val binding by viewBinding { view: View ->
    // Tracks the id of the view being looked up so a missing one can be reported
    var missingId = 2131362057
    // Each nested lookup first sets missingId, so the exception names the first required view that
    // is absent. The text view is checked here but not passed to the binding.
    if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131362057) != null) {
      missingId = 2131362076
      val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362076)
      if (imageView != null) {
        missingId = 2131362689
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, 2131362689)
        if (progress != null) {
          missingId = 2131363944
          val plans = ViewBindings.findChildViewById<PagedListView>(view, 2131363944)
          if (plans != null) {
            return@viewBinding BravolioPritaVioFragmentBinding(view as ConstraintLayout, imageView, progress, plans)
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
  /**
   * Created lazily on first access, so presenter must already be injected by onAttach.
   */
  val viewModel by viewModels<PlanViewModel> { presenter.bind<PlanViewModel>() }
  private var observer: BooleanToggle? = null
  override fun onAttach(context: Context) {
    super.onAttach(context)
    FragmentInjector.injectorFor(this).inject(this)
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.loadDefaultPlan()
    // Using viewLifecycleOwner stops updates once the view is destroyed; each product plan
    // replaces the list adapter.
    viewModel.state.observe(viewLifecycleOwner) { state ->
      state.onProductPlan { product ->
        binding.plans.adapter = app.ui.plan.PlanListAdapter(requireContext(), product.variants)
      }
    }
    binding.imageView.setOnClickListener {
      // Before any toggle arrives, the safe call skips the whole assignment, so the !! only runs
      // with a non-null observer.
      observer?.isChecked = !observer!!.isChecked
    }
    // Has an effect only if onChanged already ran, for example when the view is recreated.
    observer?.isChecked = true
  }

  override fun onChanged(observer: BooleanToggle) {
    // Kept so later clicks act on the latest toggle.
    this.observer = observer
    observer.isChecked = true
  }
}
