/*
 * Reacts to decoder errors from a DisplayChannel by resetting its stream, sending the dormant
 * state and then the active one.
 */
package mobi.lannevel.client.channel;

import mobi.lannevel.client.decoder.DecoderErrorListener;
import mobi.lannevel.logging.DebugLog;

class CodecErrorListener implements DecoderErrorListener {

	final DisplayChannel display;
	
	CodecErrorListener(DisplayChannel display) {
		this.display = display;
	}

	@Override
	public void onCodecError(int errorCode, boolean isRecoverable, boolean isTransient, String diagnosticInfo) {
		DebugLog.error(DisplayChannel.logTag, "VideoDecoder MediaCodec Error. Code: %d, isRecoverable: %s, +isTransient: %s, Diagnostic Info: %s", errorCode, Boolean.toString(isRecoverable), Boolean.toString(isTransient), diagnosticInfo);

		// Throws when there is no decoder or it has reached 5 errors: a count of 4 still resets,
		// and a count of 5 throws.
		if ( display.decoder == null || !(display.decoder.getErrorCount() < 5) ) {
			throw new RuntimeException("Oh Geez.  This device has experience multiple codec errors and may not be recoverable.");
		}

		// Restart the stream by going dormant and then active again
		DebugLog.error(DisplayChannel.logTag, "Resetting display stream.");
		display.sendAckWindow(2);
		display.sendAckWindow(1);
	}
}
