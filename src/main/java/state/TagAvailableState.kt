package state

import app.tag.TalneVoItem
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.interaction.TalneVoError

/** The tags the user can bring by portability. */
sealed class TagAvailableState {
    object Loading : TagAvailableState()
    object Empty : TagAvailableState()
    data class Success(val tags: List<TalneVoItem>) : TagAvailableState()
    data class Error(val type: TalneVoError) : TagAvailableState()
}
