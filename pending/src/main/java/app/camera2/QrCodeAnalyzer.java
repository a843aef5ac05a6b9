package app.camera2;

import Eq.Function1;

import Jn.a_2;

import android.media.Image;

import androidx.camera.core.i_2;

import app.bootstrap.CallbackBridge;
import app.callbacks.CallbackAdapter;
import app.fuel.ui.CallbackDispatcher;
import app.tasks.TaskCompleteListener;
import app.ui.CameraHelper;

import rk.A_2;

import sq.Unit;

import z.G_2;

public final class QrCodeAnalyzer implements i_2.a_2 {
    public Function1<? super ScanResult, Unit> resultListener;

    @Override
    public final void c(G_2 imageProxy) {
        Image image = imageProxy.b.D0();
        // A frame whose image is null is dropped, and no scan task is started for it.
        if (image != null) {
            a_2 inputImage = a_2.a(image, imageProxy.e.d());
            A_2 task = CameraHelper.createBarcodeScanner().e(inputImage);
            // Results reach resultListener through callbacks built around this analyzer. Only the
            // last listener is given the frame.
            CallbackDispatcher successCallback = new CallbackDispatcher(8, this);
            task.t(new CallbackBridge(successCallback));
            task.s(new CallbackAdapter(this));
            task.c(new TaskCompleteListener(10, imageProxy));
        }
    }
}
