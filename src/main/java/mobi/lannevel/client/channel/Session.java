package mobi.lannevel.client.channel;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.format.Time;

import com.hypori.vphone.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Hashtable;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.logging.PropertyNotifier;
import mobi.lannevel.logging.RunningStats;

public class Session {

	/**
	 * Current mode of the connection. 
	 */
	int mode;
	
	/**
	 * Name of the connection as the client wants to see. 
	 */
	String name;
	
	/**
	 * List of properties lifted off the connection.
	 */
	Hashtable properties = new Hashtable(); 

	/**
	 * List of channels.
	 */
	ArrayList channels = new ArrayList();


	/**
	 * Is the session currently active?
	 */
	private boolean active = false;

	private Boolean closing = false;

	private final Object closingLock = new Object();

	private BaseChannel[] channelArray = null;

	/**
	 * Which channel hosts the state of the session?
	 */
	MainChannel state;

    String host;
    int port;
    String type;
    ClientCertificate config;

	public Session(String h, int p, String t, ClientCertificate config) {
        this.host = h;
        this.port = p;
        this.type = t;
        this.config = config;
	}

    public void setName(String name) {
        Object oldValue = this.name;
        this.name = name;
        logChange("name", this.name, oldValue);
    }

    public String getType() {
        return this.type;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    public ClientCertificate getConfig() {
        return this.config;
    }

    public void setUuid(byte[] uuid) {
        Object oldValue = this.uuid;
        this.uuid = uuid;
        logChange("uuid", uuid, oldValue);
    }

	byte[] uuid;
	
	public void initChannel() {
        state = new MainChannel((byte) 1);
        addChannel(state);
    }

	public boolean addChannel(BaseChannel c) {
		// Refuse new channels while the session is closing.
		synchronized(closingLock) {
			if (closing)
				return false;
			channels.add(c);
		}
		c.connect(this, host, port, mode);
		return true;
	}

	/**
	 * Close everything.
	 * The block the follows is there to make sure we only attempt to close
	 * everything once.
	 */
	public void close() {

		synchronized (closingLock) {
			if (closing) {
                DebugLog.debugWithThrowable("Session", new Throwable().fillInStackTrace(), "Session is already in closing state");
				return;
			}
            DebugLog.debugWithThrowable("Session", new Throwable().fillInStackTrace(), "Closing Session");
			closing = true;
			
			channelArray = new BaseChannel[channels.size()];
			channels.toArray(channelArray);
		}

		for(BaseChannel b : channelArray) {
			b.close();
		}

		try {
			logUsage(channelArray);
		} catch (Exception ex) {
			DebugLog.error("Session", "Failed to log usage: " + ex.getLocalizedMessage());
		}
		
		channels.clear();
		properties.clear();
        DebugLog.debug("Session", "Session Closed");
		synchronized (closingLock) {
			closing = false;
		}
	}

	/**
	 * Elapsed time returned by the session.
	 */
	private long startTime;
	private long startUptime;

	public void setStartTime(long startTime) {
		this.startTime = startTime;
		this.startUptime = SystemClock.uptimeMillis();
	}

	public long getElapsedTime() {
		long now = SystemClock.uptimeMillis();
		return startTime + (now - startUptime);
	}

	public long putLongStat(String key, long value) {
		Object existing = properties.put(key, value);
		logChange(key, value, existing);
		return (existing != null) ? (Long) existing : value;
	}

	public boolean putBoolStat(String key, boolean value) {
		Object existing = properties.put(key, value);
		logChange(key, value, existing);
		return (existing != null) ? (Boolean) existing : value;
	}
	
	public boolean getBoolStat(String key, boolean defaultValue) {
		Boolean ret = (Boolean) properties.get(key);
		return (ret != null) ? ret : defaultValue;
	}
	
	private void logChange(String key, Object newValue, Object oldValue) {
        PropertyNotifier.firePropertyChange("Session", key, newValue, oldValue);
	}
	
	private void logUsage(BaseChannel[] channels) {
        Resources res = DCClientApplication.getAppContext().getResources();
        boolean detailedUsage = res.getBoolean(R.bool.detailed_network_usage);

        double rxBytes = 0;
        double txBytes = 0;
        StringBuilder sb = new StringBuilder();
        Time connectionStart = channels[0].getRxStats().getCreatedTime();
        for (BaseChannel channel : channels) {
            RunningStats rxStats = channel.getRxStats();
            RunningStats txStats = channel.getTxStats();

            if (detailedUsage) {
                sb.append("*** Channel: " + channel.getName2());
                sb.append('\n');
                appendChannelStats(rxStats, sb);
                appendChannelStats(txStats, sb);
                sb.append('\n');
            }

            rxBytes += rxStats.getSum();
            txBytes += txStats.getSum();
        }

        try {
            StringBuilder header = new StringBuilder();
            Formatter formatter = new Formatter(header);

            if (detailedUsage) {
                formatter.format("Total Rx Bytes:\n  %.0f, %.2fK, %.2fM\n", rxBytes, rxBytes/1024, rxBytes/(1024*1024));
                formatter.format("Total Tx Bytes:\n  %.0f, %.2fK, %.2fM\n", txBytes, txBytes/1024, txBytes/(1024*1024));
                formatter.format("Connection Start Time:\n  %s\n\n", connectionStart.format("%m/%d/%Y %H:%M:%S"));
            } else {
                formatter.format("Download Data Usage (KB): %.0f\n", rxBytes/1024);
                formatter.format("Upload Data Usage (KB):   %.0f\n", txBytes/1024);
            }
            formatter.close();

            Context app = DCClientApplication.getAppContext();
            FileOutputStream fos = app.openFileOutput("network_usage.log", Context.MODE_PRIVATE);
            try {
                fos.write(header.toString().getBytes());
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException ex) {
            DebugLog.error("Session", "Failed to create rx/tx bytes stats log file: " + ex.getLocalizedMessage());
        } catch (IOException ex) {
            DebugLog.error("Session", "Failed to write rx/tx bytes stats log file: " + ex.getLocalizedMessage());
        } catch (Exception ex) {
            DebugLog.error("Session", "Failed to write rx/tx bytes stats log file: " + ex.getLocalizedMessage());
        }
    }

	private void appendChannelStats(RunningStats stats, StringBuilder sb) {
	    String indent = "  ";
	    try {
            Formatter formatter = new Formatter(sb);
	        formatter.format("%s - %s total=%.0f, msgCount=%d\n", indent, stats.getName(),
	                stats.getSum(), stats.getCount());
	        formatter.format("%s%savgMsgSize=%.0f, stdevMsgSize=%.0f\n", indent, indent, stats.getMean(), stats.getStdDev());
	        formatter.format("%s%sminMsgSize=%.0f @ msgIndex=%d\n", indent, indent, stats.getMin(), stats.getMinIndex());
	        formatter.format("%s%smaxMsgSize=%.0f @ msgIndex=%d\n", indent, indent, stats.getMax(), stats.getMaxIndex());
	        formatter.format("%s%slastMsgTime=%s\n", indent, indent, stats.getLastTime().format("%m/%d/%Y %H:%M:%S"));
            formatter.close();
	    } catch (Exception ex) {
	        sb.append(stats.getName() + ": " + ex.getLocalizedMessage());
	    }
	}

}
