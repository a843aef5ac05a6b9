/*
 * Builds the camera and barcode pieces for a scanning preview. It picks a 4:3 or 16:9 target from
 * the display's real size, then builds an ImageAnalysis use case with that ratio and the display
 * rotation. It also supplies the ML Kit scanner client and turns the camera provider's future into
 * a suspend call. createImageCapture relies on getAspectRatioIndex, and the other functions stand
 * alone.
 */
package app.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Returns 0 when the display is closer to 4:3 and 1 when it is closer to 16:9. */
fun getAspectRatioIndex(view: PreviewView): Int {
    val metrics = DisplayMetrics()
    // If the view is not attached, display is null and metrics stay zero, so the ratio is NaN.
    // Both comparisons are then false and the result is 1.
    view.display?.getRealMetrics(metrics)
    // Dividing the longer side by the shorter makes the result independent of orientation. For
    // example, 1080x2400 gives 2.22, which is 0.89 from 4:3 and 0.44 from 16:9, so the result is
    // 1.
    val previewRatio = max(metrics.widthPixels, metrics.heightPixels)
        .toDouble() / min(metrics.widthPixels, metrics.heightPixels)
    // A tie goes to 4:3 because of the <= comparison.
    return if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
        0
    } else 1
}

fun createImageCapture(view: PreviewView): ImageAnalysis {
    val builder = ImageAnalysis.Builder()
    builder.setTargetRotation(view.display.rotation)
    val aspectRatio = getAspectRatioIndex(view)
    // The index lines up with CameraX AspectRatio constants, where 0 is 4:3 and 1 is 16:9.
    builder.setTargetAspectRatio(aspectRatio)
    // Frames that arrive while the analyzer is busy are dropped, and only the newest one waits.
    builder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
    return builder.build()
}

fun createBarcodeScanner(): BarcodeScannerImpl {
    return BarcodeScanning.getClient() as BarcodeScannerImpl
}

suspend fun getCameraProvider(context: Context): ProcessCameraProvider =
    suspendCoroutine { continuation ->
        ProcessCameraProvider.getInstance(context).also { future ->
            future.addListener({
                // The listener runs after the future completes, so get() does not block the main
                // thread it runs on.
                continuation.resume(future.get())
            }, ContextCompat.getMainExecutor(context))
        }
    }
