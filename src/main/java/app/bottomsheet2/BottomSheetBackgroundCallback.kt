/*
 * Keeps a bottom sheet expanded and gives it a new background shape each time its state changes.
 * SetupBottomSheetListener registers this callback on the sheet's behavior when the dialog is
 * shown. On every state change it builds a MaterialShapeDrawable from the bottom sheet style and
 * copies fill, tint, elevation and stroke from the current background, so only the shape changes.
 */
package app.bottomsheet2

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.zaldetra.cart.components.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class BottomSheetBackgroundCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>,
    private val host: BottomSheetDialogConfigurator
) : BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // A drag or a half-expanded stop is answered by requesting the expanded state.
        if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Shape taken from the bottom sheet style
        val newShape =
            ShapeAppearanceModel.builder(host.context, 0, R.style.bottom_sheetStyle).build()

        // Preserve the current background color
        val oldMaterialShapeDrawable = bottomSheet.background as MaterialShapeDrawable

        // The cast above throws ClassCastException unless the background is a
        // MaterialShapeDrawable. After the first change it is always the drawable set here.
        val newMaterialShapeDrawable = MaterialShapeDrawable(newShape).apply {
            initializeElevationOverlay(host.context)
            fillColor = oldMaterialShapeDrawable.fillColor
            tintList = oldMaterialShapeDrawable.tintList
            elevation = oldMaterialShapeDrawable.elevation
            strokeWidth = oldMaterialShapeDrawable.strokeWidth
            strokeColor = oldMaterialShapeDrawable.strokeColor
        }

        ViewCompat.setBackground(bottomSheet, newMaterialShapeDrawable)
    }
}
