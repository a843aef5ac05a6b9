package analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.ui.createBarcodeScanner
import com.google.mlkit.vision.common.InputImage
import javax.inject.Inject

/**
 * Reads the code printed on a tag from each camera frame and hands every value it reads to
 * [listener]. The frame is closed once the scan is done.
 */
class TagImageAnalyzer @Inject constructor() : ImageAnalysis.Analyzer {

    var listener: (String) -> Unit = {}

    @androidx.annotation.OptIn(androidx.camera.core.ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        if (image == null) {
            imageProxy.close()
            return
        }
        val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
        val scanner = createBarcodeScanner()
        scanner.process(inputImage)
            .addOnSuccessListener { codes ->
                codes.mapNotNull { it.rawValue }.forEach { listener(it) }
            }
            .addOnCompleteListener {
                imageProxy.close()
                scanner.close()
            }
    }
}
