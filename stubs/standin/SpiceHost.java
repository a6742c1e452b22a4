/*
 * Stand-in for the host that runs the user's remote phone: the SPICE-like server the client's channels connect to
 * (client/channel, client/io, client/message) and, behind its main channel, the phone's agent that the client's
 * informant talks to (the_informant/endpoints/the_agent_connection/TheAgentConnectionEndpoint and the endpoints
 * behind it). It listens on loopback, plain or TLS, answers each channel's link and takes the ticket only when it
 * is a token signed by the management server it was given (or the engineering-mode ticket it was given). It then
 * plays a phone of the size it was started with: the channel list and mouse mode, a primary surface with the video
 * it was given, the agent's versions, display and user-experience state, the launcher's apps and icons, an Opus
 * tone on request, and recording on request. What the client sends is kept, in order, for a test or a person:
 * touch, key and headset events and rotations in inputs, the agent's SyncMessages in syncMessages, recorded audio
 * in recorded.
 */
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.velraria.input.DeviceReport;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import mobi.lannevel.client.audio.Opus;
import mobi.lannevel.location.Rotation;
import mobi.lannevel.location.RotationInfo;
import mobi.lannevel.proto2.CompositeMessage;
import mobi.lannevel.proto2.LaunchRequest;
import mobi.lannevel.proto2.LaunchTarget;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.protocol.Request;
import mobi.lannevel.protocol.RequestType;

public class SpiceHost implements Runnable {
    public static final int MAGIC = 0x51444552;
    /** The channel types, as the client numbers them */
    public static final int MAIN = 1, DISPLAY = 2, INPUTS = 3, PLAYBACK = 5, RECORD = 6, CLOUD = 12, CAMERA = 13;
    /** The link result for a refused ticket (SPICE's permission denied) */
    public static final int REFUSED = 7;
    private static final int[] LISTED = { DISPLAY, INPUTS, PLAYBACK, RECORD, CLOUD, CAMERA };
    private static final char[] PASS = "standin".toCharArray();
    private static final SecureRandom random = new SecureRandom();

    private final int width;
    private final int height;
    private final KeyPair linkKeys;
    private final X509Certificate certificate;
    private final ServerSocket serverSocket;
    private final int sessionId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
    private final long startTime = System.currentTimeMillis();

    /** The key that signs the tokens taken as tickets: the management server's (none taken when null). */
    public volatile PublicKey tokenSigner;
    /** The ticket taken besides the management server's tokens: the engineering-mode one (none when null). */
    public String engineeringTicket;
    /** The H.264 Annex-B stream shown on the primary surface, or null. */
    public byte[] video;
    public int densityDpi = 320;
    /** The apps the launcher is given, and the activities the client shows itself. */
    public final List<App> apps = new CopyOnWriteArrayList<>();
    public final List<String> bypassActivities = new CopyOnWriteArrayList<>();
    /** Touch (MotionEventList), keys (DeviceStatus), headset switches (int[][] of type, code, value), rotations (Rotation). */
    public final BlockingQueue<Object> inputs = new LinkedBlockingQueue<>();
    /** The SyncMessages the client sent the agent: time zone, display reports, client icons, launcher and launch requests. */
    public final BlockingQueue<SyncMessage> syncMessages = new LinkedBlockingQueue<>();
    /** The audio packets recorded, in the mode the client chose (1 raw, 3 Opus, 4 Opus custom). */
    public final BlockingQueue<byte[]> recorded = new LinkedBlockingQueue<>();
    public volatile int recordMode;

    private final Map<Integer, Channel> channels = new ConcurrentHashMap<>();
    private volatile boolean home = true;
    private volatile String foreground;
    /** The device of the last ticket taken is a PublishedApp one (its token says so). */
    private volatile boolean publishedApps;
    private boolean verbose;

    /** An app of the launcher: the component it launches, its label and its icon (PNG). */
    public static class App {
        public final String launchId;
        public final String label;
        public final byte[] icon;

        public App(String launchId, String label, byte[] icon) {
            this.launchId = launchId;
            this.label = label;
            this.icon = icon;
        }
    }

    /** Binds a loopback port (0 for any free one), with TLS when asked; the phone's screen is width x height. */
    public SpiceHost(int port, boolean tls, int width, int height) throws Exception {
        this.width = width;
        this.height = height;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // the link reply holds a 162-byte key: RSA-1024
        generator.initialize(1024, random);
        linkKeys = generator.generateKeyPair();

        InetAddress loopback = InetAddress.getLoopbackAddress();
        if (tls) {
            generator.initialize(2048, random);
            KeyPair tlsKeys = generator.generateKeyPair();
            certificate = selfSigned(loopback.getHostAddress(), tlsKeys);
            KeyStore own = KeyStore.getInstance("PKCS12");
            own.load(null, null);
            own.setKeyEntry("host", tlsKeys.getPrivate(), PASS, new Certificate[] { certificate });
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(own, PASS);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, random);
            serverSocket = context.getServerSocketFactory().createServerSocket(port, 50, loopback);
        } else {
            certificate = null;
            serverSocket = new ServerSocket(port, 50, loopback);
        }
    }

    /** Serves every connection until close() on a daemon thread; returns this. */
    public SpiceHost start() {
        Thread thread = new Thread(this, "SpiceHost");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** A key store holding this host's TLS certificate, for the client's trust (empty when plain). */
    public KeyStore getTrustStore() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        if (certificate != null) {
            trust.setCertificateEntry("standin-spice", certificate);
        }
        return trust;
    }

    /** The types of the channels linked and not closed. */
    public Set<Integer> getOpenChannels() {
        return new TreeSet<>(channels.keySet());
    }

    public void close() throws IOException {
        serverSocket.close();
        for (Channel channel : channels.values()) {
            channel.socket.close();
        }
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try {
                final Channel channel = accept();
                Thread thread = new Thread(() -> serve(channel), "SpiceHost channel");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Takes the next connection; a caller that didn't start() this host drives the channel itself. */
    public Channel accept() throws IOException {
        return new Channel(serverSocket.accept());
    }

    private void serve(Channel channel) {
        try {
            channel.readLink();
            channel.replyLink(MAGIC, channel.channelCaps);
            String ticket = channel.readTicket();
            if (!takes(ticket)) {
                log("refused the ticket of channel " + channel.channelType);
                channel.sendLinkResult(REFUSED);
                channel.socket.close();
                return;
            }
            channel.sendLinkResult(0);
            channels.put(channel.channelType, channel);
            opened(channel);
            while (true) {
                ByteBuffer header = channel.read(6);
                int type = header.getShort() & 0xffff;
                ByteBuffer body = channel.read(header.getInt());
                handle(channel, type, body);
            }
        } catch (Exception e) {
            log("channel " + channel.channelType + " closed: " + e);
        } finally {
            channels.remove(channel.channelType, channel);
            try {
                channel.socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    /** The engineering-mode ticket, or a token of the management server: its signature, type and expiry. */
    private boolean takes(String ticket) {
        if (ticket.equals(engineeringTicket)) {
            publishedApps = false;
            return true;
        }
        try {
            ByteBuffer token = ByteBuffer.wrap(Base64.getMimeDecoder().decode(ticket));
            byte[] signature = new byte[token.getInt()];
            token.get(signature);
            String hash = new String[] { "SHA1", "SHA256", "SHA384", "SHA512" }[token.getInt()];
            byte[] payload = new byte[token.remaining()];
            token.get(payload);
            Signature verifier = Signature.getInstance(hash + "withRSA");
            verifier.initVerify(tokenSigner);
            verifier.update(ByteBuffer.allocate(payload.length + 4).put(payload).putInt(payload.length).array());
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            publishedApps = claims.optString("virtualDeviceType").equals("PublishedApp");
            return verifier.verify(signature) && claims.getString("serviceType").equals("VM")
                            && claims.getLong("expiration") > System.currentTimeMillis() / 1000L;
        } catch (Exception e) {
            return false;
        }
    }

    private void opened(Channel channel) throws IOException {
        log("channel " + channel.channelType + " linked");
        if (channel.channelType == MAIN) {
            // INIT: session id, display hint, mouse modes (server, client), current mode, agent up, agent tokens,
            // multimedia time, RAM hint
            channel.send(103, le(32).putInt(sessionId).putInt(1).putInt(3).putInt(2).putInt(1).putInt(10)
                            .putInt(time()).putInt(0).array());
        } else if (channel.channelType == INPUTS) {
            channel.send(101, le(2).putShort((short) 0).array());
        }
    }

    private void handle(Channel channel, int type, ByteBuffer body) throws IOException {
        switch (channel.channelType * 1000 + type) {
            case MAIN * 1000 + 104:
                // the client attaches its channels
                ByteBuffer list = le(4 + 2 * LISTED.length).putInt(LISTED.length);
                for (int listed : LISTED) {
                    list.put((byte) listed).put((byte) 0);
                }
                channel.send(104, list.array());
                channel.send(105, le(4).putShort((short) 3).putShort((short) 2).array());
                break;
            case MAIN * 1000 + 7:
                channel.send(9, bytes(body));
                break;
            case MAIN * 1000 + 109:
                fromAgentLink(channel, bytes(body));
                break;
            case DISPLAY * 1000 + 101:
                showSurface(channel);
                break;
            case INPUTS * 1000 + 112:
                // a motion ack for every four motions
                if (++channel.motions % 4 == 0) {
                    channel.send(111, new byte[0]);
                }
                break;
            case INPUTS * 1000 + 116:
                int[][] switches = new int[body.get() & 0xff][];
                for (int i = 0; i < switches.length; i++) {
                    switches[i] = new int[] { body.getShort() & 0xffff, body.getShort() & 0xffff, body.getInt() };
                }
                keep(switches, "headset switches " + Arrays.deepToString(switches));
                break;
            case CLOUD * 1000 + 102:
                DeviceReport report = (DeviceReport) DeviceReport.PARSER.parseFrom(bytes(body));
                if (report.hasStatus()) {
                    keep(report.getStatus(), report.getStatus().getEventCount() + " touch events");
                } else if (report.hasSettings()) {
                    keep(report.getSettings(), "a key event");
                }
                break;
            case CLOUD * 1000 + 103:
                Rotation rotation = ((RotationInfo) RotationInfo.PARSER.parseFrom(bytes(body))).getRotation();
                keep(rotation, "rotation " + rotation);
                break;
            case RECORD * 1000 + 101:
                body.getInt();
                recorded.add(bytes(body));
                break;
            case RECORD * 1000 + 102:
                recordMode = body.getShort(4);
                break;
            default:
                break;
        }
    }

    private void keep(Object input, String description) {
        log(description);
        inputs.add(input);
    }

    /**
     * A primary surface of this phone's size, then the video split into its NAL units, one a message, as the client's
     * parser reads them: the first (the SPS) with its start code, the later ones from their NAL header.
     */
    private void showSurface(Channel display) throws IOException {
        display.send(314, le(20).putInt(0).putInt(width).putInt(height).putInt(32).putInt(1).array());
        byte[] stream = video;
        if (stream == null) {
            return;
        }
        List<Integer> cuts = new ArrayList<>();
        cuts.add(0);
        for (int i = 1; i + 2 < stream.length; i++) {
            if (stream[i] == 0 && stream[i + 1] == 0 && stream[i + 2] == 1) {
                int cut = stream[i - 1] == 0 ? i - 1 : i;
                if (cut > cuts.get(cuts.size() - 1)) {
                    cuts.add(cut);
                }
                i += 2;
            }
        }
        cuts.add(stream.length);
        for (int i = 1; i < cuts.size(); i++) {
            int start = cuts.get(i - 1);
            while (i > 1 && stream[start++] != 1) {
                // past its start code
            }
            int length = cuts.get(i) - start;
            display.send(123, le(12 + length).putInt(0).putInt(time()).putInt(length).put(stream, start, length).array());
        }
    }

    /** The agent's side of the main channel's agent data: the client's versions first, then SyncMessages. */
    private void fromAgentLink(Channel main, byte[] data) throws IOException {
        if (!main.agentLinked) {
            main.agentLinked = true;
            // the agent speaks every version the client offers: its list goes back as the agent's (same fields)
            Proto header = new Proto().put(1, 0).put(2, data);
            for (String activity : bypassActivities) {
                header.put(3, activity);
            }
            toAgentLink(new Proto().put(1, header));
            return;
        }
        SyncMessage sync = (SyncMessage) SyncMessage.PARSER.parseFrom(data);
        log("sync message of " + data.length + " bytes");
        syncMessages.add(sync);
        if (sync.hasNeighbourCell() && sync.getNeighbourCell().hasCellIdentity()) {
            // the client's display report: the phone's display, its only configuration, then what it shows
            Proto size = new Proto().put(1, width).put(2, height).put(3, densityDpi);
            toAgentLink(new Proto().put(3, new Proto().put(1, size).put(2, size).put(3, size)));
            sendExperience();
        }
        if (sync.hasAction()) {
            CompositeMessage action = sync.getAction();
            if (action.hasSecondPart()) {
                LaunchRequest launch = action.getSecondPart();
                log("launch request " + launch.getTarget() + " " + launch.getName().e());
                if (launch.getTarget() == LaunchTarget.HOME) {
                    showLauncher();
                } else if (launch.getTarget() == LaunchTarget.ACTIVITY) {
                    showScreen(launch.getName().e());
                }
            }
            if (action.hasFourthPart()) {
                launcherRequest((Request) Request.PARSER.parseFrom(action.getFourthPart().getPayload().toByteArray()));
            }
        }
    }

    /**
     * Answers the launcher: all the apps with their icons (to a PublishedApp device as the sync list, the only one its
     * portfolio takes), or the icons asked for.
     */
    private void launcherRequest(Request request) throws IOException {
        log("launcher request " + request.getType());
        Proto envelope = new Proto();
        if (request.getType() == RequestType.REQUEST_APPLICATIONS) {
            Proto list = new Proto();
            for (App app : apps) {
                int slash = app.launchId.indexOf('/');
                list.put(1, new Proto().put(1, slash < 0 ? app.launchId : app.launchId.substring(0, slash))
                                .put(2, app.label).put(3, app.launchId.substring(slash + 1)).put(4, "")
                                .put(5, app.launchId).put(6, (app.label + app.icon.length).hashCode()).put(7, app.icon));
            }
            envelope.put(1, publishedApps ? 6 /* SYNC_LIST_RESPONSE */ : 1 /* ALL_APPLICATIONS_RESPONSE */).put(2, list);
        } else if (request.getType() == RequestType.ICON_REQUEST) {
            Proto icons = new Proto();
            for (App app : apps) {
                if (request.getArguments().getStrings().contains(app.launchId)) {
                    icons.put(1, new Proto().put(1, app.launchId).put(2, app.icon));
                }
            }
            envelope.put(1, 3 /* ICON_RESPONSE */).put(3, icons);
        } else {
            return;
        }
        toAgentLink(new Proto().put(12, new Proto().put(4, new Proto().put(1, envelope))));
    }

    /** Shows the phone's home: the client opens its launcher. */
    public void showLauncher() throws IOException {
        home = true;
        foreground = null;
        sendExperience();
    }

    /** Shows an activity of the phone (a flattened component name): the client shows the phone's screen. */
    public void showScreen(String component) throws IOException {
        home = false;
        foreground = component;
        sendExperience();
    }

    /** The user-experience state: upright, this size in both orientations, visible bars, home or the activity. */
    private void sendExperience() throws IOException {
        Proto bounds = new Proto().put(1, new Proto().put(1, width).put(2, height))
                        .put(2, new Proto().put(1, height).put(2, width));
        Proto state = new Proto().put(1, 1).put(2, 0).put(3, bounds).put(4, 1).put(5, 0).put(6, 1).put(7, 1)
                        .put(8, home).put(9, densityDpi);
        if (foreground != null) {
            state.put(10, foreground);
        }
        toAgentLink(new Proto().put(12, new Proto().put(2, state)));
    }

    private void toAgentLink(Proto profileMessage) throws IOException {
        Channel main = channels.get(MAIN);
        if (main != null) {
            main.send(109, profileMessage.toByteArray());
        }
    }

    /**
     * Plays a tone on the playback channel as Opus: 48 kHz stereo in 10 ms frames, encoded with the client's own
     * Opus binding. Returns false when the playback channel isn't open.
     */
    public boolean playTone(int hz, int millis) throws IOException {
        Channel playback = channels.get(PLAYBACK);
        if (playback == null) {
            return false;
        }
        System.loadLibrary("hyp_libopus-1.1.4");
        long encoder = Opus.opus_encoder_create(48000, 2, 2049);
        playback.send(102, le(6).putInt(time()).putShort((short) 3).array());
        playback.send(103, le(14).putInt(2).putShort((short) 1).putInt(48000).putInt(time()).array());
        short[] pcm = new short[960];
        byte[] packet = new byte[1500];
        for (int frame = 0; frame < millis / 10; frame++) {
            for (int i = 0; i < 480; i++) {
                pcm[2 * i] = pcm[2 * i + 1] = (short) (8000 * Math.sin(2 * Math.PI * hz * (frame * 480 + i) / 48000.0));
            }
            int length = Opus.opus_encode(encoder, pcm, 480, packet, packet.length);
            playback.send(101, le(4 + length).putInt(time()).put(packet, 0, length).array());
        }
        playback.send(104, new byte[0]);
        Opus.opus_encoder_destroy(encoder);
        return true;
    }

    /** Asks the client to record stereo at the rate; false when the record channel isn't open. */
    public boolean startRecording(int rate) throws IOException {
        Channel record = channels.get(RECORD);
        if (record != null) {
            record.send(101, le(10).putInt(2).putShort((short) 1).putInt(rate).array());
        }
        return record != null;
    }

    public boolean stopRecording() throws IOException {
        Channel record = channels.get(RECORD);
        if (record != null) {
            record.send(102, new byte[0]);
        }
        return record != null;
    }

    private int time() {
        return (int) (System.currentTimeMillis() - startTime);
    }

    private void log(String text) {
        if (verbose) {
            System.out.println("SpiceHost: " + text);
        }
    }

    private static X509Certificate selfSigned(String host, KeyPair keys) throws Exception {
        long now = System.currentTimeMillis();
        X500Name name = new X500Name("CN=" + host);
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(random.nextLong() & Long.MAX_VALUE),
                        new Date(now - 3600000L), new Date(now + 86400000L * 365), name, keys.getPublic());
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                        new GeneralName(GeneralName.iPAddress, host), new GeneralName(GeneralName.dNSName, "localhost") }));
        return new JcaX509CertificateConverter().getCertificate(
                        builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] bytes(ByteBuffer body) {
        byte[] bytes = new byte[body.remaining()];
        body.get(bytes);
        return bytes;
    }

    /**
     * One of the client's channel sockets, as this host meets it: the link message, the link reply, the ticket and
     * the link result, then messages in mini headers (u16 type, u32 size, body), little-endian.
     */
    public class Channel {
        public final Socket socket;
        public final DataInputStream in;
        private final OutputStream out;
        public int connectionId;
        public int channelType;
        public int channelId;
        public int[] commonCaps;
        public int[] channelCaps;
        private int motions;
        private boolean agentLinked;

        Channel(Socket socket) throws IOException {
            this.socket = socket;
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }

        public ByteBuffer read(int size) throws IOException {
            byte[] b = new byte[size];
            in.readFully(b);
            return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        }

        /** Reads the client's link message and keeps what it says of itself. */
        public void readLink() throws IOException {
            ByteBuffer header = read(16);
            if (header.getInt() != MAGIC || header.getInt() != 2 || header.getInt() != 2) {
                throw new IOException("not a link message");
            }
            ByteBuffer body = read(header.getInt());
            connectionId = body.getInt();
            channelType = body.get();
            channelId = body.get();
            commonCaps = new int[body.getInt()];
            channelCaps = new int[body.getInt()];
            body.position(body.getInt());
            for (int i = 0; i < commonCaps.length; i++) {
                commonCaps[i] = body.getInt();
            }
            for (int i = 0; i < channelCaps.length; i++) {
                channelCaps[i] = body.getInt();
            }
        }

        /** Answers the link with the magic, this host's key, the mini-header common cap and the channel caps. */
        public void replyLink(int magic, int... caps) throws IOException {
            byte[] key = linkKeys.getPublic().getEncoded();
            ByteBuffer body = le(4 + key.length + 16 + 4 * caps.length);
            body.putInt(0).put(key).putInt(1).putInt(caps.length).putInt(4 + key.length + 12).putInt(1 << 3);
            for (int cap : caps) {
                body.putInt(cap);
            }
            send(le(16).putInt(magic).putInt(2).putInt(2).putInt(body.capacity()).array(), body.array());
        }

        /**
         * Reads the ticket: length-prefixed when the client says so (common cap 7), else encrypted with this host's
         * key and ending in NUL.
         */
        public String readTicket() throws Exception {
            if (commonCaps.length > 0 && (commonCaps[0] & 1 << 7) != 0) {
                byte[] ticket = new byte[read(4).getInt()];
                in.readFully(ticket);
                return new String(ticket, StandardCharsets.US_ASCII);
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, linkKeys.getPrivate());
            byte[] ticket = cipher.doFinal(bytes(read(128)));
            return new String(ticket, 0, ticket.length - 1, StandardCharsets.US_ASCII);
        }

        public void sendLinkResult(int result) throws IOException {
            send(le(4).putInt(result).array());
        }

        public void send(int type, byte[] body) throws IOException {
            send(le(6).putShort((short) type).putInt(body.length).array(), body);
        }

        private synchronized void send(byte[]... parts) throws IOException {
            for (byte[] part : parts) {
                out.write(part);
            }
            out.flush();
        }

        /** The next message of the given type, skipping others. */
        public ByteBuffer receive(int type) throws IOException {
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

    /** A protobuf message written field by field, as the agent's side writes the messages the client reads. */
    static class Proto {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Proto put(int field, long value) throws IOException {
            out.writeUInt64(field, value);
            return this;
        }

        Proto put(int field, boolean value) throws IOException {
            out.writeBool(field, value);
            return this;
        }

        Proto put(int field, String value) throws IOException {
            out.writeString(field, value);
            return this;
        }

        Proto put(int field, byte[] value) throws IOException {
            out.writeBytes(field, ByteString.copyFrom(value));
            return this;
        }

        Proto put(int field, Proto value) throws IOException {
            return put(field, value.toByteArray());
        }

        byte[] toByteArray() throws IOException {
            out.flush();
            return bytes.toByteArray();
        }
    }

    /**
     * Starts a host from the command line: port, plain or tls, WIDTHxHEIGHT, the trust store file that
     * ManagementServer wrote (its certificate authority signs the tokens taken; with tls this host's certificate is
     * added to it for the client's javax.net.ssl.trustStore), a video file or "-", then the launcher's apps as
     * component=label[=icon.png]. It prints the bound port, then what it keeps as it comes, and serves until killed.
     */
    public static void main(String[] args) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[3])) {
            trust.load(in, PASS);
        }
        String[] size = args[2].split("x");
        SpiceHost host = new SpiceHost(Integer.parseInt(args[0]), args[1].equals("tls"), Integer.parseInt(size[0]),
                        Integer.parseInt(size[1]));
        host.tokenSigner = trust.getCertificate("standin-ca").getPublicKey();
        if (host.certificate != null) {
            trust.setCertificateEntry("standin-spice", host.certificate);
            try (OutputStream out = new FileOutputStream(args[3])) {
                trust.store(out, PASS);
            }
        }
        host.video = args[4].equals("-") ? null : Files.readAllBytes(Paths.get(args[4]));
        for (int i = 5; i < args.length; i++) {
            String[] app = args[i].split("=");
            host.apps.add(new App(app[0], app[1], app.length > 2 ? Files.readAllBytes(Paths.get(app[2])) : new byte[0]));
        }
        host.verbose = true;
        System.out.println(InetAddress.getLoopbackAddress().getHostAddress() + ":" + host.getPort());
        host.run();
    }
}
