/*
 * Trust manager that pins a TLS server's public key. checkServerTrusted rejects a null or empty
 * chain and loads a reference certificate from StartActivity's assets. It then passes the chain to
 * every default platform X509 trust manager. Finally it requires the leaf certificate's encoded
 * public key to equal the reference certificate's. Client chains are not checked, and formatKey
 * extracts a modulus from a key's text form.
 */
package gartemex.bursanet.servicios;

import gartemex.bursanet.StartActivity;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PubKeyManager implements X509TrustManager {
    private final String publicKey;

    public PubKeyManager(final String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * The empty body accepts any client chain.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain raises IllegalArgumentException rather than CertificateException.
        if (chain == null) {
            Log.e("checkssl", "chan_null");
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");

        }
        if (!(chain.length > 0)) {
            Log.e("checkssl", "chan_lenght");
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");

        }

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        BufferedInputStream bis = null;
        try {
            // Open errors are only logged; bis then stays null and certificate parsing below runs
            // without a stream.
            bis = new BufferedInputStream(StartActivity.getInstance().getAssets().open("production.cer"));
        } catch (final FileNotFoundException fe) {
            Log.e("FileNotFound", "file not found");
        } catch (final IOException ioe) {
            Log.e("Io", "io error");
        }
        final Certificate ca;
        try {
            ca = cf.generateCertificate(bis);
            final TrustManagerFactory tf = TrustManagerFactory.getInstance("X509");
            // A null KeyStore selects the platform's default trust anchors, so the chain must also
            // pass normal system validation before the pin check.
            tf.init((KeyStore) null);
            final TrustManager[] trustManagers = tf.getTrustManagers();
            // Every trust manager is cast to X509TrustManager, and each one must accept the chain.
            for (final TrustManager t : trustManagers) {
                X509TrustManager xt = (X509TrustManager) t;
                xt.checkServerTrusted(chain, authType);
            }
        } catch (final Exception excpt) {
            Log.e("SSLPinnig", excpt.getMessage());
            // Any failure in parsing or default validation is rethrown as a CertificateException.
            throw new CertificateException("SSLPinning: "+excpt.toString());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (final IOException ioe) {
                    Log.e("Io", "io error");
                }
            }
        }
        // The casts throw ClassCastException if either key is not RSA.
        final RSAPublicKey serverPublicKey = (RSAPublicKey) chain[0].getPublicKey();
        final RSAPublicKey serverPublicKey1 = (RSAPublicKey) chain[0].getPublicKey();
        final RSAPublicKey pub = (RSAPublicKey) ca.getPublicKey();

        // getEncoded returns DER SubjectPublicKeyInfo bytes, which are read as a positive number
        // and printed in hex; for example, the bytes 0x30 0x0A become 12298 and then "300a".
        String enc1 = new BigInteger(1 /* positive */, serverPublicKey1.getEncoded()).toString(16);
        String enc2 = new BigInteger(1 /* positive */, pub.getEncoded()).toString(16);
        Log.e("enc1", enc1);
        Log.e("enc2", enc2);
        // Any difference between the two hex strings rejects the server and puts its key in the
        // message.
        if (!enc1.contentEquals(enc2)) {
            throw new CertificateException("Not trusted: "+enc1);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    /**
     * Parses key.toString() by removing the class name and braces, splitting on commas and
     * stripping "modulus=" from the first field. For example,
     * "OpenSSLRSAPublicKey{modulus=ab12,publicExponent=10001}" gives "AB12", so the result depends
     * on that text format.
     */
    public String formatKey(RSAPublicKey key) {

        Object[] keys = key.toString().replace("OpenSSLRSAPublicKey","").replace("{","").replace("}","").split(",");

        String pubKey = null;

        if (keys.length > 0) {

            pubKey = keys[0].toString().replace("modulus=","").trim();
        }

        return pubKey.toUpperCase();
    }
}
