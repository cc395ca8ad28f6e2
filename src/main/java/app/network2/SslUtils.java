/*
 * Builds an SSL socket factory together with the X509TrustManager it was initialised with, the
 * pair that OkHttp's sslSocketFactory takes. The public entry points differ only in whether a
 * client key store and server certificates are given. create loads key managers and trust managers
 * from these, picks one X509TrustManager and initialises a TLS SSLContext with both.
 */
package app.network2;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
  public static X509TrustManager trustAllManager = new DefaultTrustManager();
  public static HostnameVerifier allowAllHostnames = new TrustAllHostnameVerifier();

  public static class SslContextResult {
    public SSLSocketFactory socketFactory;
    public X509TrustManager trustManager;
  }

  /**
   * An empty certificate array makes loadTrustManagers return null, so the platform default trust
   * store is used, with no client key.
   */
  public static SslContextResult createDefaultClient() {
    return create(null, null, null, new InputStream[0]);
  }

  /**
   * Server certificates are optional here; with none, platform default trust is combined with the
   * client key.
   */
  public static SslContextResult fromKeyStore(InputStream clientKeyStoreData, String clientKeyStorePassword, InputStream... serverKeyStoreData) {
    return create(null, clientKeyStoreData, clientKeyStorePassword, serverKeyStoreData);
  }

  private static SslContextResult create(X509TrustManager overrideTrust, InputStream clientKeyStoreData, String clientKeyStorePassword, InputStream... serverKeyStoreData) {
    try {
      SslContextResult result = new SslContextResult();
      KeyManager[] keyManagers = loadKeyManagers(clientKeyStoreData, clientKeyStorePassword);
      TrustManager[] trustManagers = loadTrustManagers(serverKeyStoreData);
      // Priority: override, then trust from the given certificates, then platform default. If
      // loading the certificates fails, create returns null.
      X509TrustManager trustManager = overrideTrust != null ? overrideTrust : (trustManagers != null ? findX509Trust(trustManagers) : platformTrustManager());
      // A null SecureRandom lets the provider choose its default source.
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(keyManagers, new TrustManager[] { trustManager }, null);
      result.socketFactory = sslContext.getSocketFactory();
      result.trustManager = trustManager;
      return result;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Trust comes only from the given certificates, and no client key is presented.
   */
  public static SslContextResult fromCertificates(InputStream... serverKeyStoreData) {
    return create(null, null, null, serverKeyStoreData);
  }
  
  /**
   * Initialising with a null KeyStore loads the platform's default trusted certificates.
   */
  private static X509TrustManager platformTrustManager() throws Exception {
    TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trustFactory.init((KeyStore) null);
    return findX509Trust(trustFactory.getTrustManagers());
  }

  /**
   * Returns the first X509TrustManager in array order, or null when there is none.
   */
  private static X509TrustManager findX509Trust(TrustManager[] trustManagers) {
    for (TrustManager t : trustManagers) {
      if (t instanceof X509TrustManager) {
        return (X509TrustManager) t;
      }
    }
    return null;
  }

  /**
   * The client store must be BKS. A missing stream or password returns null, and load errors are
   * thrown.
   */
  private static KeyManager[] loadKeyManagers(InputStream clientKeyStoreData, String clientKeyStorePassword) {
    if (clientKeyStoreData != null && clientKeyStorePassword != null) {
      try {
        KeyStore ks = KeyStore.getInstance("BKS");

        ks.load(clientKeyStoreData, clientKeyStorePassword.toCharArray());

        KeyManagerFactory keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password unlocks both the store and its private keys, so the two must match.
        keyFactory.init(ks, clientKeyStorePassword.toCharArray());
        return keyFactory.getKeyManagers();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
    return null;
  }

  /**
   * Each stream holds one X.509 certificate, stored under its index as alias; for example three
   * streams give aliases 0, 1 and 2. A null or empty array returns null, which create treats as a
   * request for platform trust.
   */
  private static TrustManager[] loadTrustManagers(InputStream... serverKeyStoreData) {
    if (serverKeyStoreData != null && serverKeyStoreData.length != 0) {
      try {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) creates an empty in-memory store for the certificates to go into.
        ks.load(null);

        int index = 0;
        for (InputStream inputStream : serverKeyStoreData) {
          ks.setCertificateEntry(Integer.toString(index++), cf.generateCertificate(inputStream));
        }
        TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustFactory.init(ks);
        return trustFactory.getTrustManagers();
      } catch (Exception e) {
        // Any failure discards all entries and is thrown.
        throw new IllegalStateException(e);
      } finally {
        // Every stream is closed, whether its certificate was read or not.
        for (InputStream inputStream : serverKeyStoreData) {
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (Exception ignored) {
            }
          }
        }
      }
    }
    return null;
  }
}
