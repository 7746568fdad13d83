/*
 * Builds one TLS SSLContext for the whole process, trusting only certificates bundled in the app's
 * assets instead of the system trust store. The first call to getInstance reads seven certificate
 * files through the current activity's assets into an empty in-memory keystore. It then derives
 * trust managers from that keystore and initializes the context with them. Later calls return the
 * same instance, and callers use getContext to configure their connections.
 */
package gartemex.bursanet.servicios;

import gartemex.bursanet.SplashScreen;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.objetos.ActivityBase;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class KeyPinStore {

    private static KeyPinStore instance = null;
    private final SSLContext sslContext;

    /**
     * Any checked exception propagates out of getInstance before instance is assigned, so the next
     * call tries again.
     */
    private KeyPinStore() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        // Create an SSLContext that uses our TrustManager
        sslContext = SSLContext.getInstance("TLS");

        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);

        // Loading with null creates an empty keystore, so only the certificates added below become
        // trust anchors.
        keyStore.load(null, null);

        // The index starts at 1, giving the aliases cert1 to cert7 in list order; aliases only
        // need to be distinct.
        int index = 1;
        ArrayList<Certificate> certs = new ArrayList<>();
        certs.add(getCertificateFromFile("certs/bursanet_produccion.cer"));
        certs.add(getCertificateFromFile("certs/bursanet_produccion_2022.cer"));
        certs.add(getCertificateFromFile("certs/wildGartemexComMx2020.cer"));
        certs.add(getCertificateFromFile("certs/gartemex_com_mx.cert"));
        certs.add(getCertificateFromFile("certs/DigiCertGlobalRootCA.cer"));
        certs.add(getCertificateFromFile("certs/DigiCertSHA2SecureServerCA.cer"));
        certs.add(getCertificateFromFile("certs/DigiCert_SHA_Secure_Server_CA_DigiCert_Global_Root_CA.cert"));
        for(Certificate cert : certs) {
            keyStore.setCertificateEntry("cert" + index, cert);
            index++;
        }


        // Trust managers built from this keystore accept only server chains that lead to one of
        // the loaded certificates.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        TrustManager[] wrappedTrustManagers =  tmf.getTrustManagers();

        // Null key managers mean no client certificate is offered, and a null SecureRandom selects
        // the default source.
        sslContext.init(null, wrappedTrustManagers, null);

    }

    /**
     * The method is synchronized so that concurrent first calls build only one context.
     */
    public static synchronized KeyPinStore getInstance() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        if (instance == null)
            instance = new KeyPinStore();
        return instance;
    }


    /**
     * Reads the asset through StartActivity when an instance exists, otherwise through
     * SplashScreen. It returns null when neither exists or when the file cannot be opened or
     * parsed.
     */
    public Certificate getCertificateFromFile(String file) {
        ActivityBase activityBase = null;
        if(StartActivity.getInstance() == null) {
            activityBase = SplashScreen.getSelf();
        } else {
            activityBase = StartActivity.getInstance();
        }

        Certificate ca = null;
        if(activityBase != null) {
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance("X.509");
            } catch (CertificateException e) {
                Log.e("Certificate", e.getMessage());
            }
            try {

                InputStream caInput = new BufferedInputStream(activityBase.getAssets().open(file));
                ca = cf.generateCertificate(caInput);
                caInput.close();
            } catch (IOException ioe) {
                Log.e("IoException", ioe.getMessage());
            } catch (CertificateException ce) {
                Log.e("Certificate", ce.getMessage());
            }
        }
        return ca;
    }

    public SSLContext getContext() {
        return sslContext;
    }
}
