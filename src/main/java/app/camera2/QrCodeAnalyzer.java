package app.camera2;

import kotlin.jvm.functions.Function1;

import com.google.mlkit.vision.common.InputImage;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.List;
import app.tasks.TaskCompleteListener;
import app.ui.CameraHelperKt;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import androidx.camera.core.ImageProxy;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public Function1<? super ScanResult, Unit> resultListener;

    @Override
    public final void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        // A frame whose image is null is dropped, and no scan task is started for it.
        if (image != null) {
            InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
            BarcodeScannerImpl scanner = CameraHelperKt.createBarcodeScanner();
            Task<List<Barcode>> task = scanner.process(inputImage);
            // Results reach resultListener through callbacks built around this analyzer. Only the
            // last listener is given the frame.
            // Codes without a raw value are skipped; each remaining code sends its own result.
            task.addOnSuccessListener(codes -> {
                for (Barcode code : codes) {
                    if (code.getRawValue() != null) emitResult(new ScanResult.Success(code.getRawValue()));
                }
            });
            task.addOnFailureListener(e -> emitResult(new ScanResult.Failure(e)));
            task.addOnCompleteListener(new TaskCompleteListener(10, imageProxy));
            task.addOnCompleteListener(done -> scanner.close());
        }
    }

    /** Hands one scan's outcome to the listener. */
    public final void emitResult(ScanResult result) {
        this.resultListener.invoke(result);
    }
}
