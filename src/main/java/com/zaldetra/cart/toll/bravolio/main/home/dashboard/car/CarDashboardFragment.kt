/*
 * Shows a car dashboard whose buttons open the settings and notification activities, navigate up,
 * open the toll dashboard or go to the fleet dashboard. Injection runs in onAttach. onViewCreated
 * then wires the click handlers, observes the view model's dashboard state and collects the
 * dashboard flow into the view model's dashboardState. A fetched state hides the teaser and shows
 * the toll and fleet entries. A toggle handed over through onChanged is kept and checked again on
 * every resume.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.log.tracing.TracesEnum
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioCarDashboardFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.dashboard2.CarDashboardViewModel
import mapping.mapDashboard
import dashboard.state.DashboardState
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener
import app.tracing.PerformanceTracer

class CarDashboardFragment : Fragment(R.layout.bravolio_car_dashboard_fragment), ToggleListener {

    @Inject
    lateinit var dashboardService: ViewModelFactory

    @Inject
    lateinit var logService: PerformanceTracer

    val binding by viewBinding(BravolioCarDashboardFragmentBinding::bind)
    /**
     * The view model is built lazily on first access with the injected factory, so
     * dashboardService must be set before then.
     */
    val viewModel: CarDashboardViewModel by viewModels { dashboardService }
    /**
     * This stays null until onChanged supplies a toggle, so resuming before that does nothing.
     */
    private var observer: BooleanToggle? = null

    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        observer.setChecked(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated touches viewModel or logService, because lateinit
        // fields throw if read before they are set.
        FragmentInjector.findInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        observer?.apply { setChecked(true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            settings.setOnClickListener {
                activity?.also { activity ->
                    Intent(activity, SettingActivity::class.java).apply {
                        activity.startActivity(this)
                    }
                }
            }
            carDashboardNotification.setOnClickListener {
                activity?.also { activity ->
                    Intent(
                        activity,
                        NotificationActivity::class.java
                    ).apply {
                        activity.startActivity(this)
                    }
                }
            }
            carDashboardNotificationUnreadContainer.setOnClickListener {
                findNavController().navigateUp()
            }
            carDashboardTollRoot.setOnClickListener {
                checkAndroidTollDashboardAccess(activity, dashboardActivity = TollDashboardActivity.newInstance(requireActivity()))
            }
            carDashboardFleetRoot.setOnClickListener {
                findNavController().navigate(R.id.actionLinkFleetDashboard)
            }
        }

        viewModel.dashboardStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DashboardState.DashboardFetched ->
                    with(binding) {
                        carDashboardTeaser.visibility = View.GONE
                        carDashboardTollRoot.visibility = View.VISIBLE
                        carDashboardFleetRoot.visibility = View.VISIBLE
                    }
                // Idle and Loading leave the views as the layout declares them.
                DashboardState.Idle.INSTANCE -> {}
                DashboardState.Loading.INSTANCE -> {}
            }

        }

        // The state resets to Idle each time the view is created, before a new collection starts.
        viewModel.dashboardState.value = DashboardState.Idle.INSTANCE
        // Collection runs in the view model's scope, not the view's lifecycle.
        viewModel.viewModelScope.launch {
            // Each emission is mapped with mapDashboard and published as DashboardFetched. An
            // upstream error ends the flow and sets Loading instead.
            viewModel.dashboardInteractor.getDashboardAuto()
                .catch {  viewModel.dashboardState.value = DashboardState.Loading.INSTANCE }
                .map { it.mapDashboard() }
                .collect { viewModel.dashboardState.value = DashboardState.DashboardFetched(it) }
        }

        // The toll dashboard trace is created first and then started.
        logService.createTrace(TracesEnum.TOLL_DASHBOARD)
        logService.start()
    }

}
