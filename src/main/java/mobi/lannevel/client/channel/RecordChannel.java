package mobi.lannevel.client.channel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.net.SocketException;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.audio.Opus;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.longevents.LongNotice;
import mobi.lannevel.client.events.longevents.LongValueEvent;
import mobi.lannevel.client.events.linkevents.LinkEvent;
import mobi.lannevel.client.message.OffsetKindMessage;
import mobi.lannevel.client.message.OffsetKindBufferMessage;
import mobi.lannevel.client.message.OffsetBufferMessage;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.ValueMessage;
import mobi.lannevel.client.message.TimestampMessage2;
import mobi.lannevel.client.message.CounterMessage;
import mobi.lannevel.logging.BufferSlice;
import mobi.lannevel.logging.DebugLog;

public class RecordChannel extends BaseChannel {
	
	// Handle to created opus encoder.
	private long opusEncoder = 0;
	
	// Handle to created opus custom encoder.
	private long opusCustomEncoder = 0;
	
	// Handle to created opus custom mode.
	private long opusCustomMode = 0;
	

	private boolean recording = false;
	private byte[] opusBuffer = null;
	private byte[] opusCustomBuffer = null;
	private long lastSampleRate = 0;
	private long lastChannelCount = 0;
	private int frameDuration = 20;
	
	boolean active = false;
	private int encodingMode;
	
	OffsetKindMessage pendingStart = null;
	PermissionListener permissionListener = new PermissionListener(this);
	
	RecordChannel(byte id) {
		super(id);
	}
	
	@Override
	public void connect(Session s, String host, int port, int connectionType) {
		// Enable opus encoding only when the session asks for it.
		if(s.getBoolStat("opus-encode", false)) {
			DebugLog.debug("Record Channel", "Opus Encoding Enabled!!");
			enqueueRx(2);
		} else {
			DebugLog.debug("Record Channel", "Opus Encoding Disabled!!");
		}
		
		// Enable opus custom encoding by default.
		enqueueRx(5);		
		
		enqueueRx(3);
		enqueueRx(4);
		super.connect(s, host, port, connectionType);
	}
	

	
	@Override
	public boolean dispatchMessage(mobi.lannevel.client.message.Session header, PooledMessage msg) {
		synchronized (this) 
		{
			switch (header.getSize()) {
				case 101: {
					DebugLog.debug("RecordChannel", "Received START command from server");
					startRecording((OffsetKindMessage)msg);
					break;
				}
				case 102: {
					DebugLog.debug("RecordChannel", "Received STOP command from server");
					stopRecording();
					break;
				}				case 103:
				case 104:
					break;
				case 105: {
					DebugLog.debug("RecordChannel", "Received (set)DEVICE command from server");
					onDeviceCommand((CounterMessage)msg);
					break;
				}				case 106: {
					DebugLog.debug("RecordChannel", "Received (set)CONTEXT command from server");
					onContextCommand((TimestampMessage2) msg);
					break;
				}
				default:
				{
					if(!super.dispatchMessage(header, msg))
					{
						DebugLog.debug("RecordChannel", "Can't handle '" + msg.getClass().getName() + "'");
						return false;
					}
					break;		
				}
				
			}
		}

		DebugLog.debug("RecordChannel", "Got a '%s'(%d)\n",
				msg.getClass().getName(), header.getSize());
		return true;
	}
	
	private void createOpusEncoder(long sampleRate, long channelCount)
	{
		// 2049 is OPUS_APPLICATION_AUDIO
		if(opusEncoder == 0)
		{
			opusEncoder = Opus.opus_encoder_create((int)sampleRate, (int)channelCount, 2049);
			DebugLog.error("RecordChannel", "Just created Opus Encoder: " + opusEncoder);
			if(opusEncoder == 0)
				DebugLog.error("RecordChannel", "Unable to create Opus encoder instance!!");
		} else if(lastSampleRate != channelCount ||
			lastChannelCount != sampleRate) {
			DebugLog.error("RecordChannel", "About to destroy Opus Encoder: " + opusEncoder);
			Opus.opus_encoder_destroy(opusEncoder);
			opusEncoder = Opus.opus_encoder_create((int)sampleRate, (int)channelCount, 2049);
			DebugLog.error("RecordChannel", "Just created Opus Encoder: " + opusEncoder);
		}
	}
	
	private void getDefaultFlags() {
		if(opusEncoder != 0) {
			DebugLog.error("RecordChannel", "About to destroy Opus Encoder: " + opusEncoder);
			Opus.opus_encoder_destroy(opusEncoder);
			opusEncoder = 0;
		}
	}	
	
	private int encodeOpus(short[] pcm, int frameSize, byte[] encoded) {
		if(opusEncoder == 0)
			return -1;
		else
			return Opus.opus_encode(opusEncoder, pcm, frameSize, encoded, encoded.length);
	}
	
	private boolean sendAckWindow(int sampleRate)
	{
		switch(sampleRate)
		{
			case 8000:
			case 12000:
			case 16000:
			case 24000:
			case 48000:
				return true;
		}
		return false;
	}
	
	private void createOpusCustomEncoder(long sampleRate, long channelCount)
	{
		int[] error = new int[1];
		
		if(opusCustomMode == 0) {
			error[0] = 0;
			opusCustomMode = Opus.opus_custom_mode_create((int)sampleRate, 256, error);
			if(error[0] != 0)
			{
				DebugLog.error("PlaybackChannel", "Error creating Opus custom mode; %d", error[0]);
				opusCustomMode = 0;
				return;
			}
		}
		
		if(opusCustomEncoder == 0)
		{
			opusCustomEncoder = Opus.opus_custom_encoder_create(opusCustomMode, (int)channelCount, error);
			if(opusCustomEncoder == 0 || error[0] != 0)
				DebugLog.error("RecordChannel", "Unable to create Opus encoder instance!!");
			else
				DebugLog.error("RecordChannel", "Just created Opus Custom Encoder: " + opusCustomEncoder);
		} else if(lastSampleRate != channelCount ||
			lastChannelCount != sampleRate) {
			
			DebugLog.error("RecordChannel", "Destroying Opus Custom Encoder: " + opusCustomEncoder);
			Opus.opus_custom_encoder_destroy(opusCustomEncoder);
			Opus.opus_custom_mode_destroy(opusCustomMode);

			error[0] = 0;
			opusCustomMode = Opus.opus_custom_mode_create((int)sampleRate, 256, error);
			if(opusCustomMode != 0 && error[0] == 0) {
				opusCustomEncoder = Opus.opus_custom_encoder_create(opusCustomMode, (int)channelCount, error);
				if(opusCustomEncoder != 0 && error[0] == 0){
					DebugLog.debug("RecordChannel", "Opus custom encoder created.");
					DebugLog.error("RecordChannel", "Just created Opus Custom Encoder: " + opusCustomEncoder);
				} else {
					DebugLog.error("RecordChannel", "Unable to create Opus encoder instance!!");
					opusCustomEncoder = 0;
				}					
			} else {
				DebugLog.error("PlaybackChannel", "Error creating Opus custom mode; %d", error[0]);
				opusCustomMode = 0;
			}
		}
	}
	
	private void decrementPing() {
		if(opusCustomEncoder != 0) {
			DebugLog.error("RecordChannel", "Destroying Opus Custom Encoder: " + opusCustomEncoder);
			Opus.opus_custom_encoder_destroy(opusCustomEncoder);
			opusCustomEncoder = 0;
		}
		
		if(opusCustomMode != 0) {
			Opus.opus_custom_mode_destroy(opusCustomMode);
			opusCustomMode = 0;
		}
	}
	
	private int encodeOpusCustom(short[] pcm, int frameSize, byte[] encoded) {
		if(opusCustomEncoder == 0)
			return -1;
		else
			return Opus.opus_custom_encode(opusCustomEncoder, pcm, frameSize, encoded, encoded.length);
	}
	
	public int getFrameSize(int sampleRate, int millis) {
		// the Opus custom mode is made for 256-sample frames
		return (encodingMode == 4) ? 256 : sampleRate * millis / 1000;
	}
	
	private boolean isValidOpusCustomRate(int sampleRate)
	{
		switch(sampleRate)
		{
			case 8000:
			case 11025:
			case 12000:
			case 16000:
			case 22050:
			case 24000:
			case 44100:
			case 48000:
				return true;
			default:
				return false;
		}
	}
	
	private void onDeviceCommand(CounterMessage msg)
	{		
		EventBus.instance.post(new LongNotice(msg.counter));
	}
	
	private void onContextCommand(TimestampMessage2 msg)
	{		
		EventBus.instance.post(new LongValueEvent(msg.timestamp));
	}
	
	private void sendRecordMode(long ts, int format, byte[] msg) {
	    OffsetKindBufferMessage m = new OffsetKindBufferMessage();
		m.offset = ts;
		m.kind = format;
		m.buffer = (msg == null) ? null : new BufferSlice(msg);
		DebugLog.debug("RecordChannel", "Sending Record Mode");
		sendMessage(102, m);
	}

	private void sendStartMark(long ts) {
		ValueMessage m = new ValueMessage();
		m.value = ts;
		DebugLog.debug("RecordChannel", "Sending Start Mark");
		sendMessage(103, m);
	}	
	
	private void startRecording(OffsetKindMessage msg) {
        if (recording) {
            DebugLog.warn("RecordChannel", "Warning, received a 'start ' while already recording");
            DebugLog.warn("RecordChannel", "Stopping the current recording");
            stopRecording();
        }
        
		long nowMs = connectionInfo.getElapsedTime();
		// Encoding modes: 1 = raw PCM, 3 = Opus, 4 = Opus custom
		if(connectionInfo.getBoolStat("opus-encode", false) && isPeerSupported(2) && sendAckWindow((int)msg.size)) {
			encodingMode = 3;
		} else if(isPeerSupported(5) && isValidOpusCustomRate((int)msg.size)) {
			encodingMode = 4;
		} else {
			encodingMode = 1;
		}
		
		DebugLog.debug("RecordChannel", "Send RecordMode/Start Mark to server (%d)",
				nowMs);
		
		sendRecordMode(nowMs, encodingMode, null);
		sendStartMark(nowMs);

		active = true;

		Context app = DCClientApplication.getAppContext();
		if (ContextCompat.checkSelfPermission(app, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
		    beginEncoding(msg);
        } else {
            DebugLog.debug("RecordChannel", "We current don't have permission to capture audio input.  Requesting....");
		    this.pendingStart = msg;
            UserExperienceStateMachine.getInstance().addListener(permissionListener);
            if (ContextCompat.checkSelfPermission(app, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                UserExperienceStateMachine.getInstance().removeListener(permissionListener);
                this.pendingStart = null;
                beginEncoding(msg);
            } else {
                CommandController.getInstance().showAccountPermissionRequest(android.Manifest.permission.RECORD_AUDIO);
            }
        }
	}

	void beginEncoding(OffsetKindMessage msg) {
		boolean isEncoded = false;
		
		switch (encodingMode) {
			case 1: {
				recording = true;
				DebugLog.debug("RecordChannel", "recording using RAW");
				break;
			}
			case 3: {
				recording = true;
		        createOpusEncoder(msg.size, msg.offset);
		        DebugLog.debug("RecordChannel", "recording using OPUS");
		        isEncoded = true;
				break;
			}
			case 4: {
				recording = true;
		        createOpusCustomEncoder(msg.size, msg.offset);
		        DebugLog.debug("RecordChannel", "recording using OPUS");
		        isEncoded = true;
				break;
			}
			default: {
				DebugLog.debug("RecordChannel", "Unknown encoding type: %d",
						encodingMode);
				recording = false;
			}
		}

		if(recording) {
			EventBus.instance.post(new LinkEvent(this, frameDuration, msg.kind, msg.offset, msg.size, isEncoded));
	        lastSampleRate = msg.offset;
	        lastChannelCount = msg.size;
		}
	}

	private void stopRecording()
	{
		pendingStart = null;
        UserExperienceStateMachine.getInstance().removeListener(permissionListener);
		EventBus.instance.post(new LinkEvent());
		
		recording = false;
		active = false;
	}
	
	public void sendRawAudio(byte[] pcm, int length)
	{		
		OffsetBufferMessage msg = new OffsetBufferMessage();
		msg.buffer = new BufferSlice(pcm, length);
		msg.offset = connectionInfo.getElapsedTime();

		try {
			DebugLog.debug("RecordChannel", "Sending raw audio of size %d bytes.", length);
			
			sendMessage(101, msg);
		} catch (Exception e) {
			DebugLog.debug("RecordChannel", "exception! %s", e.getMessage());
		}
	}
	
	public void sendPcmAudio(short[] pcm, int frameSize)
	{		
		int len;
		
		OffsetBufferMessage msg = new OffsetBufferMessage();
		
		if(encodingMode == 3) {
			if(opusBuffer == null) {
				DebugLog.debug("RecordChannel", "Creating opus buffer of %d bytes", frameSize * 2);
				opusBuffer = new byte[frameSize * 2];
			}
			
			len = encodeOpus(pcm, frameSize, opusBuffer);
		
			msg.buffer = new BufferSlice(opusBuffer, len);
		} else if(encodingMode == 4) {
			if(opusCustomBuffer == null)
				opusCustomBuffer = new byte[47];
			
			len = encodeOpusCustom(pcm, frameSize, opusCustomBuffer);
		
			if(len < 0) {
				DebugLog.error("RecordChannel", "Received error %d attempting to Opus custom encode", len);
				return;
			}
			
			msg.buffer = new BufferSlice(opusCustomBuffer, len);
		} else {
			DebugLog.error("RecordChannel", "Unknown mEncodingFormat detected! %d", encodingMode);
			return;
		}
		
		msg.offset = connectionInfo.getElapsedTime();

		try {
			sendMessage(101, msg);
		} catch (Exception e) {
			DebugLog.debug("RecordChannel", "exception! %s", e.getMessage());
		}
	}

	@Override
	public void onConnected() {
	    try {
    		channelSocket.setNoDelay(true);
            // Note: the traffic class applies to all IP packets sent through this socket
            channelSocket.setTrafficClass(0xB8);
	    } catch (SocketException e) {
	        DebugLog.error("RecordChannel", "Exception %s - Audio Recording network performance will not be optimal!!!", e);
	    }
	}
	
	@Override
	public byte getChannelType() {
		return 6;
	}

	@Override
	public void onClose2() {
	    pendingStart = null;
	    UserExperienceStateMachine.getInstance().removeListener(permissionListener);
		if (recording) {
			stopRecording();
		}
		super.onClose2();
	}
			
	@Override
	protected void finalize() throws Throwable
	{
		getDefaultFlags();
		decrementPing();
		
	    super.finalize();
	}	


}
