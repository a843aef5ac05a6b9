/*
 * Forwards each call unchanged to the top-level app.ui function of the same name, so callers can
 * reach them through CameraHelper.
 */
package app.ui

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

/** The camera helpers of CameraHelper.kt, called through the object's name. */
object CameraHelper {
    /**
     * Suspends for as long as the forwarded function does and returns its provider unchanged.
     */
    suspend fun getCameraProvider(context: Context): ProcessCameraProvider =
        app.ui.getCameraProvider(context)

    fun getAspectRatioIndex(view: PreviewView): Int = app.ui.getAspectRatioIndex(view)

    fun createImageCapture(view: PreviewView): ImageAnalysis = app.ui.createImageCapture(view)
}
