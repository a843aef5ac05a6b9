package app.ui.callbacks2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.GarageBinding
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar

// The garage state handler names two of the garage's views by other names.

/** The garage's loading bar. */
val GarageBinding.progress: LegalContentLoadingProgressBar get() = localProgressBarHolder

/** The garage's cars list. */
val GarageBinding.carsList: RecyclerView get() = recyclerView
