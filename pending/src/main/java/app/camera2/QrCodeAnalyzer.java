package app.camera2;

import kotlin.jvm.functions.Function1;

import com.google.mlkit.vision.common.InputImage;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;

import app.bootstrap.CallbackBridge;
import app.callbacks.CallbackAdapter;
import app.fuel.ui.CallbackDispatcher;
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
            Task task = CameraHelperKt.createBarcodeScanner().process(inputImage);
            // Results reach resultListener through callbacks built around this analyzer. Only the
            // last listener is given the frame.
            CallbackDispatcher successCallback = new CallbackDispatcher(8, this);
            task.addOnSuccessListener(new CallbackBridge(successCallback));
            task.addOnFailureListener(new CallbackAdapter(this));
            task.addOnCompleteListener(new TaskCompleteListener(10, imageProxy));
        }
    }

    /** Hands one scan's outcome to the listener. */
    public final void emitResult(ScanResult result) {
        this.resultListener.invoke(result);
    }
}
