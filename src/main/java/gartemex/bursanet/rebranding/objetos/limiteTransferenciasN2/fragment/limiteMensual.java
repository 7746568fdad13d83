/*
 * Shows the monthly-limit screen and lets the user ask to lift the limit by having a web service
 * send an upgrade e-mail carrying the client ID. The button shows the activity's loader and posts
 * the request. On the reply it hides the loader, then decrypts and parses the JSON. Result 1
 * stores the secure preference and moves to the request-sent screen; anything else shows the
 * service's message. Navigation back or to the terms screen goes through
 * LimiteTransferencias.getInstance().
 */
package gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentLimiteMensualBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class limiteMensual extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLimiteMensualBinding binding = FragmentLimiteMensualBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(view -> {
            // Back closes the whole activity rather than popping a fragment, because
            // changeFragment replaces without adding to the back stack.
            LimiteTransferencias.getInstance().finish();
        });

        binding.clTYC.setOnClickListener(view -> {
            LimiteTransferencias.getInstance().changeFragment(new limiteTYC());
        });

        binding.btnNoLimit.setOnClickListener(view -> {
            LimiteTransferencias.getInstance().loaderShow(true);

            // Captured while attached, so the callback can still write the preference after the
            // fragment has been detached.
            Activity activity = requireActivity();
            RequestService service = new RequestService(activity, "sendEmail", ConfiguracionWebService.URL_SEND_EMAIL);
            service.addParam("language", "SPA");
            service.addParam("emailFrom", "info@mail.example");
            service.addParam("emailTo", ConfiguracionWebService.CORREO_DESTINO);
            service.addParam("emailSubject", "UPGRADE – Bursanet Pronto");
            service.addParam("contentType", "text/html");
            // The client ID comes from the BottomNavigation instance's userValidation and is
            // placed inside the HTML body.
            service.addParam("emailBodyText", "<html><b>Datos del cliente:</b><br>motivo: Upgrade de N2 a N4<br># de usuario:"  + BottomNavigation.getInstanceBottomNavigation().userValidation.getClientID() + "</html>");

            service.execute(response -> {
                LimiteTransferencias.getInstance().loaderShow(false);

                // The service reply is encrypted; it is decrypted and then converted with
                // StringToUTF8 before parsing.
                String textoJSONDecodificado = Security._decrypt(response);

                JSONObject jsonObject;

                try {
                    jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(textoJSONDecodificado));

                    // getInt throws JSONException if result is missing or not numeric, which lands
                    // in the catch and shows the generic error.
                    if(jsonObject.getInt("result") == 1){
                        // Kept even when the screen was left meanwhile: the request went out.
                        FuncionesMovil.writeSecureSharedPreferences(activity, activity.getString(R.string.preferenceNameN2ToN4), true);

                        // isAdded guards each UI step because the reply can arrive after the user
                        // has left the screen, and requireActivity would then throw.
                        if (isAdded()) LimiteTransferencias.getInstance().changeFragment(new limiteEnvioSolicitud());
                    }
                    else if (isAdded()) {
                        FuncionesMovil.alertMessageDialogError(requireActivity(),jsonObject.getString("mensaje"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (isAdded()) FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                }
            }, error -> {
                LimiteTransferencias.getInstance().loaderShow(false);
                if (isAdded()) FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            });
        });

        return binding.getRoot();
    }
}
