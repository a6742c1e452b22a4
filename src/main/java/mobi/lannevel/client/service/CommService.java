/*
 * Runs a sticky, bindable Android service that manages one remote session at a time. connect
 * records the options, sets up the audio streamers, focus and event listeners and optional
 * orientation sensors, then starts a TlsSetupTask; openSession later creates the Session only
 * while connecting is still set. Channel closures arrive through onChannelClosed, and when every
 * channel field is null, or when stopCommService is called, closeConnections runs
 * teardownConnection, either inline or through a ConnectTask when called on the main thread.
 * Teardown releases the per-connection resources, notifies the registered callbacks and stops the
 * service.
 */
package mobi.lannevel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.Surface;

import com.hypori.vphone.R;

import java.util.ArrayList;
import java.util.Timer;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.io.BufferPool;
import mobi.lannevel.client.channel.BaseChannel;
import mobi.lannevel.client.channel.CameraChannel;
import mobi.lannevel.client.channel.ChannelBase;
import mobi.lannevel.client.channel.CloudChannel;
import mobi.lannevel.client.channel.DisplayChannel;
import mobi.lannevel.client.channel.InputsChannel;
import mobi.lannevel.client.channel.MainChannel;
import mobi.lannevel.client.channel.PlaybackChannel;
import mobi.lannevel.client.channel.RecordChannel;
import mobi.lannevel.client.channel.Session;
import mobi.lannevel.client.bypass.InputHubManager;
import mobi.lannevel.client.bypass.LocationManagerBypass;
import mobi.lannevel.client.control.focus.AudioFocusCallback;
import mobi.lannevel.client.control.focus.StartedActivityRegistry;
import mobi.lannevel.client.events.EventBus;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.events.channelstate.StateHandler;
import mobi.lannevel.client.the_informant.endpoints.user_experience.AppListManager;
import mobi.lannevel.location.RotationInfo;
import mobi.lannevel.location.Rotation;
import mobi.lannevel.preferences.PreferenceDefaults;
import mobi.lannevel.logging.DebugLog;

public class CommService extends Service implements SensorEventListener, PreferenceDefaults
{
    private StateHandler channelListener;

    /**
     * Every access locks the list itself, separately from the service monitor, and callbacks run
     * while that lock is held, so a callback that adds or removes a listener during a notification
     * can cause a ConcurrentModificationException.
     */
    private ArrayList<CommServiceCallback> listeners = new ArrayList<>();
    /**
     * onBind returns this same binder for every bind.
     */
    private final IBinder binder = new CommBinder(this);
    private Context serviceContext;

    /**
     * Set by connect for each attempt; openSession reads its extras later, on another thread.
     */
    ConnectionParams connectOptions;

    //The protocol version installed with this build
    private int protocolVersion;

    //channels
    DisplayChannel displayChannel;
    /**
     * Each channel field holds the open channel of its class and is nulled by onChannelClosed;
     * teardown starts on its own only when all seven are null.
     */
    InputsChannel audioChannel;
    CloudChannel controlChannel;
    CameraChannel sensorChannel;
    PlaybackChannel cursorChannel;
    RecordChannel clipboardChannel;
    MainChannel inputChannel;

    //wifi lock
    WifiManager.WifiLock wifiLock = null;
    private WifiManager wifiManager;
    Context appContext;
    private AudioStreamer audioStreamer;
    private RecordAudioStreamer auxStreamer;
    private Session session;

    //connection state controls
    boolean connected = false;
    /**
     * connecting spans a whole attempt: connect sets it, and it is cleared when the last channel
     * closes or when teardown finds no session yet.
     */
    boolean connecting = false;
    /**
     * stopping marks a stop requested through stopCommService, closing marks a close notification
     * in progress, and closingConnections marks a teardown in progress; each one makes a repeated
     * call return early.
     */
    private boolean stopping = false;
    private boolean closing = false;
    boolean closingConnections = false;
    private int pendingCount = 0;

    //optional sensor capture
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    private boolean hasAccelerometerReading = false;
    private boolean hasMagnetometerReading = false;
    /**
     * Latest accelerometer and magnetometer values, and the rotation matrix and orientation that
     * onSensorChanged derives from them.
     */
    private float[] gravity = new float[3];
    private float[] geomagnetic = new float[3];
    private float[] orientation = new float[3];
    private float[] rotationMatrix = new float[9];

    ClientCertificate connectionConfig;

    //connection timeout
    private Timer connectionTimer = null;
    /**
     * Chosen by connect from the disconnectOptions extra and read by scheduleDisconnect.
     */
    private ReconnectMode disconnectMode;
    /**
     * A partial wake lock keeps the CPU running with the screen off; it is held only while a
     * delayed-disconnect timer is pending.
     */
    private PowerManager.WakeLock wakeLock = null;


    private AudioFocusCallback focusListener = new ServiceFocusListener(this);
    

    
    
    
    /**
     * Public entry to cancelConnectionTimer, which also releases the wake lock.
     */
    public void stopConnectionTimer()
    {
        cancelConnectionTimer();
    }

    /**
     * The wake lock is released only when a timer exists, because scheduleDisconnect acquires it
     * only together with a timer.
     */
    final synchronized void cancelConnectionTimer()
    {
        if(connectionTimer != null)
        {
            DebugLog.debug("CommService", "Canceling connection timer");

            if(wakeLock != null)
            {
                wakeLock.release();
                wakeLock = null;
            }

            connectionTimer.cancel();
            connectionTimer = null;
        }
    }

    /**
     * Returns true only in IMMEDIATELY mode, where the service is stopped at once, whatever
     * stopCommService returns. DELAYED arms a 60000 ms (60 s) timer that runs ConnectionTimerTask
     * and returns false, and KEEPOPEN falls to the default branch and returns false. Relies on
     * connect having set disconnectMode.
     */
    public synchronized boolean scheduleDisconnect()
    {
        boolean rc = true;

        switch(disconnectMode)
        {
            case DELAYED:
                // -- Lets start a timer to cause us to disconnect later
                if(connectionTimer != null)
                {
                    // Cancelling first releases the previous wake lock, so only one acquire is
                    // outstanding, and a second call restarts the full 60 seconds.
                    cancelConnectionTimer();
                }
                DebugLog.debug("CommService", "Scheduling connection timer");
                connectionTimer = new Timer();
                if(wakeLock == null)
                {
                    PowerManager pm = ((PowerManager) getSystemService(POWER_SERVICE));
                    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());
                }
                wakeLock.acquire();
                connectionTimer.schedule(new ConnectionTimerTask(this), 60000);

                rc = false;
                break;

            case IMMEDIATELY:
                stopCommService();
                break;

            default:
                rc = false;
                break;
        }

        return rc;
    }

    

    
    
    
   @Override
   public IBinder onBind(Intent intent)
   {
       return binder;
   }

   /**
    * Overriding this method because we are not calling super.onRebind
    */
   @Override
   public void onRebind(Intent intent)
   {
       DebugLog.debug("CommService", "Rebinding to the service");
       return;
   }

   public void addListener(CommServiceCallback c)
   {
       synchronized(listeners)
       {
           listeners.add(c);
       }
   }

   public void removeListener(CommServiceCallback c)
   {
       synchronized(listeners)
       {
           listeners.remove(c);
       }
   }

   /**
    * Starts the input hub manager and notifies any attached listeners
    * that this service is now attached.
    */
    final void notifyConnected()
    {
        // AppListManager is connected to whatever controlChannel holds at this moment, so that
        // channel has to be set before this runs.
        InputHubManager.getInstance().start(serviceContext);
        AppListManager.getInstance().connect(controlChannel);

        synchronized(listeners)
        {
            for(CommServiceCallback c: listeners)
            {
                c.onServiceAttached(this);
            }
        }
    }

    /**
     * Only the first caller after closing was cleared gets through. closing stays set until
     * teardownConnection resets it after this method returns, so repeated close notices during
     * teardown are ignored.
     */
    private void notifyConnectionClosed(boolean sendNotice)
    {
       synchronized(this)
       {
           if(closing)
           {
               DebugLog.debug("CommService", "Connection closed is in progress, ignoring notice");
               return;
           }
           else
           {
               closing = true;
               DebugLog.debug("CommService", "Connection closed notification starting now");
           }
       }
       InputHubManager.getInstance().stop();

       synchronized(listeners)
       {
           // sendNotice is passed unchanged to each callback; teardownConnection makes it true
           // only when the close was not started by stopCommService.
           for(CommServiceCallback l: listeners) l.onConnectionChanged(this, sendNotice);
       }
    }

    void dispatchChannelEvent(BaseChannel channel, State state, ChannelStateEvent event)
    {
        // Once a close notification has started, events are dropped; closing is read here without
        // taking the service monitor.
        if(closing)
        {
            DebugLog.debug("CommService", "Connection closed is in progress, ignoring event %s for channel %s", state.toString(), channel.getChannelName());
            return;
        }

        synchronized(listeners)
        {
            DebugLog.debug("CommService", "Notifying %d clients for channel %s, activity %s", listeners.size(), channel.getChannelName(), state.toString());

            for(CommServiceCallback l: listeners)
            {
                l.onChannelEvent2(this, channel, state, event);
            }
        }
    }

    @Override
    public void onCreate()
    {
        DebugLog.debug("CommService", "communications service created");

        // The protocol version comes from an integer resource bundled with the app.
        this.protocolVersion = getResources().getInteger(R.integer.protocolVersion);

        serviceContext = this;

        // Paired with ChannelBase.detach in onDestroy.
        ChannelBase.attach(this);
    }

    @Override
    public void onDestroy()
    {
        DebugLog.debug("CommService", "communications service destroyed");
        serviceContext = null;

        // Destruction in the middle of a disconnect is only logged, not prevented.
        if(closingConnections || stopping || closing) DebugLog.error("CommService", "Communications is being destroyed while disconnecting");

        // Java assert statements run only when assertions are enabled, so in a normal run this
        // check does nothing.
        assert !connected;
        ChannelBase.detach(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        DebugLog.debug("CommService", "communications service startCommand");
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    /**
     * A way to determine if anything is connected (not just attached as in
     * the case of binding)
     * @return a flag that is true if we are connected
     */
     public final boolean isConnected()
     {
         return this.connected;
     }

    /**
     * Returns 1 only when a new attempt starts; it returns 0 and changes nothing when already
     * connected, still tearing down, or already connecting. The attempt completes asynchronously,
     * so 1 means started, not connected.
     */
    public synchronized int connect(ConnectionParams params)
    {
        int rc = 0;

        if(connected)
        {
            DebugLog.debug("CommService", "Connecting while already connected - ignore");
        }
        else if((closingConnections || stopping || closing))
        {
            DebugLog.debugWithThrowable("CommService", new Throwable().fillInStackTrace(), "Egads, we are connecting while disconnecting");
        }
        else if(connecting)
        {
            DebugLog.debug("CommService", "Connecting while already trying to connect");
        }
        else
        {
            connecting = true;
            rc = 1;

            appContext = DCClientApplication.getAppContext();

            wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            // The wifi lock is created here but not acquired; onChannelClosed releases it if it is
            // held when the display channel closes.
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "Skyloft Display WifiLock");

            connectOptions = params;

            //optionally capture the phone sensors
            boolean captureSensors = connectOptions.extras.getBoolean("captureSensors", false);

            //determine how a disconnect is handled
            if(connectOptions.extras.getString("disconnectOptions", "").equals("keepopen"))
            {
                // For example, "keepopen" gives KEEPOPEN and "delayed1" gives DELAYED, while a
                // missing extra or any other string, such as "delayed", gives IMMEDIATELY.
                disconnectMode = ReconnectMode.KEEPOPEN;
            }
            else if(connectOptions.extras.getString("disconnectOptions", "").equals("delayed1"))
            {
                disconnectMode = ReconnectMode.DELAYED;
            }
            else
            {
                disconnectMode = ReconnectMode.IMMEDIATELY;
            }

            LocationManagerBypass.getInstance().attach(appContext);

            StartedActivityRegistry activityRegistry = StartedActivityRegistry.getInstance();

            // A missing registry aborts connect by throwing.
            if(activityRegistry == null) throw new RuntimeException("The client display focus informer is not available");

            // closeConnections removes this focus listener again.
            activityRegistry.addListener(focusListener);

            // An exception during this setup is only printed; connect still returns 1 and
            // connecting stays set.
            try
            {

                channelListener = new SpiceChannelEventHandler(this);
                EventBus.instance.subscribe(ChannelStateEvent.class, channelListener);

                audioStreamer = new AudioStreamer(this);
                auxStreamer = new RecordAudioStreamer(this);

                //optional sensor capture
                if(captureSensors)
                {
                    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                    hasAccelerometerReading = false;
                    hasMagnetometerReading = false;

                    // Both sensors feed onSensorChanged at the normal rate until
                    // teardownConnection unregisters them.
                    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                    sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
                }
                else
                {
                    // With these nulled, onSensorChanged matches neither sensor and teardown skips
                    // unregistering.
                    sensorManager = null;
                    accelerometer = null;
                    magnetometer = null;
                }

                // Returns at once; the setup task continues on the thread pool.
                startConnectTask();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        return rc;
    }

    void onChannelClosed(BaseChannel channel)
    {
        // Remove reference to channel
        if(channel instanceof MainChannel)
        {
            inputChannel = null;
        }
        else if(channel instanceof InputsChannel)
        {
            if(audioChannel != null)
            {
                audioChannel = null;
            }
        }
        else if(channel instanceof DisplayChannel)
        {
            // Closing the display channel also drops the wifi lock if it is held.
            if(wifiLock != null && wifiLock.isHeld())
            {
                wifiLock.release();
                DebugLog.debug("CommService", "Display wifi lock released!");
            }

            displayChannel = null;
        }
        else if(channel instanceof RecordChannel)
        {
            clipboardChannel = null;
        }
        else if(channel instanceof PlaybackChannel)
        {
            cursorChannel = null;
        }
        else if(channel instanceof CloudChannel)
        {
            controlChannel = null;
        }
        else if(channel instanceof CameraChannel)
        {
            sensorChannel = null;
        }

        // Check if all channels are closed
        if(!stopping && displayChannel == null && audioChannel == null && controlChannel == null && cursorChannel == null && clipboardChannel == null && inputChannel == null && sensorChannel == null)
        {
            // This runs only when stopping is clear, because stopCommService has already called
            // closeConnections itself. A closeConnections call reached again during teardown's
            // session.close returns at once, because closingConnections is still set.
            DebugLog.debug("CommService", "all channels closed, stopping commService");
            closeConnections();

            if(connecting) DebugLog.error("CommService", "Disconnecting/closing while connecting");

            connecting = false;
        }
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        DebugLog.debug("CommService", "Unbinding");
        return true; //have onRebind called on the next bind
    }

    /**
     * Returns true when there is nothing to stop, false when a stop is already under way, and
     * otherwise the result of closeConnections, which is false on the main thread because the
     * teardown then finishes later.
     */
    public boolean stopCommService()
    {
        DebugLog.debug("CommService", "Stopping commService");
        if(!connected)
        {
            if(!connecting)
            {
                DebugLog.debug("CommService", "CommService is already stopped or stopping: %s", connected ? "It is disconnecting" : "It is not connected");
                return true;
            }

            DebugLog.debug("CommService", "Closing connection while waiting for it to connect...");
        }

        synchronized(this)
        {
            if(stopping)
            {
                DebugLog.debug("CommService", "CommService is already being stopped, but isn't quite stopped");
                return false;
            }

            // Setting stopping before closeConnections makes onChannelClosed skip its own
            // teardown, and it makes the later close notice go out with sendNotice false.
            stopping = true;
        }

        return closeConnections();
    }

    /**
     * Closes the connections; asynchronously when called on the main thread
     * @return true if the connections were closed before returning
     */
    final boolean closeConnections()
    {
        boolean rc = false; // not closed yet -- have to wait for close

        synchronized(this)
        {
            if(closingConnections)
            {
                DebugLog.debug("CommService", "Already Closing Connections");
                return rc;
            }
            else
            {
                // closingConnections stays set until teardownConnection clears it, so channel
                // closures during the session close cannot start a second teardown.
                closingConnections = true;

                StartedActivityRegistry reg = StartedActivityRegistry.getInstance();
                if(reg == null) throw new RuntimeException("The client display focus informer is not available");

                reg.removeListener(focusListener);
            }
        }

        // On the main thread the work goes to a ConnectTask on the thread pool and false is
        // returned; on any other thread teardown runs to the end before true is returned.
        if(android.os.Looper.getMainLooper().getThread() == Thread.currentThread())
        {
            (new ConnectTask(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else
        {
            teardownConnection();
            rc = true;
        }

        return rc;

    }

    /**
     * Closes the session, tears down the connection services and stops the service
     */
    final void teardownConnection()
    {
        DebugLog.debug("CommService", "CommService communications closing");

        synchronized(this)
        {
            // A null session means openSession has not run yet; clearing connecting makes a later
            // openSession from the pending setup return without opening anything.
            if(session == null)
            {
                DebugLog.debug("CommService", "race condition between disconnect/connect - abandon connect");
                connecting = false;
            }
        }

        if(session != null)
        {
            DebugLog.debug("CommService", "CommService Session is closing");
            session.close();
            session = null;

            // After session.close, each channel is asserted to have gone through onChannelClosed,
            // which leaves all seven fields null.
            assert displayChannel == null && audioChannel == null && controlChannel == null && cursorChannel == null && clipboardChannel == null && sensorChannel == null && inputChannel == null;
        }

        boolean wasStopping;

        synchronized(this)
        {
            DebugLog.debug("CommService", "Tearing down connection services");
            connected = false;

            LocationManagerBypass locationBypass = LocationManagerBypass.getInstance();
            if(locationBypass != null) locationBypass.release();

            // shut down sensors
            if(sensorManager != null)
            {
                sensorManager.unregisterListener(this, accelerometer);
                sensorManager.unregisterListener(this, magnetometer);
                accelerometer = null;
                magnetometer = null;
            }

            if(audioStreamer != null)
            {
                // AudioStreamer.release stops its stream and unsubscribes its four handlers, so no
                // audio events reach this connection's objects after teardown.
                audioStreamer.release();
                audioStreamer = null;
            }

            if(auxStreamer != null)
            {
                auxStreamer.release();
                auxStreamer = null;
            }

            EventBus.instance.unsubscribe(ChannelStateEvent.class, channelListener);
            channelListener = null;

            EventBus.logSubscriberCounts();

            //clear buffers
            if(BufferPool.getInstance() != null) BufferPool.getInstance().clear();

            // wasStopping records whether the close came from stopCommService. Its inverse becomes
            // sendNotice, so a close the service did not request, such as every channel closing,
            // notifies the callbacks with true.
            wasStopping = stopping;
            stopping = false; //we've disconnected
            closingConnections = false;

            assert(connected == false);
        }

        notifyConnectionClosed(!wasStopping);
        // closing is reset only after notifyConnectionClosed returns, so any close notice that
        // arrives during the callbacks is ignored.
        closing = false;
        DebugLog.debug("CommService", "CommService stopping itself");
        stopSelf();
    }



    
    
    /**
     * Starts the connect task in the background and returns immediately
     */
    private void startConnectTask()
    {
        (new TlsSetupTask(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Opens a session to the server while a connect is pending
     */
    void openSession(String serverIp, int port, String tag)
    {
        Session opened;

        synchronized(this)
        {
            // Returns without opening anything if the attempt was abandoned in the meantime, for
            // example when teardown found no session and cleared connecting.
            if(!connecting) return;

            // Open new session and connect to server
            session = new Session(serverIp, port, tag, connectionConfig);

            // Example: with no-opus-encode absent, getBoolean yields false, so the opus-encode
            // stat is true; bypass_auth_server defaults to false.
            session.setActive(connectOptions.extras.getBoolean("bypass_auth_server", false));

            session.putBoolStat("opus-encode", !connectOptions.extras.getBoolean("no-opus-encode"));
            session.putBoolStat("opus-decode", !connectOptions.extras.getBoolean("no-opus-decode"));
            // The session is kept in a local so that initChannel runs outside this object's
            // monitor, even if teardown clears the field in the meantime.
            opened = session;
        }

        opened.initChannel();
    }

    
    @Override
    public void onAccuracyChanged(Sensor sensor, int arg1)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Each reading is copied into gravity or geomagnetic. Once both sensors have reported at
        // least once, every later event recomputes the rotation matrix and the azimuth, pitch and
        // roll in orientation, in radians.
        if(event.sensor == accelerometer)
        {
            System.arraycopy(event.values, 0, gravity, 0, event.values.length);
            hasAccelerometerReading = true;
        }
        else if(event.sensor == magnetometer)
        {
            System.arraycopy(event.values, 0, geomagnetic, 0, event.values.length);
            hasMagnetometerReading = true;
        }

        // both readings are needed
        if(hasAccelerometerReading && hasMagnetometerReading)
        {
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
            SensorManager.getOrientation(rotationMatrix, orientation);
        }
    }

    public DisplayChannel getDisplayChannel()
    {
        return displayChannel;
    }
    
    public void sendRotation(int rotation)
    {
       Rotation rotate;
       // Any value not listed, such as -1, becomes ROTATION_0; for example, Surface.ROTATION_270
       // yields Rotation.ROTATION_270.
       switch(rotation)
       {
           case Surface.ROTATION_90:
               rotate = Rotation.ROTATION_90;
               break;
           case Surface.ROTATION_180:
               rotate = Rotation.ROTATION_180;
               break;
           case Surface.ROTATION_270:
               rotate = Rotation.ROTATION_270;
               break;
           case Surface.ROTATION_0:
           default:
               rotate = Rotation.ROTATION_0;
               break;
       }

       // Nothing is sent while there is no control channel; otherwise the serialized RotationInfo
       // goes out with message code 103.
       if (controlChannel != null)
       {
           RotationInfo rotInfo = RotationInfo.newBuilder().setRotation(rotate).build();
           controlChannel.sendData(rotInfo.toByteArray(), 103);
       }
    }
}
