/*
 * Channel of type 12 that routes incoming blob messages to the location and input hub managers, or
 * to handlers registered per getSize() value, and sends raw byte arrays as BlobMessage2. On
 * connect it hands itself to both managers.
 */
package mobi.lannevel.client.channel;

import java.util.HashMap;

import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.bypass.LocationManagerBypass;
import mobi.lannevel.client.message.BlobMessage2;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.logging.BufferSlice;
import mobi.lannevel.logging.DebugLog;

public class CloudChannel extends BaseChannel {
	
	private static final String logTag = CloudChannel.class.getSimpleName();
	
	private final HashMap handlers = new HashMap();
	
	/**
	 * Registers with LocationManagerBypass as soon as it is built, before any connection.
	 */
	public CloudChannel(byte b) {
		super(b);
		enqueueRx(0);
		LocationManagerBypass.getInstance().setChannel(this);
	}

	/**
	 * A null handler removes any handler for that value; a non-null one replaces it.
	 */
	public void setHandler(MessageHandler handler, int type) {
		if (handler != null) {
			handlers.put(type, handler);
		} else {
			handlers.remove(type);
		}
	}
	
	@Override
	public boolean dispatchMessage(Session msg, PooledMessage pmsg) {
		 switch(msg.getSize()) {
	            case 101: // Location
	    			LocationManagerBypass.getInstance().handleMsg((BlobMessage2) pmsg);
	            	break;
	            case 102: // Input hub
	                forwardMessage((BlobMessage2) pmsg);
	                break;
	            default:
	            	// Handlers are consulted only for values other than 101 and 102, and the base
	            	// class only when no handler is set.
	            	final MessageHandler h = (MessageHandler) handlers.get(msg.getSize());
	            	if (h != null) {
	            		h.handle((BlobMessage2) pmsg);
	            	} else if (!super.dispatchMessage(msg, pmsg)) {
						DebugLog.error(logTag, "Can't handle '" + pmsg.getClass().getName() + "'");
						// An unhandled message returns false before the debug line, so only
						// handled messages are logged.
						return false;
					}
	            	break;
	    }
		 DebugLog.debug(logTag, "Got a '%s'(%d)", pmsg.getClass().getName(), msg.getSize());
		 return true;
	}
	
	@Override
	public void onConnected() {
		DebugLog.debug(logTag, "Cloud Channel Is Up");
		// The input hub manager is enabled only when isPeerSupported(0) is false.
		boolean enable = !isPeerSupported(0);
		InputHubManager.getInstance().setChannel(this, enable);
		LocationManagerBypass.getInstance().sendProviders();
	}

	private void forwardMessage(BlobMessage2 pmsg) {
		InputHubManager.getInstance().handleMsg(pmsg);
	}

	@Override
	public byte getChannelType() {
		return 12;
	}
	
	public void sendData(byte[] inData, int id) {
	    BlobMessage2 blobMsg = new BlobMessage2();
	    blobMsg.blob = new BufferSlice(inData);
	    sendMessage(id, blobMsg);
	}
}
