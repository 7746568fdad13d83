/*
 * Settings screen for fingerprint login. It shows a checkbox only when FuncionesMovil reports
 * biometric support, and sets it from the stored "1"/"0" preference. Toggling the box either
 * requests the fingerprint permission or asks the user to confirm removal. Saving a newly checked
 * box hands enrollment to TerminosPswdFingerPrint, which writes the preference itself. Saving a
 * cleared box writes "0" directly, and saving an already active setting changes nothing. The
 * static self reference exposes the live instance, and each resume logs a screen view to Firebase
 * Analytics.
 */
package gartemex.bursanet.moduloCambioPassword;

import gartemex.bursanet.R;
import gartemex.bursanet.dialogs.MessageDialogOptions;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

public class CambioPassword extends FragmentBase {

    /**
     * Kept across onCreateView calls, so the layout is inflated once per fragment instance; later
     * calls reuse it and rebind the widgets and listeners.
     */
    private View view;
    FontText biomericOption;
    CheckBox chkBiometricLogin;
    Button btnGuardar;
    Button btnCancelar;
    private static CambioPassword self;

    public static CambioPassword getSelf() {
        return self;
    }
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Obtained first because recordScreenView, called from onResume, logs through this
        // instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        // Overwritten on each onCreateView, so getSelf() returns the most recent instance, and
        // null before any view is created or once that instance is destroyed.
        self = this;

        if (view == null) {
            view = inflater.inflate(R.layout.content_configuracion_biometricos, container, false);
        }

        biomericOption = view.findViewById(R.id.biomericOption);
        chkBiometricLogin = view.findViewById(R.id.chkBiometricLogin);
        btnGuardar = view.findViewById(R.id.btnGuardar);
        btnCancelar = view.findViewById(R.id.btnCancelar);
        btnGuardar.setOnClickListener(view -> guardar());

        // Without biometric support no checkbox listener is attached, and the option keeps
        // whatever visibility the layout gives it.
        if (FuncionesMovil.checkBiometricSupport(getContext())) {
            biomericOption.setVisibility(View.VISIBLE);
            chkBiometricLogin.setVisibility(View.VISIBLE);

            String preferenceUseFingerPrint = FuncionesMovil.getSecureSharedPreferences(getContext(), getString(R.string.preferenceNameUseFingerPrint));
            // The listener is detached before the box is set from storage, so setting the stored
            // state does not run the permission or confirmation logic below.
            chkBiometricLogin.setOnCheckedChangeListener(null);
            // Only the exact value "1" counts as enabled; a null or any other stored value leaves
            // the box cleared.
            chkBiometricLogin.setChecked("1".equals(preferenceUseFingerPrint));

            chkBiometricLogin.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // On Android M and later, checking the box without USE_FINGERPRINT granted clears
                // it again and asks for the permission; onRequestPermissionsResult checks it again
                // when the permission is granted.
                if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                        chkBiometricLogin.setChecked(false);
                        requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_FINGERPRINT}, 1);
                    }
                } else {
                    // Any clearing of the box, by the user or by code, opens this confirmation.
                    // Accepting only closes the dialog, so the box stays cleared until guardar
                    // writes "0".
                    MessageDialogOptions messageDialog = new MessageDialogOptions(getActivity(), "", "Esta acción eliminará los datos de inicio de sesión automático,\n¿Está seguro que desea continuar?", true);
                    messageDialog.setOnShowListener(dialogInterface -> {
                        messageDialog.accept.setOnClickListener(view -> {
                            messageDialog.dismiss();
                        });
                        messageDialog.cancel.setOnClickListener(view -> {
                            messageDialog.dismiss();
                            // Cancel restores the check, which enters the listener again with
                            // isChecked true.
                            chkBiometricLogin.setChecked(true);
                        });
                    });
                    messageDialog.show();
                }
            });
        }
        return view;
    }

    /**
     * Reads the stored preference at save time rather than relying on how the box was first set,
     * so the comparison is against what is persisted now.
     */
    private void guardar() {
        String preferenceDefault = "0";
        String preferenceUseFingerPrint = FuncionesMovil.getSecureSharedPreferences(getContext(), getString(R.string.preferenceNameUseFingerPrint));

        // Example: stored "0" or nothing yet and checked starts enrollment; stored "1" and checked
        // changes nothing; a cleared box writes "0".
        if (!"1".equals(preferenceUseFingerPrint) && chkBiometricLogin.isChecked()) {
            if (FuncionesMovil.checkBiometricSupport(getContext())) {
                // Enrollment stores the preference itself ("1" after a successful scan, "0" on
                // refusal or error), so nothing is written here.
                startActivityForResult(new Intent(getContext(), TerminosPswdFingerPrint.class), 1000);
            }
        } else if (!"1".equals(preferenceUseFingerPrint) || !chkBiometricLogin.isChecked()) {
            // Solo se conserva la preferencia si ya estaba activa y sigue marcada
            Log.d("Cambiopassword", "biometrics disabled");
            FuncionesMovil.writeSecureSharedPreferences(getContext(), getContext().getResources().getString(R.string.preferenceNameUseFingerPrint), preferenceDefault);
            FuncionesMovil.alertMessageDialog(getActivity(), "", "Cambios guardados correctamente.", true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            chkBiometricLogin.setChecked(true);
        } else {
            chkBiometricLogin.setChecked(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if no newer instance has replaced it.
        if (self == this) {
            self = null;
        }
    }

    /**
     * Registro en Firebase Analytics
     */
    //region ***Firebase Analytics***
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Registra la vista de la pantalla en Firebase Analytics
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        // Nombre de la pantalla.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cambio de Password");
        // Nombre del layout que se muestra.
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "content_configuracion_biometricos");
        // Logged on every onResume, so returning from another screen counts as a new view.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
    //endregion
}
