/*
 * Builds a static information screen about transfers from string resources, with grey body text
 * and bold blue highlighted parts, and makes two of its three lines tappable. Tapping the letter
 * line opens a PDF address in whatever app handles ACTION_VIEW. Tapping the email line shows a
 * yes/no dialog through the activity's fragment manager. Each time the fragment resumes, it logs a
 * screen-view event to Firebase Analytics, using the instance that onCreateView obtains; the
 * lifecycle runs onCreateView before onResume.
 */
package gartemex.bursanet.moduloConfiguracion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.Alerts.DialogYesNo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class InformacionParaTraspasos extends Fragment implements View.OnClickListener{

    /**
     * The inflated layout is kept across onCreateView calls so the same view tree is reused
     * instead of inflated again, and activity is captured at that same moment only.
     */
    View view;
    Activity activity;

    TextView tvDescargaCartaTraspasos, tvImprimePasosTraspaso, tvEnviaCorreoTraspaso;
    String emailBursanet;

    private FirebaseAnalytics mFirebaseAnalytics;


    public InformacionParaTraspasos()
    {

    }

    public void setIdView(int IdView){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Only the first call inflates; later calls reuse the cached tree, but the lookups, text
        // styling and listener setup below still run every time and simply re-apply the same
        // results.
        if(view == null){
            view = inflater.inflate(R.layout.fragment_informacion_para_traspasos, container, false);
            activity = getActivity();
        }

        tvDescargaCartaTraspasos = (TextView) view.findViewById(R.id.tvDescargaCartaTraspasos);
        tvImprimePasosTraspaso = (TextView) view.findViewById(R.id.tvImprimePasosTraspaso);
        tvEnviaCorreoTraspaso = (TextView) view.findViewById(R.id.tvEnviaCorreoTraspaso);

        // One bold span instance is attached to both highlighted pieces, the second letter part
        // and the email address, and every span here covers its whole piece from 0 to its length.
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        int colorAzul = activity.getResources().getColor(R.color.azultipografia);
        int colorGris = activity.getResources().getColor(R.color.gris);

        //Descarga carta
        String descargaCartaPart1 = activity.getString(R.string.informacionparaTraspasosLblDescargaCartaTraspasosPart1);
        String descargaCartaPart2 = activity.getString(R.string.informacionparaTraspasosLblDescargaCartaTraspasosPart2);
        String descargaCartaPart3 = activity.getString(R.string.informacionparaTraspasosLblDescargaCartaTraspasosPart3);

        // The letter sentence is three resources joined as part1 + " " + part2 + " " + part3, so
        // the resources need no leading or trailing blanks of their own; only part2 is blue and
        // bold.
        SpannableString espacio = new SpannableString(" ");
        Spannable spanText1 = new SpannableString(descargaCartaPart1);
        Spannable spanText2 = new SpannableString(descargaCartaPart2);
        Spannable spanText3 = new SpannableString(descargaCartaPart3);

        spanText1.setSpan(new ForegroundColorSpan(colorGris), 0, descargaCartaPart1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanText2.setSpan(new ForegroundColorSpan(colorAzul), 0, descargaCartaPart2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText2.setSpan(bss, 0, descargaCartaPart2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spanText3.setSpan(new ForegroundColorSpan(colorGris), 0, descargaCartaPart3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // TextUtils.concat keeps each piece's spans in the joined text, so the per-part colours
        // and bold survive the join.
        tvDescargaCartaTraspasos.setText(TextUtils.concat(spanText1, espacio, spanText2, espacio, spanText3));


        //Imprime pasos traspiso
        tvImprimePasosTraspaso.setText(R.string.informacion_taspasos_llevala_casa);

        //Envía copia por correo
        String enviaCopiaCorreo1 = activity.getResources().getString(R.string.informacion_traspasos_envia_copia_correo_p1);
        // The second resource is the address itself, styled blue and bold after the grey lead-in
        // and one space.
        emailBursanet = activity.getResources().getString(R.string.informacion_traspasos_envia_copia_correo_p2);

        Spannable spanTextCopiCorreo1 = new SpannableString(enviaCopiaCorreo1);
        Spannable spanTextEmail = new SpannableString(emailBursanet);

        spanTextCopiCorreo1.setSpan(new ForegroundColorSpan(colorGris), 0, enviaCopiaCorreo1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanTextEmail.setSpan(new ForegroundColorSpan(colorAzul), 0, emailBursanet.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanTextEmail.setSpan(bss, 0, emailBursanet.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvEnviaCorreoTraspaso.setText(TextUtils.concat(spanTextCopiCorreo1, espacio, spanTextEmail));

        // Only these two lines are clickable, and both route to this fragment's onClick.
        tvDescargaCartaTraspasos.setOnClickListener(this);
        tvEnviaCorreoTraspaso.setOnClickListener(this);



        return view;
    }

    @Override
    public void onClick(View v)
    {
        // Dispatch is by view id, so these ids must match the ones the listeners were bound to in
        // onCreateView.
        switch(v.getId()){
            case R.id.tvDescargaCartaTraspasos:
                // Opens the letter document through an implicit view intent, and the app that
                // handles the https address decides how it is shown.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.casadebolsa.example/documentos/Carta%20Indeval.pdf"));
                        startActivity(intent);
                break;
            case R.id.tvEnviaCorreoTraspaso:
                // The yes/no dialog is shown through the activity's support fragment manager under
                // the tag DialogYesNo, with its title and message taken from resources; this
                // method does nothing with the answer.
                String msg = getResources().getString(R.string.mensaje_alert_realizar_llamada);
                DialogYesNo dialogYesNo = DialogYesNo.newInstance(getResources().getString(R.string.titulo_alert_enviar_correo), msg, 101);
                dialogYesNo.show(getActivity().getSupportFragmentManager(), "DialogYesNo");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logging on every resume means each return to this screen from another one counts as a
        // new view.
        recordScreenView();
    }


    /**
     * Sends a SCREEN_VIEW event with a fixed screen name and this class's simple name as the
     * screen class.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString("screen_name", "Bursanet | Configuración | Información Traspasos");
        params.putString("screen_class", "InformacionParaTraspasos");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

}
