package tracking

/**
 * The car recorder calls it while it builds its view model: checks
 * that the app component handed out the audio chat service and the device type provider the
 * recorder's tracking needs, failing at once rather than on the first recording.
 */
object AudioChatAnalyticsTracker {
    @JvmStatic
    fun attach(chatApi: Any?) {
        checkNotNull(chatApi) { "the audio chat service is missing" }
    }

    @JvmStatic
    fun attachDeviceType(deviceTypeProvider: Any?) {
        checkNotNull(deviceTypeProvider) { "the device type provider is missing" }
    }
}
