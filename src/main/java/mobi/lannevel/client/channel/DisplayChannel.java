/*
 * Receives an H.264 stream on channel type 2, feeds its frames to a VideoDecoder that renders
 * offscreen, and publishes the decoder's SurfaceTexture and the server's dormant flag to
 * SurfaceListeners. A primary surface-create message builds the decoder. Its destroy message, or
 * closing, tears the decoder down through decrementPing. On connect it sends decoder settings.
 * sendAckWindow switches between dormant and active, and CodecErrorListener uses it to restart the
 * stream.
 */
package mobi.lannevel.client.channel;

import android.graphics.SurfaceTexture;
import android.os.Build;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobi.lannevel.client.decoder.DecoderCapabilities;
import mobi.lannevel.client.decoder.VideoDecoder;
import mobi.lannevel.client.message.BlobMessage;
import mobi.lannevel.client.message.FiveLongMessage;
import mobi.lannevel.client.message.FlagMessage;
import mobi.lannevel.client.message.FlagMessage2;
import mobi.lannevel.client.message.LongValueMessage;
import mobi.lannevel.client.message.LongValueMessage2;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.client.message.SettingsMessage;
import mobi.lannevel.logging.DebugLog;

public class DisplayChannel extends BaseChannel {

	static final String logTag = DisplayChannel.class.getSimpleName();

	public DisplayChannel(byte type) {
		super(type);
	}

	// State
	private List primarySurfaceIds = new LinkedList();

	/**
	 * Its monitor also guards surfaceTexture and dormant, so a listener added while the surface
	 * changes sees one consistent state.
	 */
	final private ArrayList surfaceListeners = new ArrayList();
	
	private SurfaceTexture surfaceTexture;
	private int surfaceWidth;
	private int surfaceHeight;
	
	@Override
	public void onClose2() {
		if (!Thread.currentThread().getName().equals("DisplayChannel"))
			DebugLog.warn(logTag, "egads! onClose() is not being called by the DisplayChannel thread");
		
		decrementPing();
		super.onClose2();
	}

	/**
	 * An existing decoder is torn down first, so listeners hear its surface destroyed before the
	 * new one is announced.
	 */
	private void createDecoder(int width, int height) {
		if (decoder != null) {
			DebugLog.error(logTag, "Trying to create a new video decoder instance while previous instance exists.");
			decrementPing();
		}
		decoder = new VideoDecoder("video/avc");
		decoder.addErrorListener(codecErrorListener);
		synchronized (surfaceListeners) {
			// Starting and announcing share the listener lock, so addSurfaceListener cannot slip
			// in between and get the surface twice; a null texture is announced to no one.
			surfaceTexture = decoder.startOffscreen(width, height);
			if (surfaceTexture != null) {
				notifySurfaceAvailable(width, height, surfaceTexture);
			}
		}
	}

	/**
	 * With a decoder present, listeners hear the surface destroyed, then the error listener is
	 * removed and the decoder stopped; with none it does nothing.
	 */
	private void decrementPing() {
		if (decoder != null) {
			synchronized (surfaceListeners) {
				if (surfaceTexture != null) {
					notifySurfaceDestroyed(surfaceTexture);
				}
				surfaceTexture = null;
			}
			decoder.removeErrorListener(codecErrorListener);
			decoder.stop();
			decoder = null;
		}
	}

	private void feedDecoder(byte buffer[], int size) {
		if (decoder != null) {
			decoder.decode(buffer, size, false);
		}
	}

	/**
	 * Only 2 (dormant) and 1 (active) are accepted; any other value is logged and nothing is sent
	 * or stored, and the state is stored only after sending.
	 */
	public void sendAckWindow(int state) {		
		String stateName = "";
		switch (state) {
		case 2:
			stateName = "Dormant";
			break;
		case 1:
			stateName = "Active";
			break;
		default:
			DebugLog.error(logTag, "Unknown value given for setting display state: %d");
			return;
		}	
		FlagMessage2 msg = new FlagMessage2();
		msg.flag = (byte) state;
		sendMessage(11002, msg);
		displayState = state;
		DebugLog.debug(logTag, "Sent message to server to go to state: %d (%s)", displayState, stateName);
	}

	private void sendHeartbeat(long timeStamp) {
		LongValueMessage2 msg = new LongValueMessage2();
		msg.value = timeStamp;
		sendMessage(11001, msg);
	}

	// handle channel messages

	VideoDecoder decoder = null;
	private Boolean statsPending = false;

	private int displayState = 2; // Dormant until the channel is connected

	private long lastStatsTime = 0;
	private long windowStartTime;
	private long firstFrameTime;
	private int framesLastSecond = 0;
	private int framesLastMinute = 0;
	private int frameCount = 0;
	private long startTime;
	private boolean dormant = false;

	private CodecErrorListener codecErrorListener = new CodecErrorListener(this);

	/**
	 * @return false if the message could not be handled
	 */
	@Override
	public boolean dispatchMessage(Session msg, PooledMessage pmsg) {
		// A heartbeat becomes due once more than 1000 ms have passed since the last one and stays
		// due until a message with getOffset() above 20000 arrives; lastStatsTime starts at 0, so
		// the first message makes it due.
		if (!statsPending && (System.currentTimeMillis() - lastStatsTime) > 1000)
			statsPending = true;
		if (statsPending && msg.getOffset() > 20000) {
			// The heartbeat carries getOffset() plus getFlags(): 25000 and 7 send 25007.
			sendHeartbeat(msg.getOffset() + msg.getFlags());
			statsPending = false;
			lastStatsTime = System.currentTimeMillis();
		}

		switch (msg.getSize()) {
		// Messages that need no handling here
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
		case 106:
		case 107:
		case 108:
		case 122:
		case 124:
		case 125:
		case 126:
		case 302:
		case 303:
		case 304:
		case 305:
		case 306:
		case 307:
		case 308:
		case 309:
		case 310:
		case 311:
		case 312:
		case 313:
			break;
		case 123:
			handleFrame((BlobMessage) pmsg);
			break;
		case 127:
			handleDisplayState((FlagMessage) pmsg);
			break;
		case 314:
			handleSurfaceCreate((FiveLongMessage) pmsg);
			break;
		case 315:
			handleSurfaceDestroy((LongValueMessage) pmsg);
			break;
		default:
			// Values not listed fall to the base class, and false is returned only if it cannot
			// handle them either.
			if (!super.dispatchMessage(msg, pmsg)) {
				DebugLog.error(logTag, "Can't handle '" + pmsg.getClass().getName() + "'");
				return false;
			}
			break;
		}
		return true;
	}


	private void handleFrame(BlobMessage msg) {
		byte[] bb = msg.data.toByteArray();
		if ( bb.length > 0 ) {
			feedDecoder(bb, bb.length);
		}
		// The first frame starts both windows and counts as 1 without touching the per-second or
		// per-minute counters.
		if (frameCount == 0) {
			startTime = System.currentTimeMillis();
			windowStartTime = firstFrameTime = startTime;
			frameCount = 1;
		} else {
			long now = System.currentTimeMillis();
			++framesLastSecond;
			++frameCount;
			++framesLastMinute;
			// Each counter restarts once its window passes: with windowStartTime 1000 and a frame
			// at 2100, framesLastSecond is reset to 0 after counting that frame.
			if ((now - windowStartTime) > 1000) {
				windowStartTime = now;
				framesLastSecond = 0;
			}
			if ((now - firstFrameTime) > (60 * 1000)) {
				firstFrameTime = now;
				framesLastMinute = 0;
			}
		}

	}

	private void handleSurfaceCreate(FiveLongMessage msg) {
		DebugLog.debug(logTag, "handleSurfaceCreate with id %d of size %dx%d, format=%d", msg.first, msg.second, msg.third, msg.fourth);

		// Only a primary surface drives the decoder
		if ((msg.fifth & 0x01) != 0) {
			// Bit 0 of the fifth field marks a primary (0x3 is, 0x2 is not); the second and third
			// give the decoder's width and height.
			primarySurfaceIds.add(msg.first);
			surfaceWidth = (int)msg.second;
			surfaceHeight = (int)msg.third;
			createDecoder(surfaceWidth, surfaceHeight);

			// A second primary is still kept and the decoder rebuilt at its size; only an error is
			// logged.
			if (primarySurfaceIds.size() > 1) {
				DebugLog.error(logTag, "Already had an active primary surface from sever but received another one");
			}
		}
	}

	private void handleSurfaceDestroy(LongValueMessage msg) {
		DebugLog.debug(logTag, "handleSurfaceDestroy with id %d", msg.value);
		// Destroying any primary id tears the decoder down and forgets every primary id; other ids
		// are ignored.
		if (primarySurfaceIds.contains(msg.value)) {
			decrementPing();
			primarySurfaceIds.clear();
		}
	}

	private void handleDisplayState(FlagMessage msg) {
		notifyDormant(msg.flag != 0);
	}

	// Connection Lifecycle

	@Override
	public void connect(final mobi.lannevel.client.channel.Session session, final String address, final int port, final int retries) {
		if (Build.VERSION.SDK_INT < 16) {
			DebugLog.error(logTag, "Android version too old to support h264 decode. ");
			throw new RuntimeException("No valid display decoder found!!");
		}
		enqueueRx(4);
		enqueueRx(6);
		super.connect(session, address, port, retries);
	}

	@Override
	public void onConnected() {
		try {
			// Disables Nagle's algorithm so small messages go out at once; a failure here or in
			// setting the traffic class is only logged.
			this.channelSocket.setNoDelay(true);
			this.channelSocket.setTrafficClass(184);
		} catch (SocketException e) {
			DebugLog.error(logTag, "Exception %s - network speedmeasurements on server will be inaccurate and report"
					+ "slower than actual speeds.", e);
		}

		DecoderCapabilities capabilities = new DecoderCapabilities("video/avc");
		if( !capabilities.isSupported() ) {
			// the result is not acted upon
		}
		// Codec 1 with the decoder's profile and level is sent as message 101, after which the
		// display is marked active.
		SettingsMessage settings = new SettingsMessage();
		settings.codec = 1;
		settings.profile = 0;
		settings.level = 0;
		settings.profile = capabilities.getProfile();
		settings.level = capabilities.getLevel();
		sendMessage(101, settings);
		displayState = 1;
	}

	@Override
	public byte getChannelType() {
		return 2;
	}


	/**
	 * A new listener first gets the current surface, if any, and the dormant state, then is added,
	 * all under the lock; null or an already added listener is ignored.
	 */
	public void addSurfaceListener(SurfaceListener sl) {
		if (sl != null) {
			synchronized (surfaceListeners) {
				if (!surfaceListeners.contains(sl)) {
					if (surfaceTexture != null)
						sl.onSurfaceAvailable(surfaceWidth, surfaceHeight, surfaceTexture);
					sl.onDormantChanged(dormant);
					surfaceListeners.add(sl);
				}
			}
		}
	}

	public void removeSurfaceListener(SurfaceListener sl) {
		if (sl != null) {
			synchronized (surfaceListeners) {
				surfaceListeners.remove(sl);
			}
		}
	}

	/**
	 * Listeners are called while the lock is held, so none can be added or removed during a
	 * notice.
	 */
	private void notifySurfaceAvailable(int width, int height, SurfaceTexture surfaceTexture) {
		synchronized (surfaceListeners) {
			for (SurfaceListener sl : (ArrayList<SurfaceListener>) surfaceListeners) {
				sl.onSurfaceAvailable(width, height, surfaceTexture);
			}
		}
	}

	private void notifySurfaceDestroyed(SurfaceTexture surfaceTexture) {
		synchronized (surfaceListeners) {
			for (SurfaceListener sl : (ArrayList<SurfaceListener>) surfaceListeners) {
				sl.onSurfaceDestroyed(surfaceTexture);
			}
		}
	}

	private void notifyDormant(boolean dormant) {
		synchronized (surfaceListeners) {
			// Stored before listeners are told, so one added later gets the same value from
			// addSurfaceListener.
			this.dormant = dormant;
			for (SurfaceListener sl : (ArrayList<SurfaceListener>) surfaceListeners) {
				sl.onDormantChanged(dormant);
			}
		}
	}


}
