/*
 * A bottom sheet that asks the user to confirm or back out, with both outcomes handled by
 * callbacks the caller passes in. The two buttons only run their callbacks and do not close the
 * sheet themselves. Dismissing the sheet with back or a tap outside also runs the cancel callback,
 * through onCancel.
 */
package com.zaldetra.cart.mobile.ui.faq.article.component

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.BottomSheetArticleWarningBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ArticleWarningBottomSheet(
    val onPrimaryAction: () -> Unit,
    val onCancelAction: () -> Unit,
) : BottomSheetDialogFragment() {

    private val bindingDelegate = viewBinding(BottomSheetArticleWarningBinding::bind)

    private val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottom_sheet_article_warning, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second button is wired to the primary action and the first button to cancel.
        binding.secondButton.setOnClickListener { onPrimaryAction() }
        binding.firstButton.setOnClickListener { onCancelAction() }
    }

    /**
     * Calls onDismiss before onCancelAction, so the cancel callback runs after the dismiss
     * handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismiss(dialog)
        onCancelAction()
    }
}
