/*
 * Stand-in for the maker's management and provisioning server, the HTTPS server the client provisions its
 * client certificate from and signs in to (auth/HttpClientHelper, accountmgr/AccountClient, AuthToken,
 * provision/ProvisioningThread and ConnectionFragment, remote_notifications/RemoteNotificationsManager).
 * It listens on loopback only, with a certificate authority and a server certificate it makes at start-up;
 * the client trusts it through the platform trust store (getTrustStore, or the file main writes), and the
 * client certificates it issues are the only ones it takes on the calls that need one. Its answers are built
 * from what it was started with (user, password, one-time password, the SPICE host and port it names in its
 * tokens) and from what it is sent; the push device tokens registered with it are kept in deviceTokens.
 */
package standin;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class ManagementServer implements Runnable {
    private static final char[] SERVER_PASS = "standin".toCharArray();
    private static final SecureRandom random = new SecureRandom();

    private final String user;
    private final String password;
    private final String otp;
    private final String spiceHost;
    private final int spicePort;

    /** What the provisioning answer names as the key store to use ("targetAndroidKeyStore"). */
    public String keyStore = "PLATFORM_STORAGE";
    /** The device policy served on /api/v1/clientpolicies. */
    public String policy = "{\"version\":{\"major\":1,\"minor\":0},\"android\":{},\"lannevel\":{}}";
    /** The tokens' "virtualDeviceType": FullVM or PublishedApp. */
    public String virtualDeviceType = "FullVM";
    /** The device template: its apps and overlay icon. */
    public String[] publishedApps = {};
    public byte[] overlayIcon;
    public String senderId = "standin-sender";
    /** The push device tokens registered and not unregistered. */
    public final Set<String> deviceTokens = ConcurrentHashMap.newKeySet();

    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
    private final KeyPair caKeys;
    private final X509Certificate caCert;
    private final SSLServerSocket serverSocket;
    private final String host;

    /**
     * Makes the certificates and binds a loopback port (0 for any free one). A null user takes the client's
     * "default" user with any password, as ProvisioningThread sends when it has no user.
     */
    public ManagementServer(int port, String user, String password, String otp, String spiceHost, int spicePort)
                    throws Exception {
        this.user = user;
        this.password = password;
        this.otp = otp;
        this.spiceHost = spiceHost;
        this.spicePort = spicePort;
        // the template names an overlay icon: an image served as a PNG
        ByteArrayOutputStream icon = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB), "png", icon);
        overlayIcon = icon.toByteArray();

        InetAddress loopback = InetAddress.getLoopbackAddress();
        host = loopback.getHostAddress();
        caKeys = newKeyPair();
        caCert = issue("CN=Stand-in management CA", caKeys.getPublic(), true);
        KeyPair serverKeys = newKeyPair();
        X509Certificate serverCert = issue("CN=" + host, serverKeys.getPublic(), false);

        KeyStore own = KeyStore.getInstance("PKCS12");
        own.load(null, null);
        own.setKeyEntry("server", serverKeys.getPrivate(), SERVER_PASS, new Certificate[] { serverCert, caCert });
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(own, SERVER_PASS);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(getTrustStore());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), random);

        serverSocket = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(port, 50, loopback);
        // provisioning comes without a client certificate, everything else with one
        serverSocket.setWantClientAuth(true);
    }

    /** Serves until close() on a daemon thread; returns this. */
    public ManagementServer start() {
        Thread thread = new Thread(this, "ManagementServer");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public String getHost() {
        return host;
    }

    /** A key store holding the certificate authority of the server and of the client certificates it issues. */
    public KeyStore getTrustStore() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin-ca", caCert);
        return trust;
    }

    public void close() throws IOException {
        serverSocket.close();
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                new Thread(() -> serve((SSLSocket) socket), "ManagementServer client").start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(SSLSocket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
            in.readFully(body);

            String[] target = requestLine[1].split("\\?", 2);
            Request request = new Request(requestLine[0], target[0], headers, body, socket);
            request.query(target.length > 1 ? target[1] : "");
            if ("POST".equals(request.method) && headers.getOrDefault("content-type", "").startsWith("application/x-www-form")) {
                request.query(new String(body, StandardCharsets.UTF_8));
            }
            answer(request).write(socket.getOutputStream());
        } catch (Exception e) {
            System.err.println("ManagementServer: " + e);
        }
    }

    private Response answer(Request request) throws Exception {
        switch (request.path) {
            case "/api/v1/userprov/getclientcert":
                return provision(request);
            case "/api/v2/authenticate/auth":
                return authenticate(request);
            case "/api/v1/clientpolicies":
                return request.hasIssuedCertificate() && request.hasCredentials() ? json(policy) : credentialsFailure(request, true);
            case "/api/v1/vdtemplates/getbytoken":
                return !request.hasToken() ? Response.UNAUTHORIZED : json(new JSONObject()
                                .put("templateId", user + "-template")
                                .put("overlayFileName", "overlay.png")
                                .put("overlayFileHashes", new JSONObject().put("default", hex(MessageDigest.getInstance("SHA-256").digest(overlayIcon))))
                                .put("publishedApps", new JSONArray(publishedApps)).toString());
            case "/api/v1/repo/imagerequest":
                if (!request.hasToken()) {
                    return Response.UNAUTHORIZED;
                }
                JSONObject image = new JSONObject(new String(request.body, StandardCharsets.UTF_8));
                boolean known = image.optString("templateId").equals(user + "-template") && image.optString("fileName").equals("overlay.png");
                return known ? new Response(200, "image/png", overlayIcon) : new Response(404, null, new byte[0]);
            case "/api/v1/pushnotifications/pushsenderinfo/android":
                return !request.hasToken() ? Response.UNAUTHORIZED
                                : json(new JSONObject().put("pushServiceName", "GCM").put("senderId", senderId).toString());
            case "/api/v1/pushnotifications/register":
            case "/api/v1/pushnotifications/unregister":
                if (!request.hasToken()) {
                    return Response.UNAUTHORIZED;
                }
                String deviceToken = new JSONObject(new String(request.body, StandardCharsets.UTF_8)).getString("deviceToken");
                if (request.path.endsWith("/register")) {
                    deviceTokens.add(deviceToken);
                } else {
                    deviceTokens.remove(deviceToken);
                }
                return json("{}");
            default:
                return new Response(404, null, new byte[0]);
        }
    }

    /** Issues a PKCS#12 client certificate for the user, protected by the password the client sent. */
    private Response provision(Request request) throws Exception {
        if (!request.hasCredentials()) {
            return credentialsFailure(request, false);
        }
        if (!otp.equals(request.headers.get("x-auth-token-otp"))) {
            // the client takes a 401 naming the one-time password header, on an anonymous request, as an OTP failure
            return new Response(401, null, new byte[0]).header("X-Auth-Token-OTP", "invalid");
        }
        KeyPair clientKeys = newKeyPair();
        X509Certificate clientCert = issue("CN=" + request.user, clientKeys.getPublic(), false);
        char[] pass = request.password.toCharArray();
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        p12.load(null, null);
        p12.setKeyEntry(request.user, clientKeys.getPrivate(), pass, new Certificate[] { clientCert, caCert });
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        p12.store(bytes, pass);

        return json(new JSONObject()
                        .put("managementServer", host)
                        .put("managementServerPort", getPort())
                        .put("targetAndroidKeyStore", keyStore)
                        .put("pkcs12FileName", request.user + ".p12")
                        .put("encodedPKCS12", Base64.getEncoder().encodeToString(bytes.toByteArray())).toString());
    }

    /** Answers with a signed token of the asked type: a VM token names the SPICE host, others this server. */
    private Response authenticate(Request request) throws Exception {
        if (!request.hasIssuedCertificate() || !request.hasCredentials()) {
            return credentialsFailure(request, true);
        }
        String type = request.params.getOrDefault("tokenType", "VM");
        boolean vm = type.equals("VM");
        long now = System.currentTimeMillis() / 1000L;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        byte[] payload = new JSONObject()
                        .put("version", "3.0.2")
                        .put("serviceType", type)
                        .put("iat", now)
                        .put("nbt", now)
                        .put("expiration", now + 3600)
                        .put("host", vm ? spiceHost : host)
                        .put("port", vm ? spicePort : getPort())
                        .put("vdId", request.user + "-vd")
                        .put("uuid", request.user)
                        .put("subject", request.user)
                        .put("random", hex(nonce))
                        .put("virtualDeviceType", virtualDeviceType)
                        .toString().getBytes(StandardCharsets.UTF_8);

        // the signature covers the payload followed by its length (AuthToken.buildSignedBytes)
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(caKeys.getPrivate());
        signer.update(ByteBuffer.allocate(payload.length + 4).put(payload).putInt(payload.length).array());
        byte[] signature = signer.sign();

        ByteBuffer token = ByteBuffer.allocate(4 + signature.length + 4 + payload.length);
        token.putInt(signature.length).put(signature).putInt(1 /* SHA-256 */).put(payload);
        String base64 = Base64.getEncoder().encodeToString(token.array());
        issuedTokens.add(base64);
        return new Response(200, "text/plain", base64.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * A 401 that asks for credentials, or, where a client certificate is needed and none of its own came, one that
     * doesn't: the client takes that as a certificate failure.
     */
    private Response credentialsFailure(Request request, boolean needsCertificate) {
        if (needsCertificate && !request.isIssued(request.certificate())) {
            return Response.UNAUTHORIZED;
        }
        return new Response(401, null, new byte[0]).header("WWW-Authenticate", "Basic realm=\"standin\"");
    }

    private X509Certificate issue(String subject, PublicKey key, boolean ca) throws Exception {
        long now = System.currentTimeMillis();
        X500Name name = new X500Name(subject);
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(ca ? name : new X500Name(caCert.getSubjectX500Principal().getName()),
                        BigInteger.valueOf(random.nextLong() & Long.MAX_VALUE), new Date(now - 3600000L), new Date(now + 86400000L * 365),
                        name, key);
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        if (ca) {
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.digitalSignature));
        } else if (subject.equals("CN=" + host)) {
            builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                            new GeneralName(GeneralName.iPAddress, host), new GeneralName(GeneralName.dNSName, "localhost") }));
        }
        return new JcaX509CertificateConverter().getCertificate(
                        builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
    }

    private static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048, random);
        return generator.generateKeyPair();
    }

    private static Response json(String text) {
        return new Response(200, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("ISO-8859-1");
    }

    /** A request as the handlers read it: its Basic credentials, parameters, token and client certificate. */
    private class Request {
        final String method;
        final String path;
        final Map<String, String> headers;
        final byte[] body;
        final SSLSocket socket;
        final Map<String, String> params = new HashMap<>();
        String user;
        String password;

        Request(String method, String path, Map<String, String> headers, byte[] body, SSLSocket socket) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.socket = socket;
            String auth = headers.get("authorization");
            if (auth != null && auth.startsWith("Basic ")) {
                String[] pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
                user = pair[0];
                password = pair.length > 1 ? pair[1] : "";
            }
        }

        void query(String query) throws IOException {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
        }

        boolean hasCredentials() {
            if (ManagementServer.this.user == null) {
                return "default".equals(user);
            }
            return ManagementServer.this.user.equals(user) && ManagementServer.this.password.equals(password);
        }

        boolean hasToken() {
            return issuedTokens.contains(headers.getOrDefault("x-auth-token", ""));
        }

        X509Certificate certificate() {
            try {
                return (X509Certificate) socket.getSession().getPeerCertificates()[0];
            } catch (IOException e) {
                return null;
            }
        }

        boolean isIssued(X509Certificate cert) {
            try {
                cert.verify(caKeys.getPublic());
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /** The client certificate is one this server issued, for the user signing in. */
        boolean hasIssuedCertificate() {
            X509Certificate cert = certificate();
            return isIssued(cert) && cert.getSubjectX500Principal().getName().equals("CN=" + user);
        }
    }

    private static class Response {
        static final Response UNAUTHORIZED = new Response(401, null, new byte[0]);

        final int code;
        final String contentType;
        final byte[] body;
        final StringBuilder extraHeaders = new StringBuilder();

        Response(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        Response header(String name, String value) {
            extraHeaders.append(name).append(": ").append(value).append("\r\n");
            return this;
        }

        void write(OutputStream out) throws IOException {
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(code / 100 == 2 ? " OK" : code == 401 ? " Unauthorized" : " Not Found")
                            .append("\r\nConnection: close\r\nContent-Length: ").append(body.length).append("\r\n");
            if (contentType != null) {
                head.append("Content-Type: ").append(contentType).append("\r\n");
            }
            head.append(extraHeaders).append("\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        }
    }

    /**
     * Starts a server from the command line: port user password otp spice-host spice-port trust-store-file. It writes
     * its certificate authority to the trust store file (PKCS#12, password "standin") for the client's
     * javax.net.ssl.trustStore, prints the bound port and serves until killed.
     */
    public static void main(String[] args) throws Exception {
        ManagementServer server = new ManagementServer(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4],
                        Integer.parseInt(args[5]));
        try (OutputStream out = new FileOutputStream(args[6])) {
            server.getTrustStore().store(out, SERVER_PASS);
        }
        System.out.println(server.getHost() + ":" + server.getPort());
        server.run();
    }
}
