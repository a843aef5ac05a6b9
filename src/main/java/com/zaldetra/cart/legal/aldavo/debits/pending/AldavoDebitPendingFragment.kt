/*
 * Shows pending debits in a pull-to-refresh list. onAttach passes the fragment to the injector
 * before any view work happens. onViewCreated then adds dividers, connects the refresh gesture to
 * RefreshListener, and forwards each state from the view model to AldavoDebitPendingObserver for
 * as long as the view exists. The view model is scoped to the debitPaymentDetails back stack
 * entry, so screens below that entry share one instance.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending

import alert.AlertDialogs
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.utils.viewBinding
import app.ui.binding3.RefreshListBinding
import app.ui.callbacks2.FragmentProviderDispatcher
import app.debits.format.RecyclerViewDividers
import app.settings.AldavoFragmentInjector
import androidx.lifecycle.ViewModelProvider
import app.media.LazyProvider
import refresh.RefreshListener
import app.di4.ViewModelFactory
import com.zaldetra.cart.legal.aldavo.debits.pending.own.AldavoDebitPendingObserver

class AldavoDebitPendingFragment : Fragment(R.layout.aldavo_debit_pending_fragment) {

    /**
     * Both fields are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var alertDialogs: AlertDialogs

    /**
     * The root must be a SwipeRefreshLayout or the cast throws. missingId follows the lookups, so
     * the exception names the first view that is absent: list, then loader_view.
     */
    val binding by viewBinding { view ->
        val refreshLayout = view as SwipeRefreshLayout
        var missingId = R.id.list
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
        if (recyclerView != null) {
            missingId = R.id.loader_view
            val loaderView = ViewBindings.findChildViewById<TextView>(view, R.id.loader_view)
            if (loaderView != null) {
                return@viewBinding RefreshListBinding(refreshLayout, recyclerView, loaderView)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    /** Back stack entry of the navigation graph that scopes the view model */
    private val navBackStackEntry: NavBackStackEntry by lazy {
        // Navigation throws IllegalArgumentException if debitPaymentDetails is not on the back
        // stack when this is first read.
        findNavController().getBackStackEntry(R.id.debitPaymentDetails)
    }

    /**
     * The creation extras come from the back stack entry, while the factory comes from
     * FragmentProviderDispatcher, cast to a factory-producing function.
     */
    public val viewModel: AldavoDebitPendingViewModel by viewModels(
        ownerProducer = { navBackStackEntry },
        extrasProducer = { navBackStackEntry.defaultViewModelCreationExtras },
        factoryProducer = FragmentProviderDispatcher(27, this) as () -> ViewModelProvider.Factory
    )

    private val injector: AldavoFragmentInjector by lazy {
        LazyProvider(1, this).invoke() as AldavoFragmentInjector
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onViewCreated, so whatever the injector sets is in place before any
        // view is built.
        injector.injectAldavoDebitPending(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add dividers to the RecyclerView
        RecyclerViewDividers.addDivider(
            binding.recyclerView,
            requireContext().resources.getDimension(R.dimen.size_2).toInt(),
            0
        )

        // The binding is read once, and that same instance is handed to the refresh listener.
        val refreshBinding = binding
        refreshBinding.refreshLayout.setOnRefreshListener(
            RefreshListener(4, this, refreshBinding)
        )

        val observer = AldavoDebitPendingObserver(this)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. A single
        // observer instance handles every emitted state.
        viewModel.state.observe(viewLifecycleOwner) { observer.invoke(it) }
    }

}
