/*
 * LoadStateAdapter decides from the paging load state when this footer is shown. This adapter
 * inflates the status layout for each holder and wires its button to the retry lambda given at
 * construction. On each bind it shows either the spinner or the message and button.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.mobile.R

/**
 * The wallet history list's footer (layout status): a spinner while a page loads; after a failed
 * page its message (no connection or unknown error) and a button that calls [retry].
 */
class HistoryLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<HistoryLoadStateAdapter.Holder>() {

    class Holder(view: View, retry: () -> Unit) : RecyclerView.ViewHolder(view) {
        val message: TextView = view.findViewById(R.id.id_0438)
        val progress: ProgressBar = view.findViewById(R.id.id_08ac)
        val retryButton: Button = view.findViewById(R.id.id_0904)

        init {
            // The listener is set once, when the holder is created, so rebinding adds none.
            retryButton.setOnClickListener { retry() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.status, parent, false), retry)

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // Only Loading shows the spinner. Every other state shows the message and the button.
        val loading = loadState is LoadState.Loading
        holder.progress.isVisible = loading
        holder.retryButton.isVisible = !loading
        holder.message.isVisible = !loading
        // Text is set only for Error. Other non-loading states keep whatever text the view already
        // had.
        if (loadState is LoadState.Error) {
            holder.message.setText(
                if (loadState.error is NoConnectivityException) R.string.noConnection else R.string.unknownError
            )
        }
    }
}
