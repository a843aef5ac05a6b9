package tagcamera

/** What the tag camera screen does next: go on with a read code, or warn that none was read. */
sealed class TagCameraState {
    /** A tag's QR code was read. */
    class Reading(val qrCode: String) : TagCameraState()

    /** Nothing readable yet. */
    object Idle : TagCameraState()
}
