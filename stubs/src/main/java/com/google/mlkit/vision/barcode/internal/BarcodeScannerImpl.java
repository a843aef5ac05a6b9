// Stand-in for com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl (ML Kit): decodes the
// image with ZXing (a bitmap, or the luminance plane of a YUV camera frame), limited to the formats
// asked for; no barcode found gives an empty list.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScannerImpl implements BarcodeScanner {
    private static final BarcodeFormat[] ZXING = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE,
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
    private final int formats;
    private boolean closed;

    public BarcodeScannerImpl(int formats) {
        this.formats = formats;
    }

    /**
     * Decodes on the calling thread and returns a task that is already complete; ML Kit runs
     * detection on its own background thread and completes the task later.
     */
    @Override
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) return Tasks.forException(new MlKitException("This detector is already closed!", 14));
        MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (int i = 0; i < ZXING.length; i++) if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & (1 << i)) != 0) wanted.add(ZXING[i]);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        try {
            // Only one barcode is decoded, so the list holds at most one; ML Kit returns every
            // barcode it finds in the image.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source(image))));
            int format = 1 << java.util.Arrays.asList(ZXING).indexOf(result.getBarcodeFormat());
            byte[] bytes = result.getRawBytes();
            return Tasks.forResult(Collections.singletonList(
                    new Barcode(format, valueType(result), result.getText(), ResultParser.parseResult(result).getDisplayResult(), bytes)));
        } catch (NotFoundException e) {
            return Tasks.forResult(Collections.emptyList());
        } catch (RuntimeException e) {
            return Tasks.forException(new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL, e));
        }
    }

    /**
     * The image's rotation is not applied, so the frame is decoded as stored; ML Kit uses the
     * given rotationDegrees.
     */
    private static LuminanceSource source(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        Image.Plane luminance = image.getMediaImage().getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int rowStride = luminance.getRowStride();
        return new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride, 0, 0, image.getWidth(), image.getHeight(), false);
    }

    private static int valueType(Result result) {
        switch (ResultParser.parseResult(result).getType()) {
            case ADDRESSBOOK: return Barcode.TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS: return Barcode.TYPE_EMAIL;
            case PRODUCT: return Barcode.TYPE_PRODUCT;
            case URI: return Barcode.TYPE_URL;
            case TEXT: return Barcode.TYPE_TEXT;
            case GEO: return Barcode.TYPE_GEO;
            case TEL: return Barcode.TYPE_PHONE;
            case SMS: return Barcode.TYPE_SMS;
            case CALENDAR: return Barcode.TYPE_CALENDAR_EVENT;
            case WIFI: return Barcode.TYPE_WIFI;
            case ISBN: return Barcode.TYPE_ISBN;
            default: return Barcode.TYPE_UNKNOWN;
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
