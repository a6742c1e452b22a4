package mobi.lannevel.security;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/**
 * Presents one client key and its certificate chain, whatever store they came from.
 */
class AliasKeyManager extends X509ExtendedKeyManager {

  private final String alias;
  private final PrivateKey privateKey;
  private final X509Certificate[] chain;

  AliasKeyManager(String alias, PrivateKey privateKey, X509Certificate[] chain) {

    this.alias = alias;
    this.privateKey = privateKey;
    this.chain = chain;
  }

  @Override
  public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {

    return alias;
  }

  @Override
  public String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {

    return alias;
  }

  @Override
  public String[] getClientAliases(String keyType, Principal[] issuers) {

    return new String[] { alias };
  }

  @Override
  public X509Certificate[] getCertificateChain(String alias) {

    return this.alias.equals(alias) ? chain : null;
  }

  @Override
  public PrivateKey getPrivateKey(String alias) {

    return this.alias.equals(alias) ? privateKey : null;
  }

  @Override
  public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {

    return null;
  }

  @Override
  public String[] getServerAliases(String keyType, Principal[] issuers) {

    return null;
  }
}
