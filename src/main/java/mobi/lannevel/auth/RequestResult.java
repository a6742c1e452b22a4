package mobi.lannevel.auth;

import java.security.cert.X509Certificate;

public class RequestResult {
    public AuthErrorMessage authResponse;
    public String message;
    public int errorType;
    public int httpCode;
    public X509Certificate serverCertificate;
    public byte[] responseBody; // As opposed to a textual response
    public long flags; // Flags describing the particulars of the request result
}
