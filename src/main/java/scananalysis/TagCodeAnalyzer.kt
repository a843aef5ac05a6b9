package scananalysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.ui.createBarcodeScanner
import app.ui.dispatch.ActionDispatcher
import com.google.mlkit.vision.common.InputImage
import scanning.ScannedCode
import tagcamera.TagCameraEvent

/**
 * Reads tag QR codes from camera frames; each code with a raw value reaches [listener] as a
 * Success (through ActionDispatcher kind 26).
 */
class TagCodeAnalyzer(var listener: Listener) : ImageAnalysis.Analyzer {

    fun interface Listener {
        fun onEvent(event: TagCameraEvent)
    }

    override fun analyze(imageProxy: ImageProxy) {
        // A frame without an image is closed unread.
        val image = imageProxy.image ?: return imageProxy.close()
        val input = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
        val scanner = createBarcodeScanner()
        scanner.process(input)
            .addOnSuccessListener { codes -> ActionDispatcher(26, this).invoke(codes.map(::ScannedCode)) }
            .addOnCompleteListener {
                imageProxy.close()
                scanner.close()
            }
    }
}
