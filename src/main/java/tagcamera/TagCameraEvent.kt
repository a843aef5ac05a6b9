package tagcamera

/** What the tag code analyzer reports to its listener. */
sealed class TagCameraEvent {
    /** A code with this raw value was read from a frame. */
    class Success(val value: String) : TagCameraEvent()
}
