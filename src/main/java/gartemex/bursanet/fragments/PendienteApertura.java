/*
 * Shows a pending-account-opening notice that greets the user by stored initials and links to help
 * and two PDF documents. The button sends a logout request built from the "token" and "clientID"
 * arguments. Both success and error then run openLogin. openLogin forwards the same arguments to a
 * new LoginFragment, or reports missing location permission instead. Navigation goes through the
 * static StartActivity.getInstance(), so that activity must be alive.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.FragmentPendienteAperturaBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class PendienteApertura extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentPendienteAperturaBinding binding = FragmentPendienteAperturaBinding.inflate(inflater, container, false);
        // Initials come from secure shared preferences under the key named by the string resource.
        // With a welcome text "W" and initials "AB", the title reads "¡W AB!".
        String initials = FuncionesMovil.getSecureSharedPreferences(getActivity(),getString(R.string.preferenceNameIniciales) );
        binding.nombre.setText("¡" + getActivity().getResources().getString(R.string.biometrics_active_welcome) + " " + initials + "!");
        binding.clHelp.setOnClickListener(view -> {
            // The help sheet is shown by the StartActivity instance, not by this fragment.
            StartActivity.getInstance().showBottomSheetDialog();

        });

        binding.clPrivacity.setOnClickListener(view -> {
            String url =getString( R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad);
            // Each document link is a URL from resources opened with ACTION_VIEW. If the device
            // has no app to handle it, startActivity throws ActivityNotFoundException.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
        binding.clLaws.setOnClickListener(view -> {
            String url =getString( R.string.url_pdf_terminos_y_condiciones);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
        binding.btnUnderstood.setOnClickListener(view -> {
            // Empty strings are used only when there are no arguments at all. If arguments exist
            // but lack a key, getString yields null and that null is sent.
            String clientID = "";
            String token = "";
            if (getArguments() != null) {
                token = getArguments().getString("token");
                clientID = getArguments().getString("clientID");
            }
            cerrarSesion(token, clientID);
        });
        return binding.getRoot();
    }
    /**
     * Metodo para ejecutar el WS de cerrarSesion
     *
     * @param _token    Token de la sesion
     * @param _clientID clientID de la sesion
     */
    private void cerrarSesion(String _token, final String _clientID) {
        Log.d("cerrarSesion", "cerrar session.");
        final String METODO = ConfiguracionWebService.METODO_WSSECURITY_LOGOUT;

        RequestService request = new RequestService(getActivity(), "cerrarSesion", METODO, null);
        request.setToken(_token);
        // The request carries the token plus DeviceID and clientID headers, all set before
        // execute.
        request.addHeader("DeviceID", ConfiguracionWebService.getDeviceID(getActivity()));
        request.addHeader("clientID", _clientID);
        // Login opens whether logout succeeds or fails, while this notice is still shown. The
        // decrypted response is not used.
        request.execute(response -> {
            Security._decrypt(response);
            openLogin();
        }, errorservice -> openLogin());
    }

    private void openLogin() {
        // The callback can arrive after the fragment is detached. Returning early keeps
        // requireActivity from throwing.
        if (!isAdded()) return;
        LoginFragment loginFragment = new LoginFragment();
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            String cliente = getArguments().getString("clientID");
            String token = getArguments().getString("token");
            // The flag is always forwarded when arguments exist, defaulting to false.
            boolean BroadCastTiempoSesionApp = getArguments().getBoolean("BroadCastTiempoSesionApp", false);

            bundle.putBoolean("BroadCastTiempoSesionApp", BroadCastTiempoSesionApp);

            // Client id and token reach LoginFragment only when both are present.
            if (cliente != null && token != null) {
                bundle.putString("clientID", cliente);
                bundle.putString("token", token);
            }
        }
        // The login screen is blocked only when both fine and coarse location are denied. In that
        // case noLocation(false) runs and biometric credentials are kept.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            StartActivity.getInstance().noLocation(false);
        } else {
            // Biometric credentials are deleted only on the path that shows the login screen.
            FuncionesMovil.deleteBiometricCredentials(getActivity());
            loginFragment.setArguments(bundle);
            // The transaction uses StartActivity's fragment manager and its content container, not
            // this fragment's own manager.
            StartActivity.getInstance().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fmlContentStartActivity, loginFragment).commit();
        }
    }

}
