/*
 * Shows a fingerprint prompt screen that, on every resume, creates an AES key in the Android
 * keystore that requires user authentication, builds a CBC/PKCS7 cipher from it and passes that
 * cipher as a CryptoObject to FingerprintHandler to start a scan. Each scan result goes first to
 * the callback supplied by the creator and then drives navigation. Success opens nextFragment, and
 * an error opens fragmentError unless it has the same class as nextFragment. A null callback sends
 * the user to the login screen instead. init depends on the context stored in onAttach, so the
 * fragment must be attached before it resumes.
 */
package gartemex.bursanet.servicios;

import gartemex.bursanet.R;
import gartemex.bursanet.SplashScreen;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.fragments.LoginFragment;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.FragmentBase;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerPrintFallBack extends FragmentBase {

    private View view;
    private OnListenerFragment listenerFragment;
    FingerprintManager.AuthenticationCallback callBack;
    private FragmentBase nextFragment;
    private FragmentBase fragmentError;
    private StartActivity activity;
    private Context context;

    private static final String KEY_NAME = "yourKey";
    private Cipher cipher;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintManager fingerprintManager;

    /**
     * fragmentError may be null, and init then substitutes nextFragment for it; the view id and
     * the cleared login and alarm flags are settings inherited from FragmentBase.
     */
    public FingerPrintFallBack(FingerprintManager.AuthenticationCallback callBack, FragmentBase nextFragment, FragmentBase fragmentError ){
        setViewId(R.id.fmlContentStartActivity);
        setTagName(this.getClass().getCanonicalName());
        setCheckLogin(false);
        setCheckAlarm(false);
        this.callBack = callBack;
        this.nextFragment = nextFragment;
        this.fragmentError = fragmentError;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once per instance, so the back-press handler and the activity
        // and context lookup also run only on the first call.
        if(view == null){

            // Pressing back on this screen calls SplashScreen.killApp instead of returning to a
            // previous screen.
            getActivityBase().setBackPress(() -> SplashScreen.killApp());

            // The cast throws ClassCastException if the fragment is hosted by any activity other
            // than StartActivity.
            activity = (StartActivity) getActivity();
            if(activity!=null)
                context = activity.getWindow().getContext();
            view = inflater.inflate(R.layout.finger_print_fallout, container, false);
            setView(view);

        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // init later uses this context to reach the fingerprint service and to build the handler;
        // onCreateView may replace it with the window context.
        this.context = context;

        // The host must implement OnListenerFragment, otherwise attaching fails with a
        // RuntimeException.
        if(context instanceof OnListenerFragment){
            listenerFragment = (OnListenerFragment)context;
        }else{
            throw new RuntimeException( context.toString() + " debes implementar OnListenerFragment");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listenerFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        setHasOptionsMenu(false);

        // Because init runs on every resume, each return to this screen generates the key again
        // and starts a new scan.
        init();
    }

    public void init() {

        // Without a callback there is no fingerprint flow, and LoginFragment takes over this
        // screen.
        if(callBack == null){
            Log.d("fingerprint", "nocallback");
            new LoginFragment().transaction(getFragment());
        }

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reached only on API 23 (M) or newer with a callback, so on older versions init does
            // nothing. With the null fallback both targets share a class, so errors cause no
            // navigation.
            if(fragmentError == null)
                fragmentError = nextFragment;

            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            Log.d("fingerprint", "fingerprintManager");
            try {
                // Key generation failures are logged inside generateKey, and initCipher below
                // decides whether a scan starts.
                generateKey();
            } catch (FingerprintException e) {
                Log.e("Error", e.getLocalizedMessage(), e);
            }

            // If the cipher cannot be bound to the key, no scan is started and none of the
            // callbacks below ever fire.
            if (initCipher()) {
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                Log.d("fingerprint", "cryptoObject");
                FingerprintManager.AuthenticationCallback authCallback = new FingerprintManager.AuthenticationCallback(){
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        super.onAuthenticationError(errMsgId, errString);
                        callBack.onAuthenticationError(errMsgId, errString);

                        // Classes are compared, not instances, so an error target of the same
                        // class as nextFragment leaves the user on this screen.
                        if(!nextFragment.getClass().equals(fragmentError.getClass()))
                            fragmentError.transaction(getFragment());

                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        callBack.onAuthenticationSucceeded(result);
                        // The caller is notified before the transaction, so its callback runs
                        // while this fragment is still shown.
                        nextFragment.transaction(getFragment());

                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        // An unrecognised finger only notifies the caller, and the system keeps
                        // listening for another attempt without any navigation.
                        callBack.onAuthenticationFailed();
                    }
                };

                // The handler checks the fingerprint permission before it calls authenticate.
                FingerprintHandler helper = new FingerprintHandler(context, authCallback);
                helper.startAuth(fingerprintManager, cryptoObject);
            }
        }



    }

    private void generateKey() throws FingerPrintFallBack.FingerprintException {
        Log.d("fingerprint", "generateKey");
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Loading with null simply opens the Android keystore, which is not read from any
            // stream.
            keyStore.load(null);
            // Requiring user authentication means the key can only be used through a
            // fingerprint-authenticated CryptoObject. The block mode and padding must match the
            // cipher transformation in initCipher.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            // Errors are only logged and the method returns normally, leaving the later getKey
            // call to decide the outcome.
            Log.e("Error", exc.getLocalizedMessage(), exc);
        }

    }

    private boolean initCipher() {
        Log.d("fingerprint", "initCipher");
        try {
            // The transformation string is AES/CBC/PKCS7Padding, matching the key's parameters;
            // any mismatch would make cipher.init fail with InvalidKeyException.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            Log.e("Error", e.getLocalizedMessage(), e);
        }

        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,
                    null);
            // The cipher encrypts no data here; it is only wrapped in the CryptoObject so that a
            // successful scan is tied to the key.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            // Android raises this when the key is invalidated, for example after new fingerprints
            // are enrolled; init then starts no scan.
            Log.e("Error", e.getLocalizedMessage(), e);
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            Log.e("Error", e.getLocalizedMessage(), e);
            return false;
        }
    }

    private class FingerprintException extends Exception {

        FingerprintException(Exception e) {
            super(e);
        }

    }
}
