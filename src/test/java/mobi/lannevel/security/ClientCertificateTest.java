package mobi.lannevel.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientCertificateTest {

    private final KeyPair keys;
    private final X509Certificate certificate;

    public ClientCertificateTest() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=localhost");
        long now = System.currentTimeMillis();
        certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.ONE, new Date(now - 60000L), new Date(now + 86400000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    private KeyStore pkcs12(char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("client", keys.getPrivate(), password, new Certificate[] { certificate });
        return store;
    }

    private byte[] pkcs12File(String password) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        pkcs12(password.toCharArray()).store(out, password.toCharArray());
        return out.toByteArray();
    }

    @Test
    public void importedKeyIsPresentedByTheSocketFactory() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        String alias = "alice-mgmt-client";
        assertTrue(new ClientCertificate(KeyStoreType.APPLICATION_STORAGE, alias)
                .importKey(activity, KeyStoreType.APPLICATION_STORAGE, pkcs12File("otp-secret"), "otp-secret", alias));

        // as the account's preferences name it later
        ClientCertificate stored = new ClientCertificate("APPLICATION_STORAGE", alias);
        assertTrue(stored.setupTls(RuntimeEnvironment.getApplication()));
        assertEquals(certificate, stored.getCertificate());
        assertEquals(keys.getPrivate(), stored.getPrivateKey());
        TlsSocketFactory factory = stored.getSocketFactory();
        assertEquals(alias, factory.keyManager.chooseClientAlias(new String[] { "RSA" }, null, null));
        assertArrayEquals(new X509Certificate[] { certificate }, factory.keyManager.getCertificateChain(alias));
        assertEquals(keys.getPrivate(), factory.keyManager.getPrivateKey(alias));
    }

    @Test
    public void wrongPasswordOrMissingKeyFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ClientCertificate wrong = new ClientCertificate(KeyStoreType.APPLICATION_STORAGE, "bob");
        assertFalse(wrong.importKey(activity, KeyStoreType.APPLICATION_STORAGE, pkcs12File("right"), "wrong", "bob"));

        ClientCertificate missing = new ClientCertificate(KeyStoreType.APPLICATION_STORAGE, "bob");
        assertFalse(missing.setupTls(activity));
        assertNotNull(missing.getSetupError());
        assertNull(missing.getSocketFactory());
    }

    @Test
    public void serverThePlatformDoesNotTrustIsRefused() throws Exception {
        KeyManagerFactory serverKeys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        serverKeys.init(pkcs12("server".toCharArray()), "server".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(serverKeys.getKeyManagers(), null, null);
        final SSLServerSocket server = (SSLServerSocket) serverContext.getServerSocketFactory().createServerSocket(0);
        Thread acceptor = new Thread(new ServerHandshake(server));
        acceptor.start();

        ClientCertificate anonymous = new ClientCertificate((String) null, (String) null);
        assertTrue(anonymous.setupTls(RuntimeEnvironment.getApplication()));
        SSLSocket socket = (SSLSocket) anonymous.getSocketFactory().createSocket("localhost", server.getLocalPort());
        try {
            socket.startHandshake();
            fail("handshake with an untrusted server succeeded");
        } catch (SSLHandshakeException expected) {
            // the platform's trust managers refuse the self-signed server
        } finally {
            socket.close();
            server.close();
            acceptor.join(5000);
        }
    }

    private static class ServerHandshake implements Runnable {
        private final ServerSocket server;

        ServerHandshake(ServerSocket server) {
            this.server = server;
        }

        @Override
        public void run() {
            try {
                SSLSocket peer = (SSLSocket) server.accept();
                try {
                    peer.startHandshake();
                } finally {
                    peer.close();
                }
            } catch (Exception e) {
                // the client drops the handshake
            }
        }
    }
}
