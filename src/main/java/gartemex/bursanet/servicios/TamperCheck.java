package gartemex.bursanet.servicios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks that the installed app is signed with the certificate the app is released with, so a
 * repackaged copy does not run.
 */
public class TamperCheck {

    /**
     * SHA-256 of the signing certificate (DER), upper-case hex. The project's certificate is
     * stubs/signing/app-cert.pem.
     */
    private static final String APP_SIGNATURE_SHA256 =
            "FB3C21BAAF35EBFBF1E44612E2A421C248134997E338C5818F029222612B1CB4";

    /**
     * true when one of the app's signing certificates is the expected one; false when none is,
     * or the app shows no signature at all.
     */
    public boolean validateAppSignature(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
        } else {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        }
        if (signatures == null) return false;
        for (Signature signature : signatures) {
            if (APP_SIGNATURE_SHA256.equals(sha256(signature.toByteArray()))) return true;
        }
        Log.e("TamperCheck", "unexpected signing certificate");
        return false;
    }

    private static String sha256(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
