/*
 * An SSLSocketFactory that builds one SSLContext at construction and uses it for every socket. The
 * constructor prefers TLSv1.2, then TLSv1.1, then generic TLS, from the named provider when
 * present, otherwise the default. The context is initialised with the optional key manager and the
 * given trust managers. Every createSocket overload delegates to that context's factory and passes
 * the socket through enableTls, which restricts it to TLSv1.2 and tries to set the SNI hostname by
 * reflection.
 */
package mobi.lannevel.security;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedKeyManager;

import mobi.lannevel.logging.DebugLog;

public class TlsSocketFactory extends SSLSocketFactory {

  /**
   * Built and initialised once in the constructor; every createSocket and cipher-suite query goes
   * through it.
   */
  SSLContext sslContext;
  X509ExtendedKeyManager keyManager;
  private String providerName;

  TlsSocketFactory(X509ExtendedKeyManager keyManager,
      String providerName,
      TrustManager[] trustManagers) throws KeyManagementException {

    this.providerName = providerName;
    DebugLog.debug("DCSSLSocketFactory",
        "Provider from caller is %s",
        providerName);
    // prefer TLSv1.2, then TLSv1.1, then any TLS
    sslContext = createContext("TLSv1.2", this.providerName);

    if (sslContext == null) {
      DebugLog.debug("DCSSLSocketFactory",
          "Warning: TLSv1.2 is not provided in this Android client");
      // try TLSv1.1
      sslContext = createContext("TLSv1.1", this.providerName);
      if (sslContext == null) {
        DebugLog.debug("DCSSLSocketFactory",
            "Warning: Even worse, TLSv1.1 is not provided in this Android client");
        // any TLS
        sslContext = createContext("TLS", this.providerName);
      }

    }
    DebugLog.debug("DCSSLSocketFactory",
        "TLS Security Provider for %s is %s",
        sslContext.getProtocol(),
        sslContext.getProvider().getName());

    this.keyManager = keyManager;
    KeyManager[] keyManagers = null;
    if (keyManager != null) {
      keyManagers = new KeyManager[] { keyManager };
      DebugLog.debug("DCSSLSocketFactory", "Using keymanager");
    }
    // A null key manager array means no client certificate is offered; a null SecureRandom lets
    // the context use its default source.
    sslContext.init(keyManagers, trustManagers, null);

  }

  /**
   * Looks up encProtocol from the given provider when providerName is set, then from the default
   * providers. It returns null if neither has the protocol.
   */
  private SSLContext createContext(String encProtocol, String provider) {

    SSLContext sslContext = null;
    if (providerName != null) {

      try {
        sslContext = SSLContext.getInstance(encProtocol, provider);
      } catch (NoSuchAlgorithmException e) {
        // intentionally empty
      } catch (NoSuchProviderException e) {
        // intentionally empty
      }
    }
    if (sslContext == null) {
      // fall through
      try {
        sslContext = SSLContext.getInstance(encProtocol);
      } catch (NoSuchAlgorithmException e1) {
        // intentionally empty
      }
    }

    return sslContext;
  }

  /**
   * If the socket rejects TLSv1.2, it is closed and an IOException is thrown, even when the
   * context itself fell back to TLSv1.1 or TLS. The enabled cipher suites are then reapplied
   * unchanged.
   */
  private SSLSocket enableTls(SSLSocket socket, String host) throws IOException {

    try {
      socket.setEnabledProtocols(new String[] { "TLSv1.2" });
    } catch (IllegalArgumentException e) {
      socket.close();
      throw new IOException(e.getMessage(), e.getCause());
    }
    String[] supportedCipherSuites = socket.getEnabledCipherSuites();
    socket.setEnabledCipherSuites(supportedCipherSuites);

    try {
      // setHostname is looked up as a public method on the socket's runtime class. If it is
      // missing or fails, the failure is only logged and the socket is returned without SNI.
      Method setHostname =
          socket.getClass().getMethod("setHostname", String.class);
      setHostname.setAccessible(true);
      setHostname.invoke(socket, host);
    } catch (Exception e) {
      // SNI could not be set on this socket implementation

      DebugLog.warn("DCSSLSocketFactory",
          "SNI not available - hope there is no proxy",
          e);

    }

    return socket;

  }

  @Override
  public Socket createSocket(Socket s,
      String host,
      int port,
      boolean autoClose) throws IOException {

    DebugLog.debug("DCSSLSocketFactory",
        "creating TLS socket from a socket for %s:%d",
        host,
        port);
    // Layers TLS over the existing connection s; with autoClose set, closing the TLS socket also
    // closes s.
    SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
    SSLSocket ss =
        (SSLSocket) sslSocketFactory.createSocket(s, host, port, autoClose);
    return enableTls(ss, host);
  }

  @Override
  public Socket createSocket() throws IOException {

    DebugLog.debug("DCSSLSocketFactory","creating empty/disconnected socket"); 
    SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
    SSLSocket ss = (SSLSocket) sslSocketFactory.createSocket();
    // No host is known for an unconnected socket, so the reflective SNI call receives null.
    return enableTls(ss, null);
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {

    DebugLog.debug("DCSSLSocketFactory",
        "creating TLS socket for %s:%d",
        host,
        port); 
    SSLSocket socket =
        (SSLSocket) sslContext.getSocketFactory().createSocket(host, port);
    return enableTls(socket, host);
  }

  @Override
  public String[] getDefaultCipherSuites() {

    // Reports the full supported set as the defaults, so both queries return the same suites.
    return sslContext.getSocketFactory().getSupportedCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {

    return sslContext.getSocketFactory().getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(InetAddress address, int port) throws IOException {

    SSLSocket ss =
        (SSLSocket) sslContext.getSocketFactory().createSocket(address, port);
    return enableTls(ss, null);
  }

  @Override
  public Socket createSocket(String host,
      int port,
      InetAddress localAddress,
      int localPort) throws IOException {

    SSLSocket ss =
        (SSLSocket) sslContext
        .getSocketFactory()
        .createSocket(host, port, localAddress, localPort);
    return enableTls(ss, host);
  }

  @Override
  public Socket
  createSocket(InetAddress address,
      int port,
      InetAddress localAddress,
      int localPort) throws IOException {

    SSLSocket ss =
        (SSLSocket) sslContext
        .getSocketFactory()
        .createSocket(address, port, localAddress, localPort);
    return enableTls(ss, null);

  }
}
