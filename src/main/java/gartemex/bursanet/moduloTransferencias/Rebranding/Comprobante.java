/*
 * Shows the receipt of a completed transfer from string arguments and returns to the portfolio
 * screen when the user finishes. onCreateView fills seven text views from the arguments bundle and
 * rewrites the date from year-month-day to day/month/year. The finish button logs an analytics
 * tag, disables the bottom navigation view and swaps in the portfolio fragment.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloPortafolio.portafolioFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Comprobante extends FragmentBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_comprobante, container, false);
        setView(view);

        /**
         * Componentes de la vista
         */
        TextView oriView = view.findViewById(R.id.origen);
        TextView destView = view.findViewById(R.id.destino);
        TextView impView = view.findViewById(R.id.importe);
        TextView conView = view.findViewById(R.id.concepto);
        TextView fecView = view.findViewById(R.id.fecha);
        TextView horView = view.findViewById(R.id.hora);
        TextView refeView = view.findViewById(R.id.referencia);

        // Without arguments the views keep their layout defaults. ConfirmarDatos supplies the keys
        // origen, destino, importe, concepto, fecha, hora and referencia.
        if(getArguments() != null){

            String fechaEntrada =getArguments().getString("fecha");
            // Stays empty when the incoming date doesn't match the yyyy-MM-dd pattern, because the
            // ParseException is only printed and the empty text is still shown.
            String fecha = "";
            try {
                //Formato de entrada
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                //Fecha Entrada
                Date date = originalFormat.parse(fechaEntrada);
                //Formato de salida dd/MM/yyyy
                SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");

                // Only the order of the parts changes: year-month-day input comes out as two-digit
                // day, two-digit month and four-digit year separated by slashes.
                fecha = newFormat.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            oriView.setText(getArguments().getString("origen"));
            destView.setText(getArguments().getString("destino"));
            impView.setText(getArguments().getString("importe"));
            conView.setText(getArguments().getString("concepto"));
            fecView.setText(fecha);
            horView.setText(getArguments().getString("hora"));
            refeView.setText(getArguments().getString("referencia"));
        }


        // Leaving the receipt goes straight to the portfolio rather than back through the transfer
        // screens.
        view.findViewById(R.id.btn_confirmacion_de_transferencia).setOnClickListener(view1 -> {
            tagsAnalytics(getString(R.string.tags_transferencias_finalizar), getString(R.string.tags_transferencias));
            BottomNavigation.getInstanceBottomNavigation().setNavViewEnabled(false);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(new portafolioFragment());

        });


        return view;
    }
}
