package gartemex.bursanet.tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Robolectric shows the app unsigned; a device shows the certificate its APK was signed with.
 * This installs the app's PackageInfo signed with the project's certificate
 * (stubs/signing/app-cert.pem), or with another one, so TamperCheck sees what a device would.
 */
public final class AppSigning {

    public static final String CERTIFICATE = "stubs/signing/app-cert.pem";

    private AppSigning() {
    }

    /** Signed as the app's release (the certificate TamperCheck expects). */
    public static void installSigned() {
        install(certificate());
    }

    /** Signed with the given certificate (DER bytes). */
    public static void install(byte[] certificateDer) {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Signature[] signers = {new Signature(certificateDer)};
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ShadowSigningInfo shadow = Shadow.extract(signingInfo);
        shadow.setSignatures(signers);
        shadow.setPastSigningCertificates(signers);
        info.signatures = signers;
        info.signingInfo = signingInfo;
    }

    /** The DER bytes of stubs/signing/app-cert.pem (read from the project folder). */
    public static byte[] certificate() {
        try {
            String pem = new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"), CERTIFICATE)),
                    StandardCharsets.US_ASCII);
            int begin = pem.indexOf("-----BEGIN CERTIFICATE-----");
            int end = pem.indexOf("-----END CERTIFICATE-----");
            String body = pem.substring(begin + "-----BEGIN CERTIFICATE-----".length(), end);
            return Base64.getMimeDecoder().decode(body);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + CERTIFICATE, e);
        }
    }
}
