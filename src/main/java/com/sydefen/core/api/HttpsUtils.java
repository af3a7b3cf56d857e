/*
 * Builds a TLS socket factory together with the X509 trust manager it was initialised with, for
 * use by an HTTPS client. createSslSettings turns optional X.509 certificate streams into trust
 * managers and an optional BKS keystore into client key managers. Both helpers print and swallow
 * their own failures and return null, which the caller treats as not supplied. With custom
 * certificates, the trust manager checks the platform store first and the supplied certificates
 * second; without them, it is the platform manager itself.
 */
package com.sydefen.core.api;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {
    /**
     * Returns the first element that is an X509TrustManager, or null when none is; the array
     * itself must not be null.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] managers) {
        for (TrustManager tm : managers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }

        return null;
    }

    /**
     * Passes no certificates, keystore or password, so the result uses the platform trust manager
     * and no supplied client key managers.
     */
    public static SslSettings getSslSocketFactory() {
        return createSslSettings(null, null, null);
    }

    public static SslSettings createSslSettings(InputStream[] certificates, InputStream bksFile, String password) {
        SslSettings sslParams = new SslSettings();

        try {
            // Null here means either that no certificates were given or that parsing them failed;
            // both cases lead to the platform-only branch below.
            TrustManager[] trustManagers = createTrustManagers(certificates);
            KeyManager[] keyManagers = createKeyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            if (trustManagers != null) {
                trustManager = new DelegatingTrustManager(findX509TrustManager(trustManagers));
            } else {
                // 未提供证书时使用系统默认的信任管理器
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                trustManager = findX509TrustManager(factory.getTrustManagers());
            }

            // The same trustManager instance is installed in the context and stored in
            // SslSettings, so the pair handed to the client stays consistent; a null SecureRandom
            // selects the default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * One password unlocks both the BKS store and its private keys; a missing stream or password,
     * or any load failure, yields null.
     */
    private static KeyManager[] createKeyManagers(InputStream bksFile, String password) {
        if (bksFile != null && password != null) {
            try {
                KeyStore clientKeyStore = KeyStore.getInstance("BKS");
                clientKeyStore.load(bksFile, password.toCharArray());
                KeyManagerFactory fact = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                fact.init(clientKeyStore, password.toCharArray());
                return fact.getKeyManagers();
            } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException | CertificateException | IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Each certificate is stored under its index as alias ("0", "1", ...) in a fresh, empty
     * keystore of the platform default type; null or empty input returns null without touching any
     * stream.
     */
    private static TrustManager[] createTrustManagers(InputStream... certificates) {
        if (certificates != null && certificates.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);
                int index = 0;

                for (InputStream certificate : certificates) {
                    keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                    if (certificate != null) {
                        try {
                            certificate.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore);
                return factory.getTrustManagers();
            } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                for (InputStream certificate : certificates) {
                    if (certificate != null) {
                        try {
                            certificate.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }

            return null;
        } else {
            return null;
        }
    }

    private static class DelegatingTrustManager implements X509TrustManager {
        private X509TrustManager defaultTrustManager;
        private X509TrustManager customTrustManager;

        public DelegatingTrustManager(X509TrustManager customTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            this.defaultTrustManager = HttpsUtils.findX509TrustManager(factory.getTrustManagers());
            this.customTrustManager = customTrustManager;
        }

        public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        }

        // 先用系统默认校验，失败后再用自定义证书校验
        public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            // Only a CertificateException from the platform check triggers the fallback, and if
            // the custom manager also rejects the chain, its exception is what the caller sees;
            // e.g. a chain signed by a CA found only in the supplied certificates fails here and
            // is accepted below.
            try {
                this.defaultTrustManager.checkServerTrusted(x509Certificates, authType);
            } catch (CertificateException e) {
                this.customTrustManager.checkServerTrusted(x509Certificates, authType);
            }

        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Both fields come from one SSLContext setup and are meant to be passed together to OkHttp's
     * sslSocketFactory(factory, trustManager).
     */
    public static class SslSettings {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;

        public SslSettings() {
        }
    }


}
