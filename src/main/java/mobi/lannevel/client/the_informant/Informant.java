package mobi.lannevel.client.the_informant;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import mobi.lannevel.client.the_informant.endpoints.bluetooth.BluetoothEndpoint;
import mobi.lannevel.client.the_informant.endpoints.camera.CameraEndpoint;
import mobi.lannevel.client.the_informant.endpoints.client_icons.ClientIconEndpoint;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationEndpoint;
import mobi.lannevel.client.the_informant.endpoints.ime_bypass.IMEBypassEndpoint;
import mobi.lannevel.client.the_informant.endpoints.keyboard_hint.KeyboardHintEndpoint;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationsEndpoint;
import mobi.lannevel.client.the_informant.endpoints.phone_dialer_bypass.PhoneDialerBypassEndpoint;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.client.the_informant.endpoints.time_zone_sync.TimeZoneSyncEndpoint;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceEndpoint;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto2.SyncMessageBuilder;

public final class Informant {
    static final String tag = Informant.class.getSimpleName();

    private static Informant instance = null;
    private static Context appContext = null;

    private static final Class[] endpointClasses = new Class[]{
            // Start with the TACE
            TheAgentConnectionEndpoint.class
            , CameraEndpoint.class
            , DisplayConfigurationEndpoint.class
            , KeyboardHintEndpoint.class
            , TimeZoneSyncEndpoint.class
            , NotificationsEndpoint.class
            , ClientIconEndpoint.class
            , UserExperienceEndpoint.class
            , PhoneDialerBypassEndpoint.class
            , BluetoothEndpoint.class
            , IMEBypassEndpoint.class
    };

    private static final List endpoints = new ArrayList();

    private static boolean started = false;

    private static final InterfaceRegistry interfaces = new InterfaceRegistry();

    LinkedBlockingQueue jobQueue = new LinkedBlockingQueue();

    private JobWorker worker = new JobWorker(this);

    public static synchronized void initialize(Context context) {
        DebugLog.debug(tag, "Pssst");
        if (instance != null) {
            throw new RuntimeException("Attempt to initialize The Informant multiple times");
        }

        appContext = context;
        instance = new Informant();

        for (Class endpointClass : endpointClasses) {
            DebugLog.debug(tag, "Constructing endpoint: %s", endpointClass.getSimpleName());
            endpoints.add(createEndpoint(endpointClass));
        }
        DebugLog.debug(tag, "\nVersion Crate\n-------------%s\n", interfaces.toString());

        started = true;

        for (EndpointInterface endpoint : (List<EndpointInterface>) endpoints) {
            DebugLog.debug(tag, "Starting endpoint: %s", endpoint.getClass().getSimpleName());
            endpoint.start();
        }

        // Start the worker thread after the endpoints have been started
        // so no requests are handled until all endpoints have been started
        instance.startThread();
    }

    /**
     * Accesses the Informant singleton.  The Informant must be initialized
     * first.
     *
     * @return the Informant singleton
     * @throws RuntimeException if The Informant has not been initialized yet
     * @see #initialize(Context)
     */
    public static Informant getInstance() {
        if (instance == null) {
            throw new RuntimeException("The Informant isn't initialized yet");
        }

        return instance;
    }

    public static Context getContext() {
        if (instance == null) {
            throw new RuntimeException("The Informant isn't initialized yet");
        }

        Context context = appContext;
        return context;
    }

    public static InterfaceDescriptor getInterface(Class interfaceClass) {
        return interfaces.getInterface(interfaceClass);
    }

    private static EndpointInterface createEndpoint(Class endpointClass) {
        // Make sure the class implements EndpointInterface
        if (!EndpointInterface.class.isAssignableFrom(endpointClass)) {
            throw new RuntimeException(endpointClass.getSimpleName()
                    + " doesn't implement EndpointInterface");
        }

        // Call constructEndpoint to construct it
        Method constructEndpoint;
        Class constructReturnClass = EndpointInterface.class;
        Class[] constructArgs = new Class[]{InterfaceRegistry.class};
        try {
            constructEndpoint = endpointClass.getMethod("constructEndpoint", constructArgs);
        } catch (NoSuchMethodException exception) {
            throw new RuntimeException(endpointClass.getSimpleName()
                    + " doesn't have the method constructEndpoint()");
        }
        if (!constructReturnClass.isAssignableFrom(constructEndpoint.getReturnType())) {
            throw new RuntimeException(endpointClass.getSimpleName()
                    + ".constructEndpoint() doesn't return a class compatible with EndpointInterface");
        }
        Object constructResult;
        try {
            constructResult = constructEndpoint.invoke(null, interfaces);
        } catch (IllegalAccessException exception) {
            throw new RuntimeException(endpointClass.getSimpleName()
                    + " doesn't have an accessible constructEndpoint() method");
        } catch (IllegalArgumentException exception) {
            throw new RuntimeException(endpointClass.getSimpleName()
                    + ".constructEndpoint() has the wrong signature");
        } catch (InvocationTargetException exception) {
            Throwable targetError = exception.getTargetException();
            StackTraceElement[] stackTrace = targetError.getStackTrace();
            DebugLog.error(tag, endpointClass.getSimpleName() + ".constructEndpoint() threw an exception");
            DebugLog.error(tag, "  " + targetError.toString());
            if (stackTrace != null) {
                for (StackTraceElement element : stackTrace) {
                    DebugLog.error(tag, "    " + element.toString());
                }
            }
            throw new RuntimeException(endpointClass.getSimpleName() + ".constructEndpoint() failed");
        }
        if (constructResult == null) {
            throw new NullPointerException(endpointClass.getSimpleName()
                    + ".constructEndpoint() returned null");
        }
        return (EndpointInterface) constructResult;
    }

    public static void logHasFlags(String tag, String linePrefix, com.google.a.k pouch) {
        Informant.logHasFlags(tag, linePrefix, (Object) pouch);
    }

    private static void logHasFlags(String tag, String linePrefix, Object pouch) {
        for (Method method : pouch.getClass().getMethods()) {
            if (method.getName().startsWith("has")
                    && method.getReturnType() == boolean.class
                    && method.getParameterTypes().length == 0) {
                Boolean hasField;
                try {
                    hasField = (Boolean) method.invoke(pouch);
                } catch (Exception e) {
                    continue;
                }
                if (hasField != null && hasField) {
                    DebugLog.debug(tag, "%s",
                            linePrefix + method.getName().substring("has".length()));
                }
            }
        }
    }

    private Informant() {
        DebugLog.debug(tag, "Constructing");

        worker.setName("The Informant");
    }

    private void startThread() {
        worker.start();
    }

    public void enqueue(Job job) {
        DebugLog.debug(tag, "Enqueueing job: %s", job.getClass().getSimpleName());
        jobQueue.add(job);
    }

    /**
     * Hands a message for the agent to the endpoints; TheAgentConnectionEndpoint sends it.
     */
    public void enqueue(SyncMessageBuilder message) {
        broadcast(message);
    }

    public void broadcast(Object payload) {
        if (payload == null) {
            DebugLog.debug(tag, "Attempt to broadcast null");
        } else {
            enqueue(new BroadcastJob(payload));
        }
    }

    void notifyEndpoints(Object payload) {
        // Strip package name for printing
        String name = payload.getClass().getName();
        name = name.substring(name.lastIndexOf(".") + 1);

        DebugLog.debug(tag, "Broadcasting: %s", name);
        for (EndpointInterface endpoint : (List<EndpointInterface>) endpoints) {
            endpoint.broadcast(payload);
        }
    }
}
