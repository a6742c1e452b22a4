/*
 * Receives audio playback messages, decodes frames according to the announced mode and posts the
 * results on the EventBus. A mode message (102) must arrive before the stream start (103), which
 * creates the matching native Opus or Opus custom decoder. Frames (101) are then decoded with that
 * decoder, while raw mode passes payloads straight through. Native handles are held as longs,
 * where 0 means none, and onClose2 destroys them before the base class closes.
 */
package mobi.lannevel.client.channel;

import mobi.lannevel.client.audio.Opus;
import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.dataevents.DataEvent;
import mobi.lannevel.client.events.dataevents.ShortDataEvent;
import mobi.lannevel.client.events.longevents.LongNotice;
import mobi.lannevel.client.events.longevents.LongValueEvent;
import mobi.lannevel.client.message.CounterMessage;
import mobi.lannevel.client.message.OffsetBufferPayload;
import mobi.lannevel.client.message.OffsetKindPayload;
import mobi.lannevel.client.message.OffsetKindSizePayload;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.TimestampMessage2;
import mobi.lannevel.logging.DebugLog;

public class PlaybackChannel extends BaseChannel {
	private static final String TAG = PlaybackChannel.class.getSimpleName();
	/**
	 * Stays 0 until a valid mode message arrives; only 1 (raw), 3 (Opus) and 4 (Opus custom) are
	 * ever stored.
	 */
	private int playbackMode;
	/**
	 * Media time of the latest frame, seeded from the stream start's limit; it is used only to
	 * detect frames that arrive out of order.
	 */
	private long lastTime;
	/**
	 * Native handles below are 0 when not created; each create checks for 0 and each release
	 * resets to 0.
	 */
	private long opusDecoder = 0;
	private long opusCustomDecoder = 0;
	private long opusCustomMode = 0;
	/**
	 * Taken from the stream start's offset and used to size the Opus output buffer.
	 */
	private long channelCount = 0;

	PlaybackChannel(byte id) {
		super(id);
	}

	@Override
	public void connect(Session s, String host, int port, int connectionId) {
		// Rx 2 is queued only when the session's opus-decode flag is true, which is the default
		// when the flag is unset; 5, 3 and 4 always follow, and all are queued before the base
		// connect.
		if (s.getBoolStat("opus-decode", true)) {
			enqueueRx(2);
		}
		enqueueRx(5);
		enqueueRx(3);
		enqueueRx(4);
		super.connect(s, host, port, connectionId);
	}

	@Override
	public boolean dispatchMessage(mobi.lannevel.client.message.Session s, PooledMessage m) {
		switch (s.getSize()) {
		case 101:
			handleFrame((OffsetBufferPayload) m);
			break;
		case 102:
			handlePlaybackMode((OffsetKindPayload) m);
			break;
		case 103:
			handleStartStream((OffsetKindSizePayload) m);
			break;
		case 104:
			// Kind 104 only posts a DataEvent with no arguments.
			getDefaultFlags();
			break;
		case 105:
		case 106:
			break;
		case 107:
			handleAudioStop((CounterMessage)m);
			break;
		case 108:
			handleAudioStopNotice((TimestampMessage2)m);
			break;
		default:
			if (!super.dispatchMessage(s, m)) {
				DebugLog.debug(TAG, "PlaybackChannel: Can't handle '" + m.getClass().getName() + "'");
				return false;
			}
			break;
		}
		return true;
	}

	/**
	 * Each release zeroes its handle, so closing twice makes no second native call.
	 */
	@Override
	public void onClose2() {
		decrementPing();
		releaseOpusCustomDecoder();
		super.onClose2();
	}

	private void handleAudioStop(CounterMessage counter) {
		EventBus.instance.post(new LongNotice(counter.counter));
	}

	private void handleAudioStopNotice(TimestampMessage2 timestamp) {
		EventBus.instance.post(new LongValueEvent(timestamp.timestamp));
	}


	private void getDefaultFlags() {
		EventBus.instance.post(new DataEvent());
	}

	/**
	 * Creates the decoder only once; a later stream start with a different rate or channel count
	 * keeps the first decoder.
	 */
	private void createOpusDecoder(long sampleRate, long channelCount) {
		if (opusDecoder == 0) {
			opusDecoder = Opus.opus_decoder_create((int) sampleRate, (int) channelCount);
		}
	}

	private void decrementPing() {
		if (opusDecoder != 0) {
			Opus.opus_decoder_destroy(opusDecoder);
			opusDecoder = 0;
		}
	}

	/**
	 * Returns -1 without calling native code when no decoder exists; handleFrame drops the frame
	 * on any nonzero result.
	 */
	private int decodeOpus(byte[] inData, short[] outPcm) {
		return (opusDecoder == 0) ? -1 : Opus.opus_decode(opusDecoder, inData, inData.length, outPcm);
	}

	/**
	 * The custom mode is built once with a 256-sample frame, and the decoder is created from it,
	 * so the mode must exist first. If either step reports an error, its handle is reset to 0 and
	 * later frames decode to -1.
	 */
	private void createOpusCustomDecoder(long sampleRate, long channels) {
		int[] error = new int[1];
		if (opusCustomMode == 0) {
			error[0] = 0;
			opusCustomMode = Opus.opus_custom_mode_create((int) sampleRate, 256, error);
			if (opusCustomMode == 0 || error[0] != 0) {
				DebugLog.error(TAG, "Error create Opus custom mode; %d", error[0]);
				opusCustomMode = 0;
				return;
			}
		}
		if (opusCustomDecoder == 0) {
			error[0] = 0;
			opusCustomDecoder = Opus.opus_custom_decoder_create(opusCustomMode, (int) channels, error);
			if (opusCustomDecoder == 0 || error[0] != 0) {
				DebugLog.error(TAG, "Error create Opus custom mode; %d", error[0]);
				opusCustomDecoder = 0;
			} else {
				DebugLog.debug(TAG, "Opus custom decoder created");
			}
		}
	}

	/**
	 * The decoder is destroyed before the mode it was created from.
	 */
	private void releaseOpusCustomDecoder() {
		if (opusCustomDecoder != 0) {
			Opus.opus_custom_decoder_destroy(opusCustomDecoder);
			opusCustomDecoder = 0;
		}
		if (opusCustomMode != 0) {
			Opus.opus_custom_mode_destroy(opusCustomMode);
			opusCustomMode = 0;
		}
	}

	private int decodeOpusCustom(byte[] inData, short[] outPcm) {
		return (opusCustomDecoder == 0) ? -1 : Opus.opus_custom_decode(opusCustomDecoder, inData, inData.length, outPcm, 256);
	}

	/**
	 * size is passed as the sample rate and offset as the channel count. An unknown mode returns
	 * early, leaving channelCount unchanged and posting no DataEvent; for example, a start that
	 * arrives while playbackMode is still 0 only logs.
	 */
	private void handleStartStream(OffsetKindSizePayload params) {
		lastTime = params.limit;
		switch (playbackMode) {
		case 1:
			DebugLog.debug(TAG,"Start raw audio decoding stream");
			break;
		case 3:
			createOpusDecoder(params.size, params.offset);
			DebugLog.debug(TAG, "Start Opus audio decoding stream");
			break;
		case 4:
			createOpusCustomDecoder(params.size, params.offset);
			DebugLog.debug(TAG,"Start Opus Custom audio decoding stream");
			break;
		default:
			DebugLog.debug(TAG,"Playback: Unknown/invalid audio playback mode (%d)\n", playbackMode);
			return;
		}
		
		channelCount = params.offset;
		EventBus.instance.post(new DataEvent(params.size, params.offset, params.limit, params.kind));
	}

	private void handleFrame(OffsetBufferPayload params) {
		// Out-of-order frames are only logged: they are still decoded, and lastTime moves to their
		// offset.
		if (lastTime > params.offset) {
			DebugLog.debug(TAG, "playback frame out of sequence (last %d, mTime %d)", lastTime, params.offset);
		}
		lastTime = params.offset;
		if (connectionInfo.getElapsedTime() > params.offset) {
		}

		switch (playbackMode) {
		case 1:
			EventBus.instance.post(new ShortDataEvent(params.payload, params.offset));
			break;
		case 3:
			// For example, channelCount 2 gives 960*2/2 = 960 shorts, and channelCount 1 gives
			// 480.
			int size = (int) (960L * channelCount / 2L);
			short[] outPcm = new short[size];
			int result = decodeOpus(params.payload.toByteArray(), outPcm);
			if (result != 0) {
				DebugLog.debug(TAG, "Opus decode returns error %d. outPcm.length=%d", result, outPcm.length);
				break;
			}
			EventBus.instance.post(new ShortDataEvent(outPcm, params.offset));
			break;
		case 4:
			// 512 shorts hold 256 samples for each of two channels, which matches the 256 frame
			// size passed to the custom decoder.
			short[] outPcm2 = new short[512];
			int result2 = decodeOpusCustom(params.payload.toByteArray(), outPcm2);
			if (result2 != 0) {
				DebugLog.error(TAG, "Opus custom decode returns error %d. outPcm.length=%d", result2, outPcm2.length);
				break;
			}
			EventBus.instance.post(new ShortDataEvent(outPcm2, params.offset));
			break;
		default:
			DebugLog.debug(TAG, "Unknown/invalid audio playback mode (%d)\n", playbackMode);
			break;
		}
	}

	/**
	 * Any other kind leaves the previous mode in place.
	 */
	private void handlePlaybackMode(OffsetKindPayload params) {
		switch (params.kind) {
		case 1:
		case 3:
		case 4:
			playbackMode = params.kind;
			break;
		default:
			DebugLog.debug(TAG, "Unknown/invalid audio playback mode (%d)\n", params.kind);
			break;
		}
	}

	/**
	 * Type 5 matches the entry in MainChannel.handleChannelList that creates this channel with
	 * priority -8.
	 */
	@Override
	public byte getChannelType() {
		return 5;
	}
}
