/*
 * Shows the confirmation after biometric login is switched on, and lets the user continue into the
 * app. Pressing continue logs an analytics event and then calls the access-flag service with the
 * token from the "userValidation" argument and the remembered client number. On success it starts
 * the session-time alarm and opens either first funding or the main navigation, then finishes the
 * login activity. A failed result shows the server's message, and loader state is driven through
 * StartActivity.getInstance() for the whole call.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class FingerPrintActivated extends Fragment {

    private View view;
    private Context context;
    private StartActivity activity;
    Button btnContinuar;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_finger_print_activated, container, false);

        if (view == null) {
            activity = (StartActivity) getActivity();
            if (activity != null) {
                context = activity.getWindow().getContext();
            }
            view = inflater.inflate(R.layout.fragment_login, container, false);
        }

        btnContinuar = view.findViewById(R.id.btnFingerPrintContinuar);

        // The press runs continuar, which logs the analytics event before the request starts.
        btnContinuar.setOnClickListener(v -> {
            continuar();
        });

        return view;
    }

    private void continuar() {
        tagsAnalytics(getResources().getString(R.string.tags_biometric_successful));
        flagFirst();
    }

    private void flagFirst() {
        // The loader is shown here, and each branch of both callbacks hides it again.
        StartActivity.getInstance().loaderShow(true);
        String clientNumber = null;
        UserValidation userValidation = null;

        // Both values are read only when arguments exist; the client number comes from secure
        // preferences under the remember-me user-name key.
        if (getArguments() != null) {
            userValidation = getArguments().getParcelable("userValidation");
            clientNumber = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameRememberMeUserName));
        }

        // The endpoint is the access base URL with the flag method appended.
        String urlServicio = ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_FLAG;

        RequestService objService = new RequestService(getActivity(), "primerFondeo", urlServicio);
        objService.setToken(userValidation.getToken());
        objService.addParam("clientNumber", clientNumber);

        // Effectively final copy so the response lambda can use the argument value.
        UserValidation finalUserValidation = userValidation;
        objService.execute(responseObject -> {
            String responseString = Security._decrypt(responseObject);
            try {
                String jsonString = FuncionesMovil.StringToUTF8(responseString);
                JSONObject objectResponse = new JSONObject(jsonString);

                // optInt yields 0 when "result" is missing, so a missing field takes the message
                // branch.
                if (objectResponse.optInt("result") == 1) {
                    JSONObject objectFlagFirst = objectResponse.getJSONObject("out_UserOperationBrkgHouseValidation");
                    // A missing flag or nested object throws JSONException and ends in the general
                    // error dialog.
                    boolean clientOperationFlag = objectFlagFirst.getBoolean("clientOperationFlag");

                    // The alarm helper is initialised before the session alarm is scheduled from
                    // the token's remaining time.
                    AlarmManagerTiempoSesionApp.init(getContext());
                    AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(finalUserValidation.getRemainingTime());

                    Bundle datosLogin = new Bundle();
                    datosLogin.putParcelable("userValidation", finalUserValidation);

                    Intent intent;

                    // A false flag sends the user to first funding; true goes to the main bottom
                    // navigation, and both receive the same login bundle.
                    if (!clientOperationFlag) {
                        intent = new Intent(getContext(), PrimerFondeo.class);
                    } else {
                        intent = new Intent(getContext(), BottomNavigation.class);
                    }

                    intent.putExtras(datosLogin);
                    getActivity().startActivity(intent);
                    // The login activity is finished so that back does not return to it.
                    getActivity().finish();

                } else {
                    // optString gives an empty string when "mensaje" is absent, so the dialog may
                    // have no text.
                    String message = objectResponse.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(getActivity(), message);
                }

                // Runs after both branches so the loader never stays up on a parsed reply.
                StartActivity.getInstance().loaderShow(false);

            } catch (JSONException exception) {
                StartActivity.getInstance().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

        }, errorObject -> {
            // Transport errors only hide the loader and show no dialog.
            StartActivity.getInstance().loaderShow(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends select_content with the event text as both item id and item name, and uses "Login" as
     * the content type.
     */
    private void tagsAnalytics(String evento) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, evento);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, evento);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Login");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
