package com.zaldetra.cart.audio.model;

import com.zaldetra.cart.error.CartException;

/**
 * Error raised by the audio recorder
 */
public class AudioRecorderException extends CartException {
    /**
     * Constructor returns an exception with a supplied error message
     *
     * @param message error message, it identifies the occurring exception
     */
    public AudioRecorderException(String message) {
        // The cause is only embedded in the message text; no Throwable cause is attached.
        super(message);
    }
}
