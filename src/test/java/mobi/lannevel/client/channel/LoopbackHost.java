package mobi.lannevel.client.channel;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.security.ClientCertificate;

/**
 * The phone's host as the channels meet it on loopback: each accepted socket answers
 * the link handshake, then speaks in mini headers (u16 type, u32 size, body), little-endian.
 */
class LoopbackHost implements AutoCloseable {
    static final int MAGIC = 0x51444552;

    final ServerSocket server;
    private final ArrayList<Socket> accepted = new ArrayList<>();

    LoopbackHost() throws IOException {
        server = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        server.setSoTimeout(10000);
    }

    /** The app contexts as DCClientApplication.onCreate sets them (this also loads the native libraries). */
    static void setAppContext() throws ReflectiveOperationException {
        for (String context : new String[] {"appContext", "baseContext"}) {
            Field field = DCClientApplication.class.getDeclaredField(context);
            field.setAccessible(true);
            field.set(null, RuntimeEnvironment.getApplication());
        }
    }

    /** A session to this host, plain TCP, with the given ticket. */
    Session session(String ticket) {
        ClientCertificate plain = new ClientCertificate("APPLICATION_STORAGE", "dcclient");
        plain.setTlsEnabled(false);
        return new Session("127.0.0.1", server.getLocalPort(), ticket, plain);
    }

    Peer accept() throws IOException {
        Socket s = server.accept();
        s.setSoTimeout(10000);
        accepted.add(s);
        return new Peer(s);
    }

    @Override
    public void close() throws IOException {
        for (Socket s : accepted) {
            s.close();
        }
        server.close();
    }

    static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    static class Peer {
        final DataInputStream in;
        final OutputStream out;
        int connectionId;
        int channelType;
        int channelId;
        int[] channelCaps;

        Peer(Socket s) throws IOException {
            in = new DataInputStream(s.getInputStream());
            out = s.getOutputStream();
        }

        ByteBuffer read(int size) throws IOException {
            byte[] b = new byte[size];
            in.readFully(b);
            return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        }

        /** Reads the client's link message and keeps what it says of itself. */
        void readLink() throws IOException {
            ByteBuffer header = read(16);
            if (header.getInt() != MAGIC || header.getInt() != 2 || header.getInt() != 2) {
                throw new IOException("not a link message");
            }
            ByteBuffer body = read(header.getInt());
            connectionId = body.getInt();
            channelType = body.get();
            channelId = body.get();
            int common = body.getInt();
            channelCaps = new int[body.getInt()];
            body.position(body.getInt() + 4 * common);
            for (int i = 0; i < channelCaps.length; i++) {
                channelCaps[i] = body.getInt();
            }
        }

        /** Answers the link with the given magic, the mini-header common cap and the given channel caps. */
        void replyLink(int magic, int channelCapsWord) throws IOException {
            ByteBuffer body = le(4 + 162 + 12 + 8);
            body.putInt(0).position(4 + 162);
            body.putInt(1).putInt(1).putInt(178).putInt(1 << 3).putInt(channelCapsWord);
            ByteBuffer header = le(16).putInt(magic).putInt(2).putInt(2).putInt(body.capacity());
            out.write(header.array());
            out.write(body.array());
        }

        /** Reads the length-prefixed ticket and answers with the link result. */
        String readTicket(int result) throws IOException {
            byte[] ticket = new byte[read(4).getInt()];
            in.readFully(ticket);
            out.write(le(4).putInt(result).array());
            return new String(ticket, "US-ASCII");
        }

        void link(int channelCapsWord) throws IOException {
            readLink();
            replyLink(MAGIC, channelCapsWord);
            readTicket(0);
        }

        void send(int type, byte[] body) throws IOException {
            out.write(le(6).putShort((short) type).putInt(body.length).array());
            out.write(body);
        }

        /** The next message of the given type, skipping others. */
        ByteBuffer receive(int type) throws IOException {
            while (true) {
                ByteBuffer header = read(6);
                int t = header.getShort() & 0xffff;
                ByteBuffer body = read(header.getInt());
                if (t == type) {
                    return body;
                }
            }
        }
    }
}
