/*
 * Contact screen that turns taps into either host callbacks or in-app audio and video calls.
 * onAttach requires the host activity to implement OnListenerFragment. The taps on email and the
 * two phone numbers are forwarded to the host as request codes with no payload. The call and video
 * areas first check runtime permissions, then start ExampleLoginActivity with an audio-only flag,
 * a "#"-joined contract string built from the fragment's user and contract data, and the user's
 * name. onResume logs a Firebase screen view.
 */
package gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.FragmentBase;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaltatia.mobilevideo.ExampleLoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Esta clase es la que se encarga de mostrar la información y hacer llamadas telefónicas
 * y comunicar un video asi como el envio de un correo electrónico.
 */


public class ContactoFragment extends FragmentBase implements View.OnClickListener {

    /**
     * Public request codes passed to OnListenerFragment.onInteractionFragment. Only REQUEST_CORREO
     * and the two BURSANET codes are sent from this class.
     */
    public static final int REQUEST_TEL_GARTEMEX_1 = 102;
    public static final int REQUEST_TEL_GARTEMEX_2 = 103;
    public static final int REQUEST_CORREO = 101;
    public static final int REQUEST_TEL_BURSANET_1 = 104;
    public static final int REQUEST_TEL_BURSANET_2 = 105;
    public static final int REQUEST_CLOSE_FRAGMENT = 106;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnListenerFragment listenerFragment;
    private TextView tv_tel_bursanet_1, tv_tel_bursanet_2, tv_corre_bursanet;
    private RelativeLayout rlLlamada, rlVideo;
    private View view;
    private FirebaseAnalytics mFirebaseAnalytics;

    public ContactoFragment() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The view is inflated and wired only once. Later calls return the same instance, so the
        // listeners are never registered twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_contacto, container, false);
            // Runs before the getTextView and getRelativeLayout calls below, which are given only
            // an id.
            setView(view);
            tv_corre_bursanet =  getTextView(R.id.tv_corre_bursanet);
            tv_tel_bursanet_1 =  getTextView(R.id.tv_tel_bursanet_1);
            tv_tel_bursanet_2 =  getTextView(R.id.tv_tel_bursanet_2);
            rlLlamada         =  getRelativeLayout(R.id.rlLlamada);
            rlVideo           =  getRelativeLayout(R.id.rlVideo);

            tv_corre_bursanet.setOnClickListener(this);
            tv_tel_bursanet_1.setOnClickListener(this);
            tv_tel_bursanet_2.setOnClickListener(this);
            rlLlamada.setOnClickListener(this);
            rlVideo.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Any other id falls through to default and does
        // nothing.
        switch (view.getId()){
            case R.id.tv_corre_bursanet:
                onButtonPressed(REQUEST_CORREO);
                break;
            case R.id.tv_tel_bursanet_1:
                onButtonPressed(REQUEST_TEL_BURSANET_1);
                break;
            case R.id.tv_tel_bursanet_2:
                onButtonPressed(REQUEST_TEL_BURSANET_2);
                break;
            case R.id.rlLlamada:
                this.iniciarLlamada();
                break;
            case R.id.rlVideo:
                this.iniciarVideo();
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the code with a null payload. Taps that arrive while detached are silently dropped.
     */
    public void onButtonPressed(int request) {
        if (listenerFragment != null) {
            listenerFragment.onInteractionFragment(request, null);
        }
    }

    /**
     * If the permission check fails, it has already requested permissions, so this returns without
     * launching. A later tap launches once the check passes.
     */
    private void iniciarLlamada (){
        if (!checkPermissionsAudioOnly()) {
            return;
        }
        Intent intent = new Intent(getContext(), ExampleLoginActivity.class);
        intent.putExtra("audioOnly", true);
        // The contract string has the form clientID#contractNumber#BURSANET#AUDIO. For example,
        // client 123 with contract 456 gives "123#456#BURSANET#AUDIO". Both getters must be
        // non-null, or this throws.
        intent.putExtra("contract", getFragmentData().getUserValidation().getClientID() + "#" +
                getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber() + "#BURSANET#AUDIO");
        intent.putExtra("nombreUsuario", getFragmentData().getUserValidation().getName());
        // Uses the same request code 1000 as the video call, so a result cannot tell the two
        // launches apart by code.
        startActivityForResult(intent, 1000);
    }


    /**
     * Same flow as iniciarLlamada, but with audioOnly false, a VIDEO suffix on the contract string
     * and a camera check.
     */
    private void iniciarVideo (){
        if (!checkPermissionsVideo()) {
            return;
        }
        Intent intent = new Intent(getContext(), ExampleLoginActivity.class);
        intent.putExtra("audioOnly", false);
        intent.putExtra("contract", getFragmentData().getUserValidation().getClientID() + "#" +
                getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber() + "#BURSANET#VIDEO");
        intent.putExtra("nombreUsuario", getFragmentData().getUserValidation().getName());
        startActivityForResult(intent, 1000);
    }

    /**
     * From API 23 (M) on, permissions are granted at runtime. Below that, install-time grants
     * apply, and the method returns true without checking.
     */
    private boolean checkPermissionsAudioOnly() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheckMicrofono = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
            int permissionCheckWrite = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheckPhoneState = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE);

            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all
            // three checks are granted. One denial gives -1 and fails.
            if ((permissionCheckMicrofono + permissionCheckWrite + permissionCheckPhoneState) == PackageManager.PERMISSION_GRANTED) {
                Log.d("Permissions", "Permissions Granted");
                return true;
            } else {
                Log.d("Permissions", "Not Granted");
                // Asks for all four listed permissions under request code 1 and returns false, so
                // the caller stops before launching.
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH}
                        , 1);
                return false;
            }
        }
        Log.d("Permissions", "Permissions Granted");
        return true;
    }

    private boolean checkPermissionsVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheckCamera = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
            int permissionCheckMicrofono = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
            int permissionCheckWrite = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheckPhoneState = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE);

            // Same summing rule over four checks. For example, a denied camera alone gives -1 + 0
            // + 0 + 0 = -1 and triggers the request.
            if ((permissionCheckCamera + permissionCheckMicrofono + permissionCheckWrite + permissionCheckPhoneState) == PackageManager.PERMISSION_GRANTED) {
                Log.d("Permissions", "Permissions Granted");
                return true;
            } else {
                Log.d("Permissions", "Not Granted");
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}
                        , 1);
                return false;
            }
        }
        Log.d("Permissions", "Permissions Granted");
        return true;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else {
            // Fails fast when the host lacks the callback interface, so listenerFragment never
            // needs a type check elsewhere.
            throw new RuntimeException(context.toString() + " debes implement OnListenerFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the activity and onButtonPressed turns into a
        // no-op.
        listenerFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Contacto / Acerca | Contacto");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "fragment_contacto");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
