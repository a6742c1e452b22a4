/*
 * Lets callers receive each codec error's code, transient and recoverable flags, and diagnostic
 * text.
 */
package mobi.lannevel.client.decoder;

/**
 * Receives decoder error notifications.
 */
public interface DecoderErrorListener {
    void onCodecError(int errorCode, boolean isTransient, boolean isRecoverable, String diagnosticInfo);
}
