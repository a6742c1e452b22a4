/*
 * Opens a plain or TLS socket to a host and port and wraps it in a ChannelSocket, choosing by
 * whether the client certificate reports itself secure. For TLS, createSecureSocket builds the
 * socket from the certificate's factory and registers this manager to log each completed
 * handshake. On older platforms it also forces the handshake under a shared lock. openChannel then
 * checks the host name against the session before wrapping the socket. A TLS socket that fails the
 * hostname check, or hits an IOException during setup, is closed before the exception propagates.
 */
package mobi.lannevel.client.io;

import android.os.Build;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.TlsSocketFactory;
import mobi.lannevel.logging.DebugLog;

/**
 * Factory for creating ChannelSockets
 */
public class ChannelSocketManager implements HandshakeCompletedListener
{
  /**
   * Created lazily by getInstance, whose class-level lock keeps two threads from creating separate
   * instances.
   */
  private	static	ChannelSocketManager			instance				= null;
  /**
   * Serializes explicit handshakes across all sockets on platform level 19 and below.
   */
  private static  final Object                          lock                = new Object();
  private static  HostnameVerifier                      hostnameVerifier    = HttpsURLConnection.getDefaultHostnameVerifier();

  ChannelSocketManager()
  {
    DebugLog.debug("ChannelSocketMgr", "Creating ChannelSocketMgr");
  }

  public	static	final synchronized ChannelSocketManager	getInstance()
  {
    if(null == instance) {
      instance = new ChannelSocketManager();
    }
    return instance;
  }

  public ChannelSocket openChannel(final String channelName, final String host, final int port,  final ClientCertificate clientCert) throws IOException
  {
    try {
      Socket socket = null;
      ChannelSocket channelSocket = null;

      if(clientCert.isSecure()) {
        DebugLog.debug("ChannelSocketMgr", "Will create Secured Socket For Channel: %s", channelName);

        SSLSocket secureSocket = createSecureSocket(clientCert.getSocketFactory(), host, port);
        // getSession runs the handshake if it has not run yet and blocks until it finishes, so the
        // peer identity is ready for the hostname check.
        SSLSession session = secureSocket.getSession();
        if (!hostnameVerifier.verify(host, session)) {
          // Chains a CertificateException whose cause is a CertPathValidatorException, so callers
          // that inspect causes see a certificate failure. The socket is closed first so it does
          // not stay open.
          SSLHandshakeException sslException = new SSLHandshakeException("Hostname " + host + " not verified " + session.getPeerPrincipal());
          CertificateException cause = new CertificateException();
          cause.initCause(new CertPathValidatorException());
          sslException.initCause(cause);
          secureSocket.close();
          throw sslException;
        }

        channelSocket = new ChannelSocket(channelName, secureSocket, true, host, port);
      }
      else {
        socket = new Socket(host, port);
        // With lingering turned off, close returns without waiting for unsent data.
        socket.setSoLinger(false, 0);
        channelSocket = new ChannelSocket(channelName, socket, false, host, port);
      }
      return channelSocket;
    }
    catch (IOException ex) {
      // sneakyThrow rethrows the same exception object unchanged. The leading throw only marks
      // that the method ends here.
      throw sneakyThrow(ex);
    }
  }

  private SSLSocket createSecureSocket(final TlsSocketFactory sslSocketFactory, final String host, final int port) throws IOException
  {
    UnknownHostException cause	= null;

    SSLSocket socket = null;
    try {
      socket = (SSLSocket)sslSocketFactory.createSocket(host,port);
      socket.setSoLinger(false, 0);
      socket.addHandshakeCompletedListener(this);
      if (Build.VERSION.SDK_INT <= 19) {
        synchronized(lock) {
          socket.startHandshake();
        }
      }
      return socket;
    }
    catch (UnknownHostException uhx){
      cause	= uhx;
    }
    catch (IOException iox) {
      if(socket!=null) {
        socket.close();
      }
      throw iox;
    }

    //If we catch, close and then throw an exception.
    DebugLog.debug("ChannelSocketMgr", cause.getLocalizedMessage());
    if(socket!=null) {
      socket.close();
    }
    throw new IOException(cause.getLocalizedMessage());
  }

  /**
   * Called from a worker thread
   * @param event HandshakeCompleted event
   */
  @Override
  public void handshakeCompleted(HandshakeCompletedEvent event)
  {
    DebugLog.debug("ChannelSocketMgr", "handshakeCompleted with Cipher Suite: " + event.getSocket().getSession().getCipherSuite());
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
  {
    // Generic casts are erased at runtime, so the checked throwable escapes unwrapped and the
    // method never returns normally.
    throw (T) thrown;
  }

}
