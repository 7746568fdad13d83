/*
 * After login, shows the user's name and formatted last-access time, offers a continue button that
 * opens BottomNavigation and a logout control, and starts the app session-time alarm. All values
 * come from getFragmentData().getUserValidation(), which the FragmentBase parent supplies.
 * onCreateView publishes the instance through the static self field, and onDestroy clears it.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBase;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LastFragment extends FragmentBase {

    private static int SPLASH_TIME_OUT = 3000;

    private View view;
    Button btnContinuar, btnCerrarSesion;
    TextView tvFragmentLastBienvenidoUsuario, tvFragmentLastFechaSistema;

    /**
     * Static reference to the latest instance whose view was created. getSelf returns null until
     * onCreateView has run once, and again once that instance is destroyed.
     */
    private static LastFragment self = null;

    public LastFragment() {
        // Container id, tag and animation are handed to the FragmentBase setters in the
        // constructor, so they are set before any transaction can place this fragment.
        setViewId(R.id.fmlContentStartActivity);
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }

    public static LastFragment getSelf() {
        return self;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the data check, so getSelf returns this instance even when no fragment data
        // exists and no layout is inflated.
        self = this;
        // Without fragment data nothing is inflated and the view field keeps its prior value, null
        // on a first call, which is what gets returned.
        if (getFragmentData() != null) {
            // Back presses go to the shared FuncionesBr handler, which receives the activity twice
            // and two null arguments.
            getActivityBase().setBackPress(() -> FuncionesBr.customOnBackPressed(getActivityBase(), getActivityBase(), null, null));
            view = inflater.inflate(R.layout.fragment_last, container, false);
            setView(view);
            //TextView
            tvFragmentLastBienvenidoUsuario = getTextView(R.id.tvFragmentLastBienvenidoUsuario);
            tvFragmentLastBienvenidoUsuario.setText(getFragmentData().getUserValidation().getName());
            tvFragmentLastFechaSistema = getTextView(R.id.tvFragmentLastFechaSistema);
            String nuevaFecha = getFragmentData().getUserValidation().getLastAccess();
            // "H" accepts a one- or two-digit hour, and the output pattern spells the month out in
            // full.
            SimpleDateFormat formatoEntrada = new SimpleDateFormat("yyyy-MM-dd H:mm:ss");
            SimpleDateFormat formatoSalida = new SimpleDateFormat("dd MMMM yyyy H:mm:ss", new Locale("es_ES"));
            try {
                // The formatted text is then passed through FuncionesMovil.traslateMonthNames. If
                // parsing fails, both steps are skipped and the raw lastAccess string is shown
                // unchanged.
                nuevaFecha = formatoSalida.format(formatoEntrada.parse(nuevaFecha));
                nuevaFecha = FuncionesMovil.traslateMonthNames(nuevaFecha);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvFragmentLastFechaSistema.setText(nuevaFecha);
            //Botones
            btnContinuar = getButton(R.id.btnFragmentLastContinuar);
            btnCerrarSesion = getButton(R.id.tvFragmentLastBotonSimuladoCerrarSesion);
            // Passes the userValidation parcelable to BottomNavigation and finishes the host
            // activity. If that throws, the error is logged and the same launch is run again
            // outside any try, so a second failure propagates.
            btnContinuar.setOnClickListener(v -> {
                try{
                    Intent intent = new Intent(getContext(), BottomNavigation.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userValidation", getFragmentData().getUserValidation());
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }catch (Exception e){
                    Log.e(LastFragment.class.getSimpleName(),e.toString(),e);
                    Intent intent = new Intent(getContext(), BottomNavigation.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userValidation", getFragmentData().getUserValidation());
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }

            });
            // A single listener serves both the button and its surrounding LinearLayout, so
            // tapping either one opens the logout dialog with the current client id and token.
            View.OnClickListener cerrarSesion = v -> FuncionesBr.alertDialogCerrarSesion(
                    getContext(),
                    getActivity(),
                    getFragmentData().getUserValidation().getClientID(),
                    getFragmentData().getUserValidation().getToken());
            btnCerrarSesion.setOnClickListener(cerrarSesion);
            LinearLayout lllFragmentLastBotonSimuladoCerrarSesion = view.findViewById(R.id.llFragmentLastBotonSimuladoCerrarSesion);
            lllFragmentLastBotonSimuladoCerrarSesion.setOnClickListener(cerrarSesion);
        }
        //Generar alarma de tiempo de sesión de la APP
        AlarmManagerTiempoSesionApp.init(getContext());
        if (getFragmentData() != null) {
            AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(getFragmentData().getUserValidation().getRemainingTime());
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only cleared if it still points to this instance, so destroying an older instance does
        // not wipe the reference held by a newer one.
        if (self == this) {
            self = null;
        }
    }
}
