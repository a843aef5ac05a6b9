package loadstate

import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.R

/** The brand wallet history's footer: a spinner while a page loads, Try again when one failed. */
class FiatWalletLoadStateFooterAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<FiatWalletLoadStateFooterAdapter.FooterHolder>() {

    class FooterHolder(val root: FrameLayout, val progress: ProgressBar, val retryButton: Button) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterHolder {
        val root = FrameLayout(parent.context)
        val progress = ProgressBar(parent.context)
        val retryButton = Button(parent.context).apply { setText(R.string.retry) }
        root.addView(progress)
        root.addView(retryButton)
        return FooterHolder(root, progress, retryButton).also { holder -> retryButton.setOnClickListener { retry() } }
    }

    override fun onBindViewHolder(holder: FooterHolder, loadState: LoadState) {
        holder.progress.isVisible = loadState is LoadState.Loading
        holder.retryButton.isVisible = loadState is LoadState.Error
    }
}
