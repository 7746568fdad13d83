/*
 * Fragment for the last step of the flow, showing a receipt from string arguments: origen,
 * destino, importe, concepto, fecha, hora and referencia. The fecha argument arrives as yyyy-MM-dd
 * and is shown as dd/MM/yyyy. The finish button closes the activity through its static instance. A
 * screen-view event goes to Firebase Analytics on each resume.
 */
package gartemex.bursanet.moduloAumentoPoderCompra.Fragments;

import gartemex.bursanet.databinding.FragmentComprobanteAumentoBinding;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ComprobanteAumento extends Fragment {

    //Instancia de Firebase
    private FirebaseAnalytics mFirebaseAnalytics;

    public ComprobanteAumento() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        /**
         * se obtiene el objeto a partir de la instancia creada
         */
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        FragmentComprobanteAumentoBinding binding = FragmentComprobanteAumentoBinding.inflate(inflater, container, false);

        // Without arguments the text fields keep their layout values and only the finish button is
        // wired.
        if (getArguments() != null) {


            String fecha = getArguments().getString("fecha");

            String fechaFormateada = "";

            // The date is parsed as yyyy-MM-dd and rewritten as dd/MM/yyyy. If parsing fails, the
            // exception is printed and the date field is set to the empty string.
            try {
                Date fechas = new SimpleDateFormat("yyyy-MM-dd").parse(fecha);


                fechaFormateada = new SimpleDateFormat("dd/MM/yyyy").format(fechas);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            binding.origen.setText(getArguments().getString("origen"));
            binding.destino.setText(getArguments().getString("destino"));
            binding.importe.setText(getArguments().getString("importe"));
            binding.concepto.setText(getArguments().getString("concepto"));
            binding.fecha.setText(fechaFormateada);
            binding.hora.setText(getArguments().getString("hora"));
            binding.referencia.setText(getArguments().getString("referencia"));

        }

        // Finishes the activity through AumentoPoderCompra's static instance, which ends the whole
        // flow.
        binding.btnFinalizarTransferencia.setOnClickListener(v -> AumentoPoderCompra.getInstanceAumentoPoderCompra().finish());


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Aumento Poder de Compra | Comprobante");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ComprobanteAumento");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
