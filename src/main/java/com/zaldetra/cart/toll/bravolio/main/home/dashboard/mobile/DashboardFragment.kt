/*
 * Shows the toll dashboard screen. When the view is created it stores an onboarding flag, logs a
 * page view, wires the message link and buttons, starts a trace and asks the view model for the
 * dashboard. Results come back through the view model's live data, and handleEvent turns each
 * DashboardEvent into loading state, tab setup, error text or a dialog. The tab pager is built
 * only when a DashboardFetched event arrives. Until then billingFragment is null, so statement,
 * end-of-list and error updates are dropped.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile

import fragment.pager.FragmentTabsAdapter
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import notification.getNotificationUri
import app.ui.CallbackClickableSpan
import app.ui.dpToPx
import app.ui.fragment.getNavController
import app.ui.fragment.navigateUpOnBackPress
import cart.tolldashboard.DashboardItem
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.ScreenType
import com.zaldetra.cart.log.tracing.TracesEnum
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum
import com.zaldetra.cart.toll.databinding.BravolioDashboardFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import dashboard.navigation.DashboardFragmentArgs
import dashboard.navigation.FromDashboardToWarning
import cart.tolldashboard.DashboardEvent
import app.ui.showBottomSheetAlert
import dashboard.navigation.DashboardPlateEditListener
import app.di4.ViewModelFactory
import androidx.fragment.app.setFragmentResultListener
import injection.tollComponent
import javax.inject.Inject
import app.analytics3.AnalyticsContract as LogService
import kotlin.lazy

class DashboardFragment : Fragment(R.layout.bravolio_dashboard_fragment) {
    private val binding by viewBinding(BravolioDashboardFragmentBinding::bind)

    /**
     * The factory lambda is read only on first access to viewModel, so viewModelFactory must
     * already be injected by then; otherwise the lateinit read throws.
     */
    val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    private val navArgsDelegate: DashboardFragmentArgs by navArgs()

    /**
     * Null until setupViewPager runs. Every caller uses a safe call, so updates sent before the
     * dashboard is fetched are ignored.
     */
    @JvmField var billingFragment: BillingListFragment? = null

    /** How many tags the fetched dashboard holds; the warning screen is told. */
    private var tagsLength = 0

    @Inject
    lateinit var logService: LogService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Called for each DashboardFetched event. It rebuilds both tab fragments and replaces the
     * pager adapter each time.
     */
    private fun setupViewPager(dashboardItem: DashboardItem, fromOnboarding: Boolean) {
        val tags = dashboardItem.tags
        // A null tag list counts as 0.
        tagsLength = tags?.size ?: 0
        val tabTitles = listOf(getString(R.string.message_title_toll_tab), getString(R.string.toll_card_dashboard_tab_title))
        billingFragment = BillingListFragment.newInstance(dashboardItem.statement, viewModel)
        val tagsFragment = TagsListFragment.newInstance(tags, viewModel, logService)
        // billingFragment was assigned on the line above, so the non-null assertion holds here.
        // The list order sets the tab order: tags at index 0, billing at index 1.
        val fragments = listOf(tagsFragment, billingFragment!!)
        binding.viewPager.adapter = FragmentTabsAdapter(fragments, tabTitles, childFragmentManager)
        binding.viewPager.pageMargin = dpToPx(requireContext(), 16f)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // If either flag is true, the pager opens at index 1, the billing fragment; otherwise it
        // opens at index 0, the tags fragment.
        val openBillingTab = navArgsDelegate.openTagsTab || fromOnboarding
        binding.viewPager.currentItem = if (openBillingTab) 1 else 0
        binding.loadingContainer.visibility = View.GONE
    }

    private fun showCartWarning(primaryClick: () -> Unit, secondaryClick: () -> Unit) {
        // The dialog is built on the first .value read and reused by the later reads in this call.
        // Each call to showCartWarning builds a new dialog.
        val warningDialog : Lazy<CartWarning> = lazy {
            CartWarning.Builder().apply { title = getString(R.string.message_title_warning_cart) }.build()
        }
        warningDialog.value.setPrimaryAction(getString(R.string.message_button_understand)) { primaryClick() }
        warningDialog.value.secondaryButtonText = getString(R.string.dialog_cart_warning_secondary_text)
        warningDialog.value.secondaryAction = { secondaryClick() }
        warningDialog.value.show(requireActivity().supportFragmentManager, null)
    }

    private fun goToBravoLioWarning() {
        val typeWarning = BravolioWarningEnum.BRAVOLIO_ONBOARDING_WARNING
        // Passes the tag count recorded by the latest setupViewPager, or 0 if no dashboard has
        // been fetched yet.
        getNavController().navigate(FromDashboardToWarning(typeWarning, tagsLength))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so logService and viewModelFactory are set before the view
        // model or logging is used.
        tollComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation and writes true under this key each time.
        viewModel.onboardingPreferences.prefs.edit().putBoolean("onboarding_sem_parar", true).apply()

        logService.track(AnalyticsEvent.ViewMerchantPage(
            getString(R.string.merchant_page_name),
            getString(R.string.merchant_page_category),
            ScreenType.DASHBOARD)
        )
        val messageText = binding.messageText
        val messageTemplate = getString(R.string.message_text_to_onboard_flow)
        val linkText = SpannableString(getString(R.string.message_spanable_title_onboard_flow))
        // The span covers the whole link text, from 0 to its length, so a tap anywhere on it opens
        // the warning screen.
        linkText.setSpan(CallbackClickableSpan(::goToBravoLioWarning), 0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The link text inside the message is swapped for a template placeholder, then filled with the clickable span
        messageText.text = TextUtils.expandTemplate(
            messageTemplate.replace(linkText.toString(), "^1", false),
            linkText
        )
        // Without this movement method, the TextView does not pass taps to the clickable span.
        messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.secondaryButton.setOnClickListener { viewModel.getDashboard(true) }
        binding.headerLayout.setOnClickListener { goToBravoLioWarning() }
        binding.icon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionButton.setOnClickListener { requireActivity().finish() }
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.uiStateView.observe(viewLifecycleOwner, ::handleEvent)

        // Search results are shown in the billing tab like a page of statements.
        viewModel.searchResultsView.observe(viewLifecycleOwner) { billingFragment?.dashboardItemModelRenderer(it) }

        viewModel.statementsView.observe(viewLifecycleOwner) { billingFragment?.dashboardItemModelRenderer(it) }
        viewModel._endOfList.observe(viewLifecycleOwner) { billingFragment?.updateEndCard(it) }
        // The retry action passed to the billing tab asks for statements again with true.
        viewModel._errorMessageRes.observe(viewLifecycleOwner) { errorMessage ->
            billingFragment?.updateError(errorMessage) {
                viewModel.getStatements(true)
            }
        }

        // The trace is created before start is called.
        logService.createTrace(TracesEnum.TOLL_DASHBOARD)
        logService.start()

        // The argument is false only when the notification URI's encoded query equals
        // "tab=statement". A null URI or any other query passes true.
        viewModel.getDashboard( !(getNotificationUri()?.encodedQuery == "tab=statement") )

        // Each result under this key builds a new DashboardPlateEditListener for this fragment and
        // passes it the key and bundle.
        setFragmentResultListener("license_plate_edited_with_success") { key, bundle ->
            DashboardPlateEditListener(this@DashboardFragment).invoke(key, bundle)
        }

        navigateUpOnBackPress()
    }

    /**
     * The loading view shows only while a request runs; the dashboard builds the tabs, the billing
     * failures go to the billing tab, and a failed load offers a retry.
     */
    private fun handleEvent(event: DashboardEvent) {
        // The loading view is hidden first, so only ExportStatements shows it again. For example,
        // ExportStatements followed by DashboardFetched leaves it hidden.
        binding.loadingContainer.visibility = View.GONE
        // Logout and EnableTag show their messages only if the tabs exist. Any event type not
        // listed here falls to the warning dialog, whose primary button re-requests the dashboard
        // with false and whose secondary button navigates up.
        when (event) {
            is DashboardEvent.ExportStatements -> binding.loadingContainer.visibility = View.VISIBLE
            is DashboardEvent.Logout -> billingFragment?.showErrorMessage(R.string.bravolio_billing_load_error)
            is DashboardEvent.EnableTag -> billingFragment?.showErrorMessage(R.string.bravolio_billing_search_error)
            is DashboardEvent.DashboardFetched -> setupViewPager(event.dashboard, event.openTagsTab)
            is DashboardEvent.UpdateDashboard -> Unit
            is DashboardEvent.ExportedStatementsWithSuccess -> showBottomSheetAlert(
                modalTitle = getString(R.string.bravolio_statements_exported_title),
                modalDescription = getString(R.string.bravolio_statements_exported_message, event.userEmail),
                barColor = CartWarning.BarColor.GREEN,
                barIcon = R.drawable.ic_success_icon,
                primaryButton = getString(R.string.message_button_understand),
                primaryButtonAction = {},
            )
            else -> showCartWarning(
                primaryClick = { viewModel.getDashboard(false) },
                secondaryClick = { getNavController().navigateUp() }
            )
        }
    }
}
