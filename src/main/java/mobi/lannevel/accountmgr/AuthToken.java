package mobi.lannevel.accountmgr;

import android.security.keystore.KeyProperties;
import android.util.Base64;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import mobi.lannevel.cache.model.CacheEntry;
import mobi.lannevel.cache.model.EntryHandle;
import mobi.lannevel.logging.ByteEncoder;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.security.ClientCertificate;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * An authToken. Used for authentication of the client to the host.
 */
public class AuthToken {
  private static final String TAG = AuthToken.class.getSimpleName();
  private static final ASN1ObjectIdentifier SHA256_OID = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.2.1");

  private CacheEntry claims;
  private String base64Token;
  private byte[] contentBytes;
  private byte[] signature;
  private String hashAlgorithm;
  private byte[] payload;
  private String json;

  private String signedToken;

  /**
   * Construct an authToken from the server
   */
  public AuthToken(CacheEntry claims, String base64Token, byte[] contentBytes, byte[] signature, String hashAlgorithm, byte[] payload, String json) {
    this.claims = claims;
    this.base64Token = base64Token;
    this.signature = signature;
    this.hashAlgorithm = hashAlgorithm;
    this.payload = payload;
    this.json = json;
    this.contentBytes = contentBytes;

    // Make sure there is a nonce
    if (this.claims.parentPath == null) {
      generateNonce();
    }
  }

  /**
   * Construct an empty AuthToken object.
   */
  public AuthToken() {
    claims = new CacheEntry();
  }

  /**
   * Generates and sets the nonce (parentPath)
   */
  public void generateNonce() {
    if (claims.parentPath == null) {
      SecureRandom rnd = new SecureRandom();
      byte[] bytes = new byte[16];
      rnd.nextBytes(bytes);
      claims.parentPath = String.valueOf(ByteEncoder.encode(bytes));
    }
  }

  /**
   * Returns a byte[] that should be tested by the signature.
   */
  private byte[] buildSignedBytes() {
    int newLength = payload.length + 4;

    byte[] newBytes = new byte[newLength];
    ByteBuffer buffer = ByteBuffer.wrap(newBytes);
    buffer.order(ByteOrder.BIG_ENDIAN);
    buffer.put(payload);
    buffer.putInt(payload.length);

    return newBytes;
  }

  /*
   * pathsMatch(path1, path2) Ensures that these two paths match. Either can start with a '/'
   */
  private boolean pathsMatch(String path1, String path2) {
    boolean retVal = false;
    char[] p1 = path1.toCharArray();
    char[] p2 = path2.toCharArray();

    if (p1 == null || p2 == null || p1.length == 0 || p2.length == 0)
      return false;

    int i1 = 0;
    int i2 = 0;
    if (p1[i1] == '/')
      i1++;
    if (p2[i2] == '/')
      i2++;

    // Verify that all characters match up until we run out of characters.
    for (int x = 0; i1 < p1.length; x++) {
      if (i2 >= p2.length) {
        // If we run out of comparison characters, there's no match.
        return false;
      }

      if (p2[i2] == p1[i1]) {
        i2++;
        i1++;
      } else if (((p2[i2] == ',') || (p2[i2] == '/')) && ((p1[i1] == ',') || (p1[i1] == '/'))) {
        i2++;
        i1++;
      } else {
        break;
      }
    }

    if (i1 == p1.length || i2 == p2.length) {
      // Allow matching on partial paths. We must have iterated through one of the strings.
      retVal = true;
    }

    return retVal;
  }

  /**
   * Verifies this token's signature.
   *
   * @param publicKey
   *    The certificate whose public key is used to verify the signature.
   */
  public boolean verifySignature(X509Certificate publicKey) {
    boolean retVal = false;

    if (hashAlgorithm == null) {
      DebugLog.error(TAG, "Hashing algorithm can't be null");
    } else {
      String newHashAlgorithm = null;
      if (hashAlgorithm.equals("SHA-1")) {
        newHashAlgorithm = "SHA1";
      } else if (hashAlgorithm.equals("SHA-256")) {
        newHashAlgorithm = "SHA256";
      } else if (hashAlgorithm.equals("SHA-384")) {
        newHashAlgorithm = "SHA384";
      } else if (hashAlgorithm.equals("SHA-512")) {
        newHashAlgorithm = "SHA512";
      } else {
        DebugLog.error(TAG, "Unknown Hashing algorithm = %s", hashAlgorithm);
        return false;
      }
      if (signature == null) {
        DebugLog.error(TAG, "Signature can't be null");
      } else {
        // build signed bytes
        byte[] signedBytes = buildSignedBytes();

        if (signedBytes == null) {
          DebugLog.error(TAG, "failed to get bytes to verify");
        } else {
          Signature rsa = null;

          // Generate a signature object.
          try {
            String algorithm;

            if (publicKey.getPublicKey().getAlgorithm().equals("RSA")) {
              algorithm = newHashAlgorithm + "withRSA";
            } else if (publicKey.getPublicKey().getAlgorithm().equals("EC")) {
              algorithm = newHashAlgorithm + "withECDSA";
            } else if (publicKey.getPublicKey().getAlgorithm().equals("DSA")) {
              algorithm = newHashAlgorithm + "withDSA";
            } else {
              DebugLog.error(TAG, "Unsupported public key type: %s", publicKey.getPublicKey().getAlgorithm());
              return false;
            }

            rsa = Signature.getInstance(algorithm);
          } catch (NoSuchAlgorithmException e) {
            DebugLog.errorWithThrowable(TAG, e, "Error getting signature algorithm");
            return false;
          }

          // Verify the signature.
          try {
            rsa.initVerify(publicKey);
          } catch (InvalidKeyException e) {
            DebugLog.errorWithThrowable(TAG, e, "Invalid Key in the certificate for %s",
                    publicKey.getSubjectDN());
            return false;
          }

          try {
            rsa.update(signedBytes);
          } catch (SignatureException e) {
            DebugLog.errorWithThrowable(TAG, e, "Invalid Signature for %s", publicKey.getSubjectDN());
            return false;
          }

          try {
            if (rsa.verify(signature)) {
              retVal = true;
            } else {
              DebugLog.error(TAG, "Invalid signature for %s", publicKey.getSubjectDN());
            }
          } catch (SignatureException e) {
            DebugLog.errorWithThrowable(TAG, e, "Invalid signature for %s", publicKey.getSubjectDN());
            return false;
          }
        }
      }
    }

    return retVal;
  }

  /**
   * Checks for a valid AuthToken. responseCert should not be null but if
   * *necessary* you can pass null. Checks for
   * 1. Matching name. (serviceType)
   * 2. Valid subject.
   * 3. Matching vdId.
   *
   * @param responseCert
   *            the certificate to use for verifying the token
   * @param type
   *            the service type the token should represent
   * @param subjectDomainName
   *            the domain name this token should have if there is one
   * @param vdId
   *            the virtual device id of the token
   */
  public boolean checkCertificate(X509Certificate responseCert, String type, String subjectDomainName, String vdId) {
    boolean isGoodCert = false;

    // Before we check for anything else, the signature must check out.
    if (responseCert == null || verifySignature(responseCert)) {
      if (claims.name.equals(type)) {
        // Verify that the subject matches the expected domain name.
        if (subjectDomainName != null && !pathsMatch(claims.tag, subjectDomainName)) {
          DebugLog.debug(TAG, "Subjects don't match/verify: %s != %s", claims.tag, subjectDomainName);
        } else if (vdId == null || stringsEqual(vdId, claims.mimeType)) {
          isGoodCert = true;
        }
      }
    }
    return isGoodCert;
  }

  /**
   * Has the token expired?
   */
  public boolean isExpired() {
    long now = System.currentTimeMillis() / 1000L;    // Get the number of seconds since the epoch.
    if (now > claims.lastModified) {
      DebugLog.debug(TAG, "Token has expired: %d, %d", now, claims.lastModified);
      return true;
    }

    return false;
  }

  /**
   * Gets the host
   */
  public String getHost() {
    return claims != null ? claims.etag : null;
  }

  /**
   * Gets the port
   */
  public int getPort() {
    return claims != null ? claims.status : -1;
  }

  /**
   * Gets the subject
   */
  public String getSubject() {
    return claims != null ? claims.tag : null;
  }

  /**
   * Gets the virtual device type
   */
  public String getVirtualDeviceType() {
    return claims != null ? claims.hash : null;
  }

  private boolean stringsEqual(String s, String t) {
    if (s.equals(t)) {
      return true;
    }
    return false;
  }

  /**
   * Returns the token in a Base64 encoded string. Not yet implemented
   */
  public String toBase64() {
    throw new RuntimeException(TAG + " toBase64 not implemented yet");
  }

  /**
   * Returns the token in its base64 form.
   */
  public String getBase64Token() {
    // If there was a token built from the server, then return that. Otherwise fall back to toBase64().
    return base64Token != null ? base64Token : toBase64();
  }

  /**
   * Fetches the hashing algorithm used
   */
  private static String hashAlgorithmName(int algorithm) {
    String retVal = "SHA-256";        // If there is any question, default to SHA-256.
    switch (algorithm) {
      case 0:
        retVal = "SHA-1";
        break;

      case 1:
        retVal = "SHA-256";
        break;

      case 2:
        retVal = "SHA-384";
        break;

      case 3:
        retVal = "SHA-512";
        break;

      default:
        DebugLog.error(TAG, "Unknown hash algorithm with id=%d. Will return default=%s", algorithm, retVal);
        break;
    }

    return retVal;
  }

  /**
   * Parse the authToken. Can return null is the base64 token is invalid.
   *
   * @param tokenStr
   *            the bse64 encoded token to parse
   *
   * Token layout: 4-byte signature size, the signature, a 4-byte hashing
   * algorithm id (0: SHA-1 1: SHA-256 2: SHA-384 3: SHA-512) and the UTF-8
   * json payload.
   */
  public static AuthToken parse(String tokenStr) {
    // Verify parameters.
    if (tokenStr == null) {
      DebugLog.error(TAG, "Null base64 AuthToken from the server");
      return null;
    }

    if (tokenStr.length() > 8192) {
      DebugLog.error(TAG, "A base64 token %d bytes long is larger than the maximum=%d",
              tokenStr.length(), 8192);
      return null;
    }

    // Read in the data and convert to bytes.
    byte[] contentBytes;
    try {
      contentBytes = Base64.decode(tokenStr, Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      DebugLog.error(TAG, "Invalid base64 AuthToken from the server");
      return null;
    }
    if (contentBytes.length < 4) {
      DebugLog.error(TAG, "AuthToken of %d bytes is too short", contentBytes.length);
      return null;
    }
    ByteBuffer buffer = ByteBuffer.wrap(contentBytes);
    int unparsedSize = contentBytes.length;

    /*
     * Begin reading signature.
     */

    // Make sure that we have enough bytes for the signature.
    int sigSize = buffer.getInt();
    unparsedSize -= 4;        // We've read in 4 bytes.

    if (sigSize < 0 || sigSize > unparsedSize) {
      DebugLog.error(TAG, "Signature size of %d is larger than unparsed byte count=%d",
              sigSize, unparsedSize);
      return null;
    }

    // Get the signature from the data.
    byte[] signature = new byte[sigSize];
    buffer.get(signature);
    unparsedSize -= sigSize;

    /*
     * The signed bytes are: 1. Payload String 2.
     * 4-byte big endian int of Payload length
     */

    /*
     * Begin parsing the hashing Algorithm. The struct here has the 4 byte
     * integer, then any data. This function is only concerned with the hashing
     * algorithm.
     */

    // Make sure the hashing algorithm is there.
    if (unparsedSize < 4) {
      DebugLog.error(
              TAG,
              "There is only %d bytes left to parse which is not enough to get the hash algorithm enum",
              unparsedSize);
      return null;
    }

    int hashAlgorithm = buffer.getInt();
    unparsedSize -= 4;

    // Get the hashAlgorithmString name.
    String hashAlgorithmString = AuthToken.hashAlgorithmName(hashAlgorithm);

    if (unparsedSize <= 0) {
      DebugLog.error(TAG, "No bytes left for parsing the json payload!");

      return null;
    }

    // Read the json.
    byte[] jsonPayload = new byte[unparsedSize];
    buffer.get(jsonPayload);

    String jsonString;
    try {
      jsonString = new String(jsonPayload, "UTF-8");
    } catch (Exception e) {
      DebugLog.error(TAG, "Failed to parse %d json bytes. error=%s", unparsedSize, e.getLocalizedMessage());
      return null;
    }

    return buildToken(tokenStr, contentBytes, signature, hashAlgorithmString, jsonPayload, jsonString);
  }

  /**
   * Parses the jsonString to create the AuthToken object.
   *
   * @return a built AuthToken object -or- null if an error was encountered
   */
  private static AuthToken buildToken(String tokenStr, byte[] contentBytes, byte[] signature, String hashAlgorithmString,
               byte[] jsonPayload, String jsonString) {
    AuthToken retVal = null;

    CacheEntry claims = new CacheEntry();

    if (jsonString != null) {
      try {
        JSONObject json = new JSONObject(jsonString);

        // version - to be used to make compatibility changes later.
        try {
          claims.key = json.getString("version");
        } catch (JSONException ex) {
          // Tokens without a version specifier default to 3.0.2.
          claims.key = "3.0.2";
        }

        int[] version = parseVersion(claims.key);
        if (version == null) {
          DebugLog.error(TAG, "Error parsing version string = %s", claims.key);
          return null;
        }

        // Split the version into major, minor and point
        claims.flags = version[0];  // Major
        claims.size = version[1];    // Minor
        claims.type = version[2];    // Point

        // serviceType
        claims.name = json.getString("serviceType");

        // issued at time
        claims.timestamp = json.getLong("iat");

        // token not valid before
        claims.expires = json.getLong("nbt");

        // expiration
        claims.lastModified = json.getLong("expiration");

        // host/port
        claims.etag = json.getString("host");
        claims.status = json.getInt("port");

        // vdId
        claims.mimeType = json.getString("vdId");

        // user ID
        try {
          claims.path = json.getString("uuid");
        } catch (JSONException ex) {
          // OPTIONAL FIELD.
          claims.path = null;
        }

        // Subject
        claims.tag = json.getString("subject");

        // Groups
        JSONArray groups;
        try {
          groups = json.getJSONArray("groups");
          // If there were no exceptions, then we know that the JSONArray exists.
          claims.headers = new String[groups.length()];

          for (int i = 0; i < claims.headers.length; i++) {
            claims.headers[i] = groups.getString(i);
          }
        } catch (JSONException ex) {
          // OPTIONAL FIELD. Don't crash since there were no groups.
          claims.headers = new String[0];    // Just so it's not null
        }

        // GPS location.
        JSONObject location = json.optJSONObject("location");
        if (location == null) {
          claims.metadata = null;
        } else {
          // The location exists.
          claims.metadata = new EntryHandle(claims);

          claims.metadata.label = location.getString("latitude");
          claims.metadata.location = location.getString("longitude");
        }

        // Token nonce.
        claims.parentPath = json.getString("random");

        try {
          // Virtual Device Type ID.
          claims.hash = json.getString("virtualDeviceType");
        } catch (JSONException jEx) {
          claims.hash = "FullVM";
        }

        // Check to see if we have a supported virtualDeviceType.
        if (!isValidDeviceType(claims.hash)) {
          DebugLog.error(TAG, "Unknown Virtual Device Type: %s", claims.hash);

          return null;
        }

        try {
          claims.complete = json.getBoolean("spice_client_signing_required");
        } catch (JSONException ex) {
          // Bad entry, we'll go with the default value of false in this case.
          claims.complete = false;
        }
      } catch (JSONException e) {
        DebugLog.error(TAG, "Error decoding JSON: %s", e.getMessage());
        return null;
      }

      retVal = new AuthToken(claims, tokenStr, contentBytes, signature, hashAlgorithmString, jsonPayload, jsonString);
    } else {
      DebugLog.debug(TAG, "Null AuthToken from the server");
    }
    return retVal;
  }

  @Override
  public String toString() {
    return getBase64Token();
  }

  /**
   * A static method to parse any given version string. Needs to handle 4.9
   * and 5 and 6.4.9 This returns an array of integers such that newer
   * versions compare larger. Returns null on an error.
   */
  private static int[] parseVersion(String v) {
    int[] result = null;

    int[] version = new int[3];        // major, minor, point

    String[] pieces = v.split("\\.");
    if (pieces.length >= 1) {
      try {
        if (pieces.length == 1) {
          // Just the major.
          version[0] = Integer.parseInt(pieces[0]);
          version[2] = 0;    // Point
          version[1] = 0;    // Minor
        } else if (pieces.length == 2) {
          // Major and minor.
          version[0] = Integer.parseInt(pieces[0]);
          version[1] = Integer.parseInt(pieces[1]);
          version[2] = 0;
        } else {
          // Major, minor, point. Don't worry about anything beyond that.
          version[0] = Integer.parseInt(pieces[0]);
          version[1] = Integer.parseInt(pieces[1]);
          version[2] = Integer.parseInt(pieces[2]);
        }

        result = version;
      } catch (NumberFormatException e) {
        // We'll return null for now.
      }
    }

    return result;
  }

  private static final boolean isValidDeviceType(String deviceType) {
    return deviceType.equals("PublishedApp") || deviceType.equals("FullVM");
  }

  /**
   * signs the token if required by the host,
   * @return the signed token (or the base token if the signature is not required)
   */
  public String signToken(ClientCertificate cert) {
    String retVal;

    if (claims.complete) {
      // signature is required by the host
      if (signedToken == null) {
        // The token hasn't been signed yet, so try to sign it and return the signature
        try {
          X509Certificate issuerCert = cert.getCertificate();

          // Get the signature algorithm based on the key type
          String signatureAlgorithm;
          String keyAlgorithm = issuerCert.getPublicKey().getAlgorithm();
          if (KeyProperties.KEY_ALGORITHM_RSA.equals(keyAlgorithm)) {
            signatureAlgorithm = "SHA256withRSA";
          } else if (KeyProperties.KEY_ALGORITHM_EC.equals(keyAlgorithm)) {
            signatureAlgorithm = "SHA256withECDSA";
          } else {
            DebugLog.errorWithThrowable(TAG, new InvalidKeyException("Key must be RSA or EC"), "Key must be RSA or EC");
            return null;
          }

          // Attach the certificate to the store
          List<X509Certificate> certList = new ArrayList<X509Certificate>();
          certList.add(issuerCert);
          JcaCertStore certs = new JcaCertStore(certList);

          // Create the content to sign
          CMSProcessableByteArray msg = new CMSProcessableByteArray(contentBytes);

          // Create the generator and store the certificates that will be used to sign the data
          CMSSignedDataGenerator gen = new CMSSignedDataGenerator();

          ContentSigner contentSigner = new JcaContentSignerBuilder(signatureAlgorithm).build(cert.getPrivateKey());
          gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                  .build(contentSigner, issuerCert));

          gen.addCertificates(certs);

          // Apply the signature and generate the signed data.
          CMSSignedData csd = gen.generate(msg, true);

          // Get the signature out and convert to base64
          signedToken = new String(Base64.encode(csd.getEncoded(), Base64.NO_WRAP));
        } catch (OperatorCreationException e) {
          DebugLog.debugWithThrowable(TAG, e, "Can't sign token using CMS");
        } catch (CertificateEncodingException e) {
          DebugLog.debugWithThrowable(TAG, e, "Can't sign token using CMS");
        } catch (CMSException e) {
          DebugLog.debugWithThrowable(TAG, e, "Can't sign token using CMS");
        } catch (IOException e) {
          DebugLog.debugWithThrowable(TAG, e, "Can't sign token using CMS");
        }
      }
      retVal = signedToken;
    } else {
      // The host hasn't requested signed tokens, so return the base64 version
      retVal = getBase64Token();
    }
    return retVal;
  }
}
