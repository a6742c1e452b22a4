package mobi.lannevel.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.hypori.vphone.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.TlsSocketFactory;
import mobi.lannevel.logging.DebugLog;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

@SuppressLint("DefaultLocale")
public class HttpClientHelper {
    private static final String LOG_TAG = "HttpClientHelper";

    /** The singleton instance of HttpClientHelper if one has been created. */
    private static HttpClientHelper instance;

    /** The error this client certificate is expired. */
    public final String clientCertExpired;

    /** The error this client certificate is not yet valid. */
    public final String clientCertNotValidYet;

    /** The short version string of the client. */
    private final String versionName;

    /** The version of the protocol being spoken to the server. */
    private final String protocolVersion;

    public String peerCertError;
    public String serverDisconnectError;
    public String disconnectProtocolError;
    public String protocolError;
    public String certPathValidatorError;
    public String certError;
    public String tlsError;
    public String authError;
    public String authBadRequestError;
    public String invalidToken;
    public String incompatibleServer;
    public String base64DecodeError;
    public String noAuthCert;
    public String tlsSetupError;
    public String unknownServerError;
    public String unknownException;
    public String authServerError;
    public String jsonDecodeError;
    public String keychainInstallFailed;
    public String accountSyncFailed;
    public String otpExpired;
    public String unknownHostText;

    public static HttpClientHelper getInstance(final Context ctx) {
        if (instance == null) {
            instance = new HttpClientHelper(ctx);
        }

        return instance;
    }

    /**
     * Determines if an error code returned by one of the query interfaces represents
     * an error.
     *
     * @param errorCode the error code to evaluate.
     * @return true if the code represents an error, false if it corresponds to a success
     * or partial success.
     */
    public static final boolean isErrorCode(final int errorCode) {
        return (errorCode & 0xffff) == 0x4;
    }

    /**
     * Extract the HTTP error code from a client error code.
     *
     * @param errorCode the error code to evaluate.
     * @return the HTTP error code.
     */
    public static final int getErrorCode(final int errorCode) {
        if (!isErrorCode(errorCode))
            return 0;

        return (errorCode >> 16) & 0xfff;
    }

    /**
     * Build a client error code from an HTTP error code.
     */
    public static final int encodeErrorCode(final int httpErrorCode) {
        return 0x4 | ((httpErrorCode & 0xfff) << 16);
    }

    public HttpClientHelper(final Context ctx) {
        final Resources resources = ctx.getResources();
        this.peerCertError = resources.getString(R.string.peer_cert_error);
        this.serverDisconnectError = resources.getString(R.string.server_disconnect_error);
        this.disconnectProtocolError = resources.getString(R.string.disconnect_due_to_protocol_error);
        this.protocolError = resources.getString(R.string.protocol_error);
        this.certPathValidatorError = resources.getString(R.string.certpathvalidater_error);
        this.certError = resources.getString(R.string.cert_error);
        this.tlsError = resources.getString(R.string.tls_error);
        this.authError = resources.getString(R.string.authErrorException);
        this.authBadRequestError = resources.getString(R.string.authBadRequestError);
        this.invalidToken = resources.getString(R.string.invalidToken);
        this.incompatibleServer = resources.getString(R.string.incompatibleServer);
        this.tlsSetupError = resources.getString(R.string.tlsSetupError);
        this.noAuthCert = resources.getString(R.string.noAuthCert);
        this.unknownServerError = resources.getString(R.string.uknownServerError);
        this.unknownException = resources.getString(R.string.uknownException);
        this.authServerError = resources.getString(R.string.authServerError);
        this.jsonDecodeError = resources.getString(R.string.jsonDecodeError);
        this.base64DecodeError = resources.getString(R.string.base64DecodeError);
        this.keychainInstallFailed = resources.getString(R.string.keychainInstallFailed);
        this.accountSyncFailed = resources.getString(R.string.accountSyncFailed);
        this.otpExpired = resources.getString(R.string.otpExpired);
        this.unknownHostText = resources.getString(R.string.unknownHostText);
        this.clientCertExpired = resources.getString(R.string.clientCertExpired);
        this.clientCertNotValidYet = resources.getString(R.string.clientCertNotValidYet);
        versionName = ctx.getString(R.string.hypori_internal_short_version_string);
        protocolVersion = ctx.getString(R.string.PROTOCOL_VERSION);
    }

    /**
     * Find the most accurate known location available to the device.  This method
     * uses Android's LocationManager object to attempt to determine the current
     * location.  It queries all enabled providers for their last known location and
     * picks the one with the best accuracy.
     *
     * @param ctx the calling context
     * @return a Location object containing the current location, or null if no fix is
     * available.
     */
    private Location findLastKnownLocation(final Context ctx) {
        final LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

        Location lastKnown = null;

        for (final String provider : manager.getProviders(true)) {
            Location temp;
            try {
                // a SecurityException is thrown when the user hasn't given permission
                // to the application to get locations
                temp = manager.getLastKnownLocation(provider);
            } catch (final SecurityException e) {
                DebugLog.warn(LOG_TAG, "Can't get the location due to lack of permission");
                temp = null;
            }

            if (null == temp) {
                continue;
            }

            if (null != lastKnown) {
                if (temp.getAccuracy() < lastKnown.getAccuracy()) {
                    lastKnown = temp;
                }
            } else {
                lastKnown = temp;
            }
        }

        return lastKnown;
    }

    public StringBuilder buildQueryString(final Context ctx, final String... queryParams) {
        final StringBuilder sb = new StringBuilder();

        try {
            sb.append("protocolVersion=").append(URLEncoder.encode(protocolVersion, "UTF-8"))
                            .append("&clientVersion=").append(URLEncoder.encode(versionName, "UTF-8"))
                            .append("&clientType=").append(URLEncoder.encode("android", "UTF-8"));

            final Location loc = findLastKnownLocation(ctx);
            if (null != loc) {
                final String latStr = String.format(Locale.US, "%f", loc.getLatitude());
                final String lonStr = String.format(Locale.US, "%f", loc.getLongitude());

                sb.append("&latitude=").append(URLEncoder.encode(latStr, "UTF-8")).append("&longitude=")
                                .append(URLEncoder.encode(lonStr, "UTF-8"));
            }

            sb.append("&phone_model=")
                            .append(URLEncoder.encode(Build.MANUFACTURER + ' ' + Build.PRODUCT + ' ' + Build.MODEL, "UTF-8"))
                            .append("&android_version=").append(URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"));

            for (final String qp : queryParams) {
                sb.append('&');
                sb.append(qp);
            }
        } catch (final UnsupportedEncodingException e) {
            DebugLog.debugWithThrowable(LOG_TAG, e, "Error encoding url parameters");
        }

        return sb;
    }

    /**
     * Send a request to the specified host:port
     *
     * @param ctx the calling context.
     * @param host the host to initiate the connection to.
     * @param port the port to connect to
     * @param username the Basic Authentication user name.
     * @param token the Basic Authentication token.
     * @param certificate the client certificate.
     * @param resource the URI to open.
     * @param encodedParams the encoded URL parameters. May be null.
     * @param contentType the Content-Type header value. May be null.
     * @param result on return the result of the request; the message is only filled
     * in if there was an error.
     * @return the payload returned by the server or null if there was an error
     */
    public String sendRequest(final Context ctx, final String host, final int port, final String username,
                    final String token, final ClientCertificate certificate, final String resource, final String encodedParams,
                    final String contentType, final RequestResult result /* out */) {
        Map hdrValues = null;
        if (null != contentType) {
            hdrValues = new HashMap();
            hdrValues.put("Content-Type", contentType);
        }

        return sendRequestWithHeaders(ctx, host, port, username, token, certificate, resource, encodedParams, hdrValues,
                        result, false);
    }

    public String sendRequestWithHeaders(final Context ctx, final String host, final int port, final String username,
                    final String token, final ClientCertificate certificate, final String resource, final String encodedParams,
                    final Map headerValues, final RequestResult result /* out */, final boolean returnBinary) {
        final String type = encodedParams != null ? "POST" : "GET";

        return executeRequest(type, ctx, host, port, username, token, certificate, resource, encodedParams, headerValues,
                        result, returnBinary);
    }

    public String executeRequest(final String type, final Context ctx, final String host, final int port,
                    final String username, final String token, final ClientCertificate certificate, final String resource, final String encodedParams,
                    final Map headerValues, final RequestResult result /* out */, final boolean returnBinary) {
        String retVal = null;
        HttpsURLConnection connection = null;

        result.httpCode = 0;
        result.errorType = 0;
        result.message = null;
        result.authResponse = null;
        result.responseBody = null;

        if (!certificate.setupTls(ctx)) {
            DebugLog.error(LOG_TAG, "Failed to setup TLS for client cert %s", certificate.getIdentity().getAlias());
            result.message = String.format(tlsSetupError, certificate.getIdentity().getAlias(), certificate.getSetupError());
            result.errorType = 1;

            return null;
        }

        final TlsSocketFactory socketFactory = certificate.getSocketFactory();

        if (socketFactory == null) {
            result.message = "Internal error: Cannot create the socket factory";
            result.errorType = 2;

            DebugLog.error(LOG_TAG, "Failed to setup SocketFactory: %s", result.message);
            return null; // bail out, something has gone wrong
        }
        try {
            final boolean isPostMethod = (null != encodedParams && type.equals("POST")) || type.equals("PUT");

            // add any query parameters.
            String urlString = "https://" + host + ':' + port + resource;
            if (!isPostMethod && null != encodedParams) {
                urlString += '?' + encodedParams;
            }

            connection = (HttpsURLConnection) (new URL(urlString)).openConnection();

            connection.setRequestMethod(type);

            if (isPostMethod) {
                connection.setDoOutput(true);
            }

            if (null != headerValues) {
                for (final Object o : headerValues.keySet()) {
                    final String key = (String) o;
                    connection.setRequestProperty(key, (String) headerValues.get(key));
                }
            }

            connection.setDoInput(true);

            connection.setSSLSocketFactory(socketFactory);
            connection.setHostnameVerifier(new StrictHostnameVerifier());

            if (!TextUtils.isEmpty(username) || !TextUtils.isEmpty(token)) {
                final String auth = username + ':' + token; //$NON-NLS-1$
                connection.setRequestProperty("Authorization", "Basic " + new String(Base64.encode(auth.getBytes(), Base64.NO_WRAP)));
            }

            connection.setUseCaches(false);

            try {
                if (isPostMethod) {
                    DebugLog.debug(LOG_TAG, "Connecting to auth server (%s:%d) with %s?%s", host, port, resource, encodedParams);
                    connection.setFixedLengthStreamingMode(encodedParams.length());
                    final DataOutputStream outStr = new DataOutputStream(connection.getOutputStream());
                    outStr.writeBytes(encodedParams);
                    outStr.flush();
                    outStr.close();
                } else {
                    DebugLog.debug(LOG_TAG, "Connecting to auth server (%s:%d) with %s", host, port, resource);
                }

                result.httpCode = connection.getResponseCode();
                if (result.httpCode / 100 != 2) {
                    final String msg = connection.getResponseMessage();
                    handleErrorResponse(certificate.getIdentity().getAlias(), result, connection, msg, encodeErrorCode(result.httpCode));
                    DebugLog.debug(LOG_TAG, "Error from server %s: %s (%d)", host, result.message, result.httpCode);
                    return null;
                }

                result.serverCertificate = findServerCertificate(connection);
                DebugLog.debug(LOG_TAG, "negotiated cipher is %s", connection.getCipherSuite());

                if (null == result.serverCertificate) {
                    result.message = noAuthCert;
                    result.errorType = 5;
                    DebugLog.debug(LOG_TAG, "Error Retrieving certificate from server %s connection: %s", host, result.message);
                    return null;
                }
            } catch (final IOException ioE) {
                DebugLog.debugWithThrowable(LOG_TAG, ioE, "Server %s connection error: %s", host, ioE.getMessage()); //$NON-NLS-1$
                result.message = ioE.getLocalizedMessage();
                if (null == result.message) {
                    result.message = unknownServerError;
                }

                result.errorType = 6;

                if (result.message
                                .equalsIgnoreCase("No authentication challenges found")) {
                    result.message = String.format(authError,
                                    "No authentication challenges found");
                    result.errorType = encodeErrorCode(HttpURLConnection.HTTP_UNAUTHORIZED);
                    result.httpCode = HttpURLConnection.HTTP_UNAUTHORIZED;
                } else if (result.message.equalsIgnoreCase("No peer certificate")) {
                    result.message = peerCertError;
                    result.errorType = 7;
                } else if ((ioE instanceof SSLException)
                                && "Connection closed by peer".equals(ioE.getMessage())) {
                    result.message = serverDisconnectError;
                    result.errorType = 8;
                } else if (ioE instanceof SSLHandshakeException) {
                    if (ioE.getCause() instanceof SSLProtocolException) {
                        final X509Certificate clientCert = certificate.getCertificate();
                        try {
                            // report an expired or not yet valid client certificate
                            // rather than a generic protocol error.
                            if (null != clientCert) {
                                clientCert.checkValidity();
                            }

                            result.message = protocolError;
                            result.errorType = 10;
                        } catch (final CertificateExpiredException cee) {
                            DebugLog.error(LOG_TAG, "Client certificate is expired");
                            result.message = clientCertExpired;
                            result.errorType = 12;
                        } catch (final CertificateNotYetValidException cee) {
                            DebugLog.error(LOG_TAG, "Client certificate is not yet valid");
                            result.message = clientCertNotValidYet;
                            result.errorType = 12;
                        }
                    } else if (ioE.getCause() instanceof CertificateException) {
                        final Throwable rootCause = ioE.getCause().getCause();
                        if (rootCause instanceof CertPathValidatorException) {
                            Throwable actualException = rootCause.getCause();
                            if (null == actualException) {
                                actualException = rootCause;
                            }
                            result.message = String
                                            .format(certPathValidatorError,
                                                            actualException.getClass()
                                                                            .getSimpleName());
                            result.errorType = 11;
                        } else {
                            result.message = String.format(certError, (null != rootCause ? rootCause : ioE.getCause()).
                                            getClass().getSimpleName());
                            result.errorType = 12;
                        }
                    } else {
                        result.message = String.format(unknownException, null != ioE.getCause()
                                        ? ioE.getCause().getLocalizedMessage() : ioE.getLocalizedMessage());
                    }
                } else if ((ioE instanceof SSLException)
                                && null != ioE.getMessage() && ioE.getMessage().startsWith(
                                                "SSL handshake aborted:")) {
                    result.message = disconnectProtocolError;
                    result.errorType = 9;
                } else if (ioE instanceof UnknownHostException) {
                    result.message = String.format(unknownHostText, host, port);
                }

                return null;
            } catch (final IllegalArgumentException e) {
                final String message = e.getLocalizedMessage();
                DebugLog.debugWithThrowable(LOG_TAG, e, "Internal Exception: %s", message);
                if ("protocol TLSv1.2 is not supported".equals(message)) {
                    result.message = tlsError;
                    result.errorType = 10;
                } else {
                    result.message = message;
                    result.errorType = 13;
                }
                return null;
            }

            try {
                final InputStream is = connection.getInputStream();
                if (returnBinary) {
                    retVal = "";
                    result.responseBody = readBytes(is, connection.getContentLength());
                } else {
                    retVal = readText(is, connection.getContentLength());
                }
            } catch (final IOException ioE) {
                result.message = ioE.getLocalizedMessage();
                result.errorType = 13;

                DebugLog.debug(LOG_TAG, "IO Exception reading dats from the server: %s", result.message);
                return null;
            }
        } catch (final MalformedURLException m) {
            result.message = m.getLocalizedMessage();
            result.errorType = 14;

            DebugLog.debug(LOG_TAG, "Something messed up with the URL: %s", result.message);
            return null;
        } catch (final IOException ioE) {
            result.message = ioE.getLocalizedMessage();
            result.errorType = 15;

            DebugLog.debug(LOG_TAG, "Unexpected I/O Exception attempting to contact the server: %s", result.message);
            return null;
        } finally {
            // always release the connection, even if the stream was not read.
            if (null != connection) {
                connection.disconnect();
            }
        }

        return retVal;
    }

    /**
     * Suck in all the response from the server. The content length, if > 0, is used
     * as the size of the read buffer, otherwise a 512 byte buffer is used. The bytes
     * are decoded with the platform default charset.
     *
     * @param istr the InputStream to read from.
     * @param contentLength the number of bytes per the HTTP protocol to be read.
     * @return a newly allocated string built from the content provided by the server.
     * @throws IOException if an I/O error occurred reading from the stream.
     */
    private String readText(final InputStream istr, int contentLength) throws IOException {

        if (contentLength <= 0) {
            contentLength = 512;
        }

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final byte[] buf = new byte[contentLength];
        int read = 0;

        while ((read = istr.read(buf)) != -1) {
            baos.write(buf, 0, read);
        }

        baos.close();
        istr.close();

        return new String(baos.toByteArray());
    }

    private byte[] readBytes(final InputStream istr, int contentLength) throws IOException {

        if (contentLength <= 0) {
            contentLength = 512;
        }

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final byte[] buf = new byte[contentLength];
        int read = 0;

        while ((read = istr.read(buf)) != -1) {
            baos.write(buf, 0, read);
        }

        baos.close();
        istr.close();

        return baos.toByteArray();
    }

    /**
     * This method attempts to extract JSON from the body of an HTTP error code. If
     * this fails for some reason then a more reasonable message is returned to the
     * caller.
     *
     * @param clientCertName the logical name of the client certificate.
     * @param result the result of the HTTP request.
     * @param httpConnection the connection to the server.
     * @param origMsg the original reason code for the HTTP request failing.
     * @param responseErrorCode the client error code for the HTTP response code.
     */
    private void handleErrorResponse(final String clientCertName, final RequestResult result,
                    final HttpsURLConnection httpConnection, final String origMsg, final int responseErrorCode) {

        if ((result.httpCode >= 500) && (result.httpCode <= 599)) {
            try {
                final String jsonRes = readText(httpConnection.getErrorStream(), httpConnection.getContentLength());
                DebugLog.debug(LOG_TAG, "auth json response: %s", jsonRes);
                result.authResponse = AuthErrorMessage.parse(jsonRes);
                if (null == result.authResponse) {
                    result.message = String.format(authError, origMsg);
                    result.errorType = responseErrorCode;
                } else {
                    result.errorType = responseErrorCode;
                    result.message = result.authResponse.formatMessages();
                }
            } catch (final IOException ioE) {
                result.message = String.format(authServerError, origMsg);
                result.errorType = responseErrorCode;
                result.authResponse = null;
                DebugLog.debug(LOG_TAG, "IO Exception reading authentication token: %s", result.message);
            }
        } else {
            result.errorType = 0;
            String errorMessage = origMsg;
            switch (result.httpCode) {
                case HttpURLConnection.HTTP_UNAUTHORIZED: {
                    final Map<String, List<String>> headers = httpConnection.getHeaderFields();

                    if (!headers.containsKey("WWW-Authenticate") && null != clientCertName) {
                        DebugLog.debug(LOG_TAG, "Auth error is related to some kind of cert failure");
                        result.errorType = 12;
                        result.message = String.format(certError, clientCertName);
                        break;
                    }

                    if (headers.containsKey("X-Auth-Token-OTP")
                                    && null == clientCertName) {
                        DebugLog.debug(LOG_TAG, "Auth error is really an OTP failure");
                        result.httpCode = 594;
                        result.errorType = encodeErrorCode(594);
                        result.message = otpExpired;
                        result.authResponse = null;
                        return;
                    }

                    if (headers.containsKey("X-Auth-TouchID-OK")) {
                        final String touchIdOk = httpConnection.getHeaderField("X-Auth-TouchID-OK");

                        // an empty value or "true" means the fingerprint auth was accepted.
                        if (!TextUtils.isEmpty(touchIdOk) && !touchIdOk.equalsIgnoreCase("true")) {
                            break;
                        }
                        result.flags |= 1L;
                    }

                    break;
                }
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    errorMessage = authBadRequestError;
                    break;
            }

            if (result.errorType == 0) {
                result.message = String.format(authError, errorMessage);
                result.errorType = responseErrorCode;
                result.authResponse = null;
            }
        }
    }

    /**
     * Find the server's certificate: the first certificate presented that is not a
     * CA certificate, or the first certificate if all of them are CA certificates.
     *
     * @param connection the connection to the server.
     * @return the server certificate, or null if it could not be retrieved.
     */
    private X509Certificate findServerCertificate(final HttpsURLConnection connection) {

        try {
            if (null != connection) {
                final Certificate[] certs = connection.getServerCertificates();

                for (final Certificate x : certs) {
                    if (((X509Certificate) x).getBasicConstraints() == -1) {
                        // found my leaf node (end certificate).
                        return (X509Certificate) x;
                    }

                    final boolean[] keyUsage = ((X509Certificate) x).getKeyUsage();
                    if (null == keyUsage) {
                        DebugLog.debug(LOG_TAG, "There is no keyUsage list");
                    } else {
                        if (keyUsage[5]) {
                            DebugLog.debug(LOG_TAG, "Got us a cert signing certificate (CA)");
                        }
                    }
                }

                return (X509Certificate) certs[0];
            }
        } catch (final SSLPeerUnverifiedException e) {
            DebugLog.debugWithThrowable(LOG_TAG, e, "Exception: %s", e.getLocalizedMessage());
        }

        return null;
    }
}
