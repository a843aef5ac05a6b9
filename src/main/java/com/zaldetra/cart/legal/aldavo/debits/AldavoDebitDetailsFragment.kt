/*
 * Shows the details of one debit that arrives through the navigation arguments, and lets the user
 * pick an unsettled one. onAttach injects the factory first, and the nav-graph view model built
 * from it is only read when the action button is clicked. onViewCreated then reads navArgs.details
 * once for the settled, ticket, due-date and description checks, and shows or hides views to
 * match. The action button's click passes the debit id to the view model, then pops the back
 * stack.
 */
package com.zaldetra.cart.legal.aldavo.debits

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.debits.format.DebitTypeFormatter
import app.debits.format.PaymentStatusFormatter.getPaymentStatusText
import app.di4.ViewModelFactory
import app.ui.binding3.FragmentDebitDetailsBinding
import ui.hide
import ui.show
import theme.resolveThemeColor
import formatting.formatNumber
import app.aldavo.ui.DebitDetailsFragmentArgs
import jobs.DependencyInjector
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus

class AldavoDebitDetailsFragment() : Fragment(R.layout.fragment_debit_details) {

    /**
     * Filled by the injector in onAttach; it must be set before viewModel is first read, which
     * happens only inside the action button click.
     */
    lateinit var injectedDependency: ViewModelFactory
    /**
     * Scoped to the nav_aldavo graph, so destinations in that graph share this view model; the
     * factory is read lazily on first access.
     */
    private val viewModel: AldavoDebitPendingViewModel by navGraphViewModels(R.id.nav_aldavo) { injectedDependency }
    private val navArgs by navArgs<DebitDetailsFragmentArgs>()
    private lateinit var viewBinding: FragmentDebitDetailsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach, before onViewCreated, so the lazy view model factory already exists when
        // a click needs it.
        DependencyInjector.componentFor(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be assigned before any other line reads the lateinit viewBinding.
        viewBinding = FragmentDebitDetailsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        val details = navArgs.details
        // Comparing with true treats null details as neither settled nor enabled, so with no
        // details the action button is GONE.
        val isSettled = details?.asSettled == true
        val isEnabled = navArgs.details?.isEnabled == true
        // The action button is only shown for enabled debits that are not settled
        viewBinding?.actionButton?.visibility =
            if (isSettled || !isEnabled) View.GONE else View.VISIBLE

        val dueDateLabel = viewBinding?.dueDateLabel
        val dueDateText = viewBinding?.dueDateText
        // For a settled debit, the status badge, footer and protocol text are shown and the
        // due-date views are hidden.
        if (isSettled) {
            hide(dueDateLabel)
            hide(dueDateText)
            show(viewBinding?.statusLayout)
            show(viewBinding?.footerView)
            show(viewBinding?.protocolText)
            viewBinding?.statusBadge?.backgroundTintList =
                ColorStateList.valueOf(
                    requireContext().resolveThemeColor(
                        when (navArgs.details?.status) {
                            // Maps the status to a theme attribute: AwaitingPayment gives
                            // colorOnSurfaceVariant, Settled gives colorPrimary, and any other
                            // status or null gives colorOnPrimary.
                            PaymentStatus.AwaitingPayment -> R.attr.colorOnSurfaceVariant
                            PaymentStatus.Settled -> R.attr.colorPrimary
                            else -> R.attr.colorOnPrimary
                        }
                    )
                )
            viewBinding?.statusText?.text = getPaymentStatusText(navArgs.details?.status, requireContext())

            viewBinding?.protocolText?.text = navArgs.details?.protocol




        }
        // The blank check on this value runs after the settled branch and sets the due-date views'
        // visibility again.
        val dueDate = DebitDetailsView.DueDateLabels.dueDateText(navArgs.details, requireContext())


        val isTicket = navArgs.details?.isTicket == true
        viewBinding?.ticketLabel?.visibility = if (isTicket) View.VISIBLE else View.GONE
        viewBinding?.ticketText?.visibility = if (isTicket) View.VISIBLE else View.GONE
        viewBinding?.separatorView?.visibility = if (isTicket) View.VISIBLE else View.GONE
        // Shows the debit id, or an empty string when details or id is null.
        viewBinding?.ticketText?.text =  navArgs.details?.id.orEmpty()

        // With no type the label is null; a missing year is passed as 0.
        viewBinding?.typeText?.text = navArgs.details?.type?.let { type ->
            DebitTypeFormatter.formatDebitLabel(type,requireContext(),navArgs.details?.year ?: 0,"")
        }

        // A null, empty or whitespace-only due date hides the label, the text and the separator.
        val hasDueDate = !dueDate.isNullOrBlank()
        dueDateLabel?.visibility = if (hasDueDate) View.VISIBLE else View.GONE
        dueDateText?.visibility = if (hasDueDate) View.VISIBLE else View.GONE
        viewBinding?.separatorView?.visibility = if (hasDueDate) View.VISIBLE else View.GONE

        dueDateText?.text = dueDate
        dueDateText?.setTextColor(DebitDetailsView.DueDateLabels.dueDateColor(navArgs.details, requireContext()))

        viewBinding?.amountText?.text = details?.amount?.formatNumber(2, true)


        val descriptionLayout = viewBinding?.descriptionLayout
        val descriptionLabel = viewBinding?.descriptionLabel
        // Shows the description block only when the text is non-blank; otherwise both the label
        // and the layout are hidden.
        if (!details?.description.isNullOrBlank()){
            show(descriptionLabel)
            show(descriptionLayout)
            viewBinding?.descriptionText?.text = details?.description

        }else{
            hide(descriptionLabel)
            hide(descriptionLayout)
        }


        viewBinding?.licensePlateText?.text = details?.licensePlate
        viewBinding?.nicknameText?.text = details?.nickname

        viewBinding?.apply {
            toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

            // A click with null details does nothing. An unsettled debit is passed to selectDebit
            // before the pop, so the graph-scoped view model already holds it when the previous
            // destination returns.
            actionButton.setOnClickListener {
                val debit = navArgs.details
                if (debit != null) {
                    if (!debit.asSettled) {
                        viewModel.selectDebit(debit.id, true, true)
                    }
                    findNavController().popBackStack()
                }
            }
        }
    }

}
