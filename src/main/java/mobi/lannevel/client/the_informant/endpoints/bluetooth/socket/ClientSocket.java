package mobi.lannevel.client.the_informant.endpoints.bluetooth.socket;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import mobi.lannevel.logging.DebugLog;

/**
 * A socket this side opens to a device: connects on construction, then a
 * thread reads from it until the device closes it or it fails, which is
 * reported to the ErrorListener unless the socket was stopped.
 */
public class ClientSocket extends StreamSocket implements Runnable {
    private static final String TAG = ClientSocket.class.getSimpleName();

    private final BluetoothSocket socket;
    private final ErrorListener listener;
    private volatile boolean stopped = false;

    public ClientSocket(BluetoothSocket socket, Long channel, UUID uuid, ErrorListener listener) throws IOException {
        super(new ConnectionId(channel, uuid));
        this.socket = socket;
        this.listener = listener;
        socket.connect();
        Thread reader = new Thread(this, "Bluetooth socket " + getConnectionId());
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            // No message to the agent carries what the device sends yet: it is read and dropped
            while (in.read(buffer) >= 0) {
            }
            throw new IOException("Closed by the device");
        } catch (IOException e) {
            if (!stopped) {
                DebugLog.debug(TAG, "Socket %s ended: %s", getConnectionId(), e.getMessage());
                listener.onError(this, e);
            }
        }
    }

    @Override
    public synchronized void writeAll(byte[] bytes) throws IOException {
        socket.getOutputStream().write(bytes);
        socket.getOutputStream().flush();
    }

    @Override
    public void stop() {
        stopped = true;
        try {
            socket.close();
        } catch (IOException e) {
            DebugLog.debug(TAG, "Closing socket %s: %s", getConnectionId(), e.getMessage());
        }
    }
}
