/*
 * Shows the result of a completed cash transfer. It fills labels with the operation, account type,
 * source and destination accounts, description and amount from a TransferenciaData, and adds a
 * success message with the reference number and date. The data must arrive through
 * setTransferenciaData or the fragment arguments before the view is built. onResume logs a screen
 * view to Firebase Analytics, and the close button hands control back to the Transferencias host
 * activity.
 */
package gartemex.bursanet.moduloTransferencias.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Transferencias;
import gartemex.bursanet.objetos.FragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ConfirmacionDeTraspasoEnEfectivo extends FragmentBase {

    /**
     * Must be non-null by the time onCreateView runs, because every label is filled from it
     * without a null check.
     */
    private TransferenciaData transferenciaData;

    public void setTransferenciaData(TransferenciaData transferenciaData) {
        this.transferenciaData = transferenciaData;
    }

    private FirebaseAnalytics mFirebaseAnalytics;


    // FACTORY
    public static ConfirmacionDeTraspasoEnEfectivo newInstance(FragmentData fragmentData) {
        ConfirmacionDeTraspasoEnEfectivo fragment = new ConfirmacionDeTraspasoEnEfectivo();
        fragment.setFragmentData(fragmentData);

        return fragment;
    }

    // ON CREATE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When arguments exist, the parcelable stored under "transferenciaData" replaces any
            // value given through the setter, even if that key is absent and the lookup yields
            // null.
            transferenciaData = getArguments().getParcelable("transferenciaData");
        }
    }

    // ON CREATE VIEW
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here rather than in onCreate; recordScreenView relies on it, which holds because
        // onResume always follows onCreateView in the fragment lifecycle.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View view = inflater.inflate(R.layout.fragment_traspaso_confirmacion_de_traspaso_en_efectivo, container, false);
        ((TextView)view.findViewById(R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion)).setText(transferenciaData.getOperacion());
        ((TextView)view.findViewById(R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta)).setText(transferenciaData.getTipoCuenta());
        ((TextView)view.findViewById(R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen)).setText(transferenciaData.getCuentaOrigen());
        ((TextView)view.findViewById(R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino)).setText(transferenciaData.getCuentaDestino());
        ((TextView)view.findViewById(R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion)).setText(transferenciaData.getDescripcion());
        ((TextView)view.findViewById(R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoImporte)).setText(transferenciaData.getImporte());
        ((TextView)view.findViewById(R.id.tvRectanguloMensajeConfirmacionExito)).setText(getMensaje());


        View btnCerrar = view.findViewById(R.id.btn_confirmacion_de_traspaso_en_efectivo_cerrar);
        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the host activity, which must be a Transferencias or the cast in
                // onClickCerrar throws ClassCastException.
                onClickCerrar();
            }
        });

        return view;
    }

    /**
     * Builds three lines: the localized success text, the reference number taken from the folio,
     * and the registration date; a folio of 123 gives the middle line "Número de referencia: 123".
     */
    private String getMensaje() {

        String mensaje = getString(R.string.fragmentTraspasos_msjExito) + "\n";
        mensaje += "Número de referencia: " + transferenciaData.getFolio() + "\n";
        mensaje += "Fecha: " + transferenciaData.getFechaRegistro();

        return mensaje;
    }

    // ON RESUME
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        // Runs on every resume, so each return to this screen is logged again as a separate
        // screen_view event.
        Bundle params = new android.os.Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Transferencias" + " | " + "TraspasoEfectivo");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ConfirmacionDeTraspasoEnEfectivo");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    // ON CLICK CERRAR
    private void onClickCerrar() {
        // A new transfer starts with the balances fetched again.
        ((Transferencias) getActivity()).abrirCerrarActivity();
    }
}
