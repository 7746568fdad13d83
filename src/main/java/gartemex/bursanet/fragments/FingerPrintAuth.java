/*
 * Offers biometric sign-in after login. It greets the user with the remembered customer name and
 * lets them accept or reject fingerprint use, open the privacy notice or terms PDF in an external
 * viewer, or open StartActivity's help sheet. Accepting replaces this fragment with
 * TerminosFingerPrint, carrying the userValidation from getFragmentData(). Rejecting stores "0" in
 * the fingerprint preference and calls the access-flag service. A result of 1 schedules the
 * session alarm, opens PrimerFondeo or BottomNavigation depending on clientOperationFlag, and
 * finishes the activity.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.SplashScreen;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloLogin.fragment.TerminosFingerPrint;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class FingerPrintAuth extends FragmentBase {
    private Button btnRechazar, btnActivar;
    private TextView tv_username;
    private View view;
    private ConstraintLayout tv_aviso_privacidad, tv_term_y_cond, tv_help;
    /**
     * Set in onAttach; used for resources and secure preferences, so every click handler relies on
     * the fragment being attached.
     */
    private Context context;
    /**
     * Host cast to StartActivity; used for the fragment transaction and the error dialogs.
     */
    private StartActivity activity;
    private OnListenerFragment listenerFragment;

    /**
     * Placed in StartActivity's container, with the login and alarm checks of FragmentBase
     * switched off for this screen.
     */
    public FingerPrintAuth() {
        setViewId(R.id.fmlContentStartActivity);
        setTagName(this.getClass().getCanonicalName());
        setCheckLogin(false);
        setCheckAlarm(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_finger_print_auth, container, false);

        if (view == null) {

            getActivityBase().setBackPress(() -> SplashScreen.killApp());

            activity = (StartActivity) this.getActivity();

            if(activity != null) {
                context = activity.getWindow().getContext();
            }

            view = inflater.inflate(R.layout.fragment_login, container, false);
            setView(view);
        }
        activity = (StartActivity) this.getActivity();
        // Back press on this screen calls SplashScreen.killApp instead of going back.
        getActivityBase().setBackPress(() -> SplashScreen.killApp());

        btnActivar = view.findViewById(R.id.btnFingerPrintAceptar);
        btnRechazar = view.findViewById(R.id.btnFingerPrintRechazar);
        tv_username = view.findViewById(R.id.tvNombreUsuario);

        tv_aviso_privacidad = view.findViewById(R.id.cl_privacity);
        tv_term_y_cond = view.findViewById(R.id.cl_laws);
        tv_help = view.findViewById(R.id.cl_help);


        // Accepting records the analytics tag and shows TerminosFingerPrint.
        btnActivar.setOnClickListener(v-> {
            terminosFingerPrint();
        });
        btnRechazar.setOnClickListener(v-> {
            rechazarFingerPrint();
        });
        tv_aviso_privacidad.setOnClickListener(v-> {
            tagsAnalytics(context.getResources().getString(R.string.tags_biometric_av));
            // The privacy and terms links open their PDF URLs in whatever app handles ACTION_VIEW,
            // after logging their own tag.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad)));
            startActivity(intent);
        });
        tv_term_y_cond.setOnClickListener(v-> {
            tagsAnalytics(context.getResources().getString(R.string.tags_biometric_tyc));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pdf_terminos_y_condiciones)));
            startActivity(intent);
        });
        tv_help.setOnClickListener(v-> {
            tagsAnalytics(context.getResources().getString(R.string.tags_biometric_help));
            ((StartActivity) getActivity()).showBottomSheetDialog();
        });


        // The name is read from secure preferences with the attached context and lower-cased
        // before building the greeting.
        Context context = this.context;
        String nombreUsuario = FuncionesMovil.getLowercaseName(FuncionesMovil.getSecureSharedPreferences(context, context.getString(R.string.preferenceNameRememberCustomerName))); // Nombre de usuario

        // With a stored name "ana", the text is the welcome string, a space, then "ana.".
        tv_username.setText(getActivity().getResources().getString(R.string.biometrics_active_welcome) + " " + nombreUsuario + ".");
        return view;
    }

    private void terminosFingerPrint() {
        tagsAnalytics(context.getResources().getString(R.string.tags_biometric_activar));

        TerminosFingerPrint terminosFingerPrint = new TerminosFingerPrint();
        Bundle arguments = new Bundle();
        // TerminosFingerPrint receives the same userValidation under the same key.
        arguments.putParcelable("userValidation", getFragmentData().getUserValidation());
        terminosFingerPrint.setArguments(arguments);
        // The replace is not added to the back stack, so back from TerminosFingerPrint does not
        // return here.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, terminosFingerPrint).commit();
    }

    private void rechazarFingerPrint() {
        tagsAnalytics(context.getResources().getString(R.string.tags_biometric_no_activar));

        Log.d("context", String.valueOf(context));
        // "0" is written before the service call, so the rejection is stored even if the request
        // fails.
        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameUseFingerPrint), "0"); // Campturar Respuesta Rechazada
        // Token and client ID both come from the userValidation in getFragmentData().
        flagFirst(getFragmentData().getUserValidation().getToken(), getFragmentData().getUserValidation().getClientID());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " debes implementar OnListenerFragment");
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
    }
    private void flagFirst(String token, String clientNumber) {
        // The loader is hidden again on the success, error-result, JSON-failure and
        // network-failure paths below.
        this.loaderSAShow(true);
        String url =  ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_FLAG;
        RequestService rs = new RequestService(getActivity(),"primerFondeo",url);
        rs.setToken(token);

        rs.addParam("clientNumber",clientNumber);
        rs.execute(result ->  {
            // The response body is passed through Security._decrypt and StringToUTF8 before it is
            // parsed as JSON.
            String jsonNormal = FuncionesMovil.StringToUTF8(Security._decrypt(result));
            try {
                JSONObject response = new JSONObject(jsonNormal);
                // optInt yields 0 when "result" is missing, so such a response goes to the error
                // branch and shows its "mensaje", or an empty string if absent.
                if (response.optInt("result") == 1) {
                    JSONObject data = response.getJSONObject("out_UserOperationBrkgHouseValidation");
                    boolean clientOperationFlag = data.getBoolean("clientOperationFlag");
                    // The session alarm is scheduled from the remaining time in the user
                    // validation before the next activity starts.
                    AlarmManagerTiempoSesionApp.init(getContext());
                    AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(getFragmentData().getUserValidation().getRemainingTime());
                    Bundle objeto = new Bundle();
                    objeto.putParcelable("userValidation", getFragmentData().getUserValidation());
                    Intent i = null;

                    // A false flag opens PrimerFondeo and true opens BottomNavigation; both get
                    // the userValidation bundle.
                    if(!clientOperationFlag) {
                        i = new Intent(getContext(), PrimerFondeo.class);
                    }else{
                        i = new Intent(getContext(), BottomNavigation.class);
                    }
                    i.putExtras(objeto);
                    this.getActivity().startActivity(i);
                    // Finishing StartActivity means back from the next screen does not land on
                    // this one.
                    this.getActivity().finish();
                }else{
                    String mensaje = response.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(activity,mensaje);
                }
                this.loaderSAShow(false);
            } catch (JSONException e) {
                this.loaderSAShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(activity);
            }
        },volleyError -> {
            this.loaderSAShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        });
    }

    // Método encargado del registro de tags para Firebase Analytics.
    private void tagsAnalytics(String tag) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());
        Bundle bundle = new Bundle();
        // The same tag fills both item_id and item_name, and content_type is always "Login".
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, tag);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, tag);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Login");

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

}
