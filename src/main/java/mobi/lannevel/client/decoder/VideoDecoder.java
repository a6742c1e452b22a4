/*
 * Drives a hardware AVC decoder that renders straight to a Surface. Construction probes for a
 * decoder and picks an input strategy by platform level. With callbacks, DecoderCallback feeds
 * input slots through inputQueue and renders output; without them, a DecodeOutputThread polls for
 * output. startDecoding must run before decode, which splits incoming bytes into NAL units with
 * NalUnitParser and copies each into a codec input buffer. The codec, stopped flag and buffer info
 * are shared with those helper classes.
 */
package mobi.lannevel.client.decoder;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import mobi.lannevel.logging.DebugLog;

/**
 * MediaCodec Decoder
 */
@SuppressLint("NewApi")
public class VideoDecoder
{
	static final String TAG = VideoDecoder.class.getSimpleName();

    /**
     * Answers the question; is this platform asynchronous using a callback
     */
    private static final boolean usesAsyncCallbacks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private boolean                     codecValid;
    private DecoderCapabilities         capabilities;
    private String                      codecName;
    private boolean                     logFps = false;
    private Surface                     surface;
    private boolean                     started;
    /**
     * Null before start and after releaseCodec; decode and the polling thread treat null as
     * stopped.
     */
    MediaCodec                  codec;
    /**
     * Written by each dequeueOutputBuffer call on the polling thread.
     */
    MediaCodec.BufferInfo       bufferInfo;
    /**
     * Filled only without callbacks, indexed by input slot.
     */
    ByteBuffer []               inputBuffers;
    MediaFormat                 outputFormat;
    private DecodeOutputThread  outputThread;
    private NalUnitParser       nalParser;
    private boolean             sendConfigTwice;
    private SurfaceTexture      surfaceTexture;
    int                         errorCount;
    /**
     * Starts true so decode refuses data before startDecoding; volatile so a write on one thread
     * is seen by the callback, polling and decoding threads.
     */
    volatile Boolean            stopped = true;
    /**
     * Set once any input buffer is handed out; releaseCodec flushes only when it is true.
     */
    boolean                     inputDequeued = false;

    // FPS logger members
    private int                 framesThisSecond = 0;
    private int                 totalFrames = 0;
    private long                lastFpsTime = 0;

    /**
     * Guarded by its own monitor; holds DecoderErrorListener instances without duplicates.
     */
    private final ArrayList     errorListeners = new ArrayList();

    /**
     * Replaced at each start, so indices offered by an earlier codec are dropped.
     */
    InputIndexQueue             inputQueue = new InputIndexQueue(this);

    private InputBufferProvider inputProvider;

	public VideoDecoder(String mime_type)
	{
		// A mismatch throws before any probing, so an unsupported type never reaches
		// DecoderCapabilities.
		if (!mime_type.equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
			throw new RuntimeException("Invalid mime type.  Only video/avc is currently supported");	
		}

		this.capabilities = new DecoderCapabilities(mime_type);
        this.codecName = this.capabilities.getCodecName();

        // A null name means the probe found no decoder; codecValid stays false and startDecoding
        // will then throw.
        if (this.codecName != null) {
            codecValid = true;

            // Log the chosen platform codec upfront.
            DebugLog.debug(TAG, "Valid video coded found: %s", this.codecName);

            if (usesAsyncCallbacks) {

                inputProvider = new ModernInputBufferProvider(this);
            } else {
                inputProvider = new LegacyInputBufferProvider(this);
            }
        }
        else
        {
            DebugLog.debug(TAG, "No useable codec found");
        }
	}

    public void addErrorListener(DecoderErrorListener el) {
        if (el != null) {
            synchronized (errorListeners) {
                if (!errorListeners.contains(el)) {
                    errorListeners.add(el);
                }
            }
        }
    }

    public void removeErrorListener(DecoderErrorListener el) {
        if (el != null) {
            synchronized (errorListeners) {
                errorListeners.remove(el);
            }
        }
    }

    /**
     * Called from DecoderCallback.onError on the codec's callback thread. Listeners run with the
     * list locked, so registration from other threads waits until delivery ends.
     */
    void notifyError(MediaCodec.CodecException ex) {
        synchronized (errorListeners) {
            for (Object o : errorListeners) {
                DecoderErrorListener el = (DecoderErrorListener) o;
                el.onCodecError(ex.getErrorCode(), ex.isTransient(), ex.isRecoverable(), ex.getDiagnosticInfo());
            }
        }
    }

    /**
     * Reset to zero by each startDecoding and incremented only by callback errors.
     */
    public int getErrorCount() {
        return this.errorCount;
    }

	/**
	 * Create a SurfaceTexture that has already started decoding.
	 */
	public synchronized SurfaceTexture startOffscreen(long width, long height)
    {
        // Placeholder texture name
        SurfaceTexture surfaceTexture = new SurfaceTexture(0xDEADBEEF);
		// startOnTexture stores the texture, so the field returned below is the object created
		// here.
		this.startOnTexture(surfaceTexture, width, height);
		
		return this.surfaceTexture;
	}

	/**
	 * Put the hardware decoder to work and create a surface to decode on.
	 */
	public synchronized Surface startOnTexture(SurfaceTexture tex, long width, long height)
	{
		this.surfaceTexture = tex;
		// The Surface wraps the texture, so decoded frames land on it.
		this.startDecoding(new Surface(this.surfaceTexture), width, height);

		return surface;
	}

	/**
	 * Starts the hardware decoder for video
	 * @param width - Use size if known, otherwise passing 0 will default to arbitrary size 
	 * @param height - Use size if known, otherwise passing 0 will default to arbitrary size
	 */
	@SuppressWarnings("deprecation")
    public synchronized void startDecoding(Surface s, long width, long height)
	{
		
		// Sanity check
		if (s == null)
        {
			throw new RuntimeException("Invalid surface null reference!");
		}
        if (!codecValid) {
            throw new RuntimeException("Cannot start with invalid codec!!");
         }

        // Per-run counters and flags are reset so a restart does not inherit them.
        this.errorCount  = 0;

        // re-initialize the variables for FPS calculation
        this.framesThisSecond  = 0;
        this.totalFrames       = 0;
        this.lastFpsTime       = 0;

        this.inputDequeued = false;

        nalParser = new NalUnitParser(this.capabilities.getMimeType());
        inputQueue = new InputIndexQueue(this);

        this.surface = s;

        // Each missing dimension is filled independently: width 0 with height 1080 gives a
        // 960x1080 format.
        if (width == 0) {
			width = 960;
		}
		
		if (height == 0) {
			height = 960;
		}
		
		DebugLog.debug(TAG, "Creating video decoder: width=%d, height=%d", width, height);

		MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, (int) width, (int) height);

        try {
            // The name found by the probe is reused, so the same decoder chosen at construction is
            // created.
            codec = MediaCodec.createByCodecName(this.codecName);
        } catch (IOException e) {
            // Should never happen as we already verified the codec is supported
            DebugLog.error(TAG, "Exception creating Video Decoder codec object");
            throw new RuntimeException("Unable to create video decoder codec", e);
        }

        if (usesAsyncCallbacks) {
            // Asynchronous mode requires the callback to be set before configure.
            codec.setCallback(new DecoderCallback(this));
        }

        // Only this software decoder skips the second SEI submission in decode.
        if (this.codecName.equalsIgnoreCase("OMX.google.h264.decoder")) {
			sendConfigTwice = false;
		} else {
			sendConfigTwice = true;
		}

		DebugLog.debug(TAG, "Starting Video Decoder");
		codec.configure(format, s, null, 0);
        // Cleared before start so callbacks arriving as soon as the codec runs are not dropped by
        // DecoderCallback.
        stopped = false;
		codec.start();
		DebugLog.debug(TAG, "Video Decoder Started");

        // The legacy provider indexes this array, and the codec hands out its input buffers only
        // after start.
        if (!usesAsyncCallbacks)
		    this.inputBuffers = this.codec.getInputBuffers();

        // Created before the polling thread starts, since that thread reads it on every dequeue.
        bufferInfo = new MediaCodec.BufferInfo();

		if (!usesAsyncCallbacks) {
			this.outputThread = new DecodeOutputThread(this, this.codec);
			outputThread.start();
		}
        started = true;
        DebugLog.debug(TAG, "Finished creating video decoder.");
	}

	public synchronized void stop() {
		// Without callbacks the output thread releases the codec itself once it sees stopped; with
		// callbacks the codec is released here directly.
		if (!usesAsyncCallbacks) {
            stopOutputThread();
        }
        else {
            releaseCodec();
        }

		this.surfaceTexture = null;
        this.surface = null;
        started = false;
	}
	
	private synchronized void stopOutputThread()
    {
        // The polling thread checks this after each dequeue, so it exits within about one 10 ms
        // poll.
        stopped = true;

        // Wait for the output thread to finish
        if (null != outputThread && outputThread.isAlive()) {
            try {
                DebugLog.debug(TAG, "Waiting for decode thread to finish and die");
                // Waits at most one second; if the thread is still alive, the shared fields are
                // kept because it may still read them.
                outputThread.join(1000);
            } catch (InterruptedException e) {
                // Checked below
            } finally {
                if (!outputThread.isAlive()) {
                    DebugLog.debug(TAG, "Decoder thread is officially dead.");
                    bufferInfo = null;
                    inputBuffers = null;
                    outputThread = null;
                } else {
                    DebugLog.error(TAG, "Unable to verify death of synchronous video decoder instance.");
                }
            }
        } else {
            DebugLog.debug(TAG, "Decoder instance doesn't exist.  Exiting");
        }

        // releaseCodec clears codec on the polling thread, so a non-null value means that release
        // had not finished.
        if (codec != null) {
            DebugLog.error(TAG, "MediaCodec Decoder death incomplete!!");
        }
    }

	/**
	 * Returns how many bytes of buf the parser consumed, or 0 when not running. ofs is used as the
	 * data length counted from index 0.
	 */
	public synchronized int decode(byte[] buf, int ofs, boolean fEndOfStream) {
        if (codec == null || stopped) {
            DebugLog.debug(TAG, "Video Decoder is not active.  Refusing to decode this data.");
            DebugLog.debug(TAG, "mStopDecoder: " + stopped.toString());
            return 0;
        }
        ByteBuffer   inputbuf = ByteBuffer.wrap(buf, 0, ofs);

        do {
			nalParser.feed(inputbuf, fEndOfStream);

			// When not at end of stream this branch is entered on every pass; at end of stream,
			// only when the parser holds a complete unit.
			if (!fEndOfStream || !nalParser.needMoreData) {
				// Before configuration completes, only NAL types 7 and 8 (H.264 SPS and PPS) pass;
				// other units are discarded by rewinding.
				if (nalParser.configComplete || nalParser.nalType == 0x8 || nalParser.nalType == 0x7) {
                    if (!nalParser.isSlice()) {
                        // Non-slice units are queued twice, first flagged as codec config and then
                        // as ordinary data; the rewind lets the second copy read the same bytes.
                        queueInput(nalParser.nal, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                        nalParser.nal.rewind();
                    }

					queueInput(nalParser.nal, 0);

					// Resend the SEI both as codec config and as data.
					if (sendConfigTwice) {
						if (nalParser.seiBuffer != null) {
							// queueInput consumes the buffer, so each rewind restores it for the
							// next copy or a later unit.
							nalParser.seiBuffer.rewind();
							queueInput(nalParser.seiBuffer, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
							nalParser.seiBuffer.rewind();
							queueInput(nalParser.seiBuffer, 0);
							nalParser.seiBuffer.rewind();
						}
					}
				} else {
					nalParser.nal.rewind();
				}
			}

		} while (nalParser.needMoreData == false);

		// The position shows how far the parser advanced through the wrapped array.
		return inputbuf.position();
	}

    /**
     * Blocks until a slot is free, then copies the remaining bytes of nal and consumes them.
     * Writing starts at zero, so the position after put is the length queued. A unit larger than
     * the slot makes put throw BufferOverflowException. Presentation time is always 0.
     */
    private void queueInput(ByteBuffer nal, int flags) {
        int inputIndex = inputProvider.dequeueInputIndex();
        ByteBuffer inputBuffer = inputProvider.getInputBuffer(inputIndex);

        inputBuffer.rewind();
        inputBuffer.put(nal);
        int bytesRead = inputBuffer.position();

        codec.queueInputBuffer(inputIndex, 0, bytesRead, 0, flags);
    }

	/**
	 * Called only by the polling thread for each decoded buffer index.
	 */
	void releaseOutput(int outputIndex)
    {
        /*
        * Get a notification from the decoder with an available frame and
        * process it immediately.
        * Tell the decoder to render this output buffer to the surface.
        */
        codec.releaseOutputBuffer(outputIndex, true);

        // Calculate FPS
        if (logFps) {
            // Frames are counted until more than 1000 ms pass since lastFpsTime; right after a
            // start lastFpsTime is 0, so the first frame logs immediately.
            framesThisSecond++;
            long now = System.currentTimeMillis();
            long timeSinceLastCheckpoint = now - lastFpsTime;
            if (timeSinceLastCheckpoint > 1000) {
                DebugLog.debug(TAG, "FPS: %d", framesThisSecond);
                totalFrames += framesThisSecond;
                framesThisSecond = 0;

                lastFpsTime = now;
            }
        }
    }

	/**
	 * Reached from the polling thread or from stop. Locking the codec keeps DecoderCallback buffer
	 * events out during teardown, and a flush runs only if an input buffer was ever handed out.
	 */
	final void releaseCodec() {
		if (codec != null) {
            synchronized (codec) {
                // Setting stopped inside the lock makes callbacks waiting on it skip their work
                // once they enter.
                stopped = true;

                // Flush and stop MediaCodec Decoder
                //
                // A failed flush is ignored; the codec is released regardless.
                if (inputDequeued) {
                    try {
                        codec.flush();
                    } catch (Exception e) {
                        DebugLog.error(TAG, "Device MediaCodec object flush call failed!? Ignoring and continuing. (CHI-3467)");
                        e.printStackTrace();
                    }
                }
                codec.stop();
                codec.release();
            }
            // Cleared after the lock is left; decode and the polling thread treat null as stopped.
            codec = null;
        }
    }

}
