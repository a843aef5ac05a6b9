/*
 * Shows a bottom-sheet dialog that hosts another fragment in its own child fragment manager, under
 * an optional header and title read from the arguments bundle. onCreateDialog picks the sheet
 * behaviour from the expanded and skipCollapsed flags. onViewCreated then wires the close button,
 * applies header and title, adds the hosted fragment on first creation only, and passes results
 * for each listed request key up to this sheet's parent manager. The arguments bundle is the
 * shared state between setters and the view, so it must be filled before the view is created.
 * Every dismissal ends by running dismissCallback.
 */
package com.zaldetra.cart.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zaldetra.cart.auth.R
import app.ui.binding4.CartBottomSheetFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listeners.DefaultOnShowListener
import app.bottomsheet2.ExpandOnShowListener

@Suppress("TooManyFunctions")
class HostedFragmentBottomSheet(
    val manager: FragmentManager?,
    val hostFragment: Fragment?,
    val expanded: Boolean = false,
    val skipCollapsed: Boolean = false
) : BottomSheetDialogFragment() {

    /** For the fragment manager, which creates the sheet again after a configuration change. */
    constructor() : this(null, null)

    /**
     * Resolved from the inflated root, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(CartBottomSheetFragmentBinding::bind)

    /**
     * Runs after the dialog fragment's own dismiss handling; a sheet rebuilt through the
     * no-argument constructor starts with this empty default.
     */
    @Suppress("FunctionMaxLength")
    var dismissCallback: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which exposes the behavior used
        // in every branch below.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // expanded wins over skipCollapsed when both are true; in either of these branches
        // dragging is turned off, so the user closes the sheet by other means.
        if (expanded) {
            dialog.setOnShowListener(ExpandOnShowListener(this@HostedFragmentBottomSheet))
            dialog.behavior.isDraggable = false
        } else if (skipCollapsed) {
            dialog.setOnShowListener(DefaultOnShowListener())
            dialog.behavior.isDraggable = false
        } else {
            // Default mode: the sheet opens expanded, and the callback keeps it there so the only
            // resting states are expanded or hidden.
            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging and settling fall through untouched; collapsed and half-expanded
                    // snap back to expanded.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // Dismissing on hidden removes the fragment as well, rather than
                            // leaving an invisible dialog behind.
                            dismiss()
                        }
                    }
                }
            })
        }
        return dialog
    }

    /**
     * Creates and attaches an empty bundle on first use, so later calls and onViewCreated read and
     * write the same bundle.
     */
    fun getOrCreateArguments(): Bundle = arguments ?: Bundle().also {
        arguments = it
    }

    /** The sheet's arguments, made on first use (getOrCreateArguments under the name callers use). */
    fun argumentsBundle(): Bundle = getOrCreateArguments()

    fun show() {
        // Requires the two-argument constructor path: manager is null on an instance built by the
        // no-argument constructor.
        show(manager!!, "bottom_sheet_fragment")
    }

    /**
     * Only takes effect if called before onViewCreated, which is where the flag is read.
     */
    fun setHeaderVisibility(visible: Boolean) {
        getOrCreateArguments().apply {
            putBoolean("args.headerVisibility", visible)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.cart_bottom_sheet_fragment, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    /**
     * Order matters: header and title come from arguments; hostFragment is only dereferenced when
     * savedInstanceState is null, so a restored sheet with a null hostFragment never touches it;
     * each string in the request-key array gets a child listener, tied to the view lifecycle, that
     * re-emits the same key and bundle from this sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { dismiss() }

        // Missing flag means the header stays hidden.
        val isHeaderVisible = getOrCreateArguments().getBoolean("args.headerVisibility", false)
        binding.header.isVisible = isHeaderVisible

        // A missing title shows as empty text rather than failing.
        val title = getOrCreateArguments().getString("args.title") ?: ""
        binding.title.text = title

        // hostFragment is tagged with its class name in the child manager, which restores it itself.
        if (savedInstanceState == null) childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, hostFragment!!, hostFragment::class.java.name)
            .commit()

        // delegate all result listeners
        getOrCreateArguments().getStringArray("args.keys.request")?.forEach { requestKey ->
            childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
                setFragmentResult(requestKey, bundle)
            }
        }
    }

    companion object
}
