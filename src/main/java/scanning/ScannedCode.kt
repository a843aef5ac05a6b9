package scanning

import com.google.mlkit.vision.barcode.common.Barcode

/** One code ML Kit found in a camera frame. */
class ScannedCode(val source: Barcode)
