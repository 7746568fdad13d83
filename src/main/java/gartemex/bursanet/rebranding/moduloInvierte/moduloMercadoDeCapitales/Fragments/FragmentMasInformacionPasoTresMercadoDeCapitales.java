/*
 * Shows the description step for one listed issuer: its name and serie, last price, percentage
 * change and a full text description, plus buy, sell and close buttons. The issuer and its general
 * info must be set through the setters before onCreateView, which reads both directly.
 * socketConnect opens one or two price streams that share a single adapter. Each message for the
 * same issuer name and serie refreshes the price and change on the UI thread, and socketDisconnect
 * stops and clears the streams. The host activity must implement OnFragmentInteractionListener,
 * which onAttach checks.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitalesEmisoraMasInformacion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.IssuerGeneralInfoQuery;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.WsSocketBondCapitalMarket;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

public class FragmentMasInformacionPasoTresMercadoDeCapitales extends FragmentConnection {

    private TextView nombreEmisora;
    private TextView precioEmisora;
    private TextView porcentajeEmisora;
    private TextView contenido;

    private OnFragmentInteractionListener mListener;

    /**
     * Issuer being shown. The socket adapter compares every incoming update against its name and
     * serie, so it must be set before any socket message arrives.
     */
    BondCapitalMarket emisoraMercadoDeCapitales = null;

    public BondCapitalMarket getEmisoraMercadoDeCapitales() {
        return emisoraMercadoDeCapitales;
    }
    public void setEmisoraMercadoDeCapitales(BondCapitalMarket emisoraMercadoDeCapitales) {
        this.emisoraMercadoDeCapitales = emisoraMercadoDeCapitales;
    }

    //socket
    private  WebSocketConnect socketEmisoras;
    /**
     * Second stream. It is created only under the EMISORA_FAVORITA, EMISORA_TODAS or EMISORA_SIC
     * filters and stays null otherwise.
     */
    private  WebSocketConnect socketEmisorasUSA;

    public IssuerGeneralInfoQuery getGeneralInfo() {
        return generalInfo;
    }
    public void setGeneralInfo(IssuerGeneralInfoQuery generalInfo) {
        this.generalInfo = generalInfo;
    }
    /**
     * Source of the text shown in contenido, so it must be set before onCreateView runs.
     */
    IssuerGeneralInfoQuery generalInfo = null;

    /**
     * Sets the container view id and uses the class's canonical name as this fragment's tag.
     */
    public FragmentMasInformacionPasoTresMercadoDeCapitales() {
        // Required empty public constructor
        setViewId(R.id.cvpContentMercadoDeCapitalesEmisoraMasInformacion);
        setTagName(getClass().getCanonicalName());
    }

    Context context;
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() is usable here because onAttach always runs before onCreate in the
        // fragment lifecycle.
        context = getActivity().getWindow().getContext();
        activity = getActivity();
    }

    @Override
    public void socketConnect() {

        // One adapter serves both sockets, so both streams are handled the same way. Each text
        // message is parsed into a WsSocketBondCapitalMarket and ignored unless its result is 1.
        WebSocketAdapter adaptador = new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String message) {

                final WsSocketBondCapitalMarket ws = new WsSocketBondCapitalMarket(message);

                if (ws.getResult() == 1) {

                    // View changes are posted to the UI thread because this callback runs on the
                    // socket's own thread, and Android views may only be changed on the main
                    // thread.
                    getActivityBase().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            BondCapitalMarket emisoraActualizada = ws.get();

                            // An update is applied only when both its issuer name and serie match
                            // the shown issuer. Updates for other issuers on the same stream are
                            // dropped.
                            if (emisoraActualizada.getIssuer().getIssuerName().equals(emisoraMercadoDeCapitales.getIssuer().getIssuerName()) &&
                                    emisoraActualizada.getIssuer().getSerie().equals(emisoraMercadoDeCapitales.getIssuer().getSerie())) {

                                // Guards against messages that arrive before onCreateView has
                                // looked up the views, while the fields are still null.
                                if (nombreEmisora != null) {

                                    precioEmisora.setText("$ " + emisoraActualizada.getLastPrice());
                                    porcentajeEmisora.setText(FuncionesMovil.doubleToTwoDecimal(emisoraActualizada.getPriceVar()) +" %");

                                    // A negative change such as -0.35 shows red. A change of zero
                                    // or more, such as 0.0 or 1.2, shows green.
                                    if (emisoraActualizada.getPriceVar() < 0.0) {
                                        porcentajeEmisora.setTextColor(color(R.color.RED_COLOR));
                                    } else {
                                        porcentajeEmisora.setTextColor(color(R.color.GREEN_COLOR));
                                    }
                                }
                            }
                        }
                    });
                }
            }
        };

        // Any filter except EMISORA_SIC opens the first stream, and EMISORA_FAVORITA,
        // EMISORA_TODAS or EMISORA_SIC open the second. So favorites and all get both streams, SIC
        // gets only the second, and any other filter gets only the first. At least one socket is
        // therefore always added.
        if (!MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_SIC)) {
            socketEmisoras = new WebSocketConnect(MercadoDeCapitales.URL_EMISORAS, getFragmentData().getUserValidation().getToken(), adaptador);
            addSocket("socketEmisoras",socketEmisoras);
        }

        if (MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_FAVORITA) ||
                MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_TODAS) ||
                MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_SIC) ) {
            socketEmisorasUSA = new WebSocketConnect(MercadoDeCapitales.URL_EMISORAS_USA, getFragmentData().getUserValidation().getToken(), adaptador);
            addSocket("socketEmisorasUSA",socketEmisorasUSA);
        }

        // Starts every socket added above under its name.
        startAllSockets();
    }

    @Override
    public void socketDisconnect() {
        // Sockets are stopped before they are cleared, so none is dropped while still running.
        stopAllSockets();
        cleanSockets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mas_informacion_paso_tres_mercado_de_capitales, container, false);

        setView(view);

        nombreEmisora = getTextView(R.id.nombreEmisora);
        precioEmisora = getTextView(R.id.precioEmisora);
        porcentajeEmisora = getTextView(R.id.porcentajeEmisora);
        contenido = getTextView(R.id.contenido);


        // The header joins name and serie with a space; for example, name ABC and serie B give
        // "ABC B".
        nombreEmisora.setText(getEmisoraMercadoDeCapitales().getIssuer().getIssuerName() + " " + getEmisoraMercadoDeCapitales().getIssuer().getSerie());
        precioEmisora.setText("$ " + getEmisoraMercadoDeCapitales().getLastPrice());
        porcentajeEmisora.setText(FuncionesMovil.doubleToTwoDecimal(getEmisoraMercadoDeCapitales().getPriceVar())+" %");


        // Uses the same sign rule as the live updates, so the first color matches what a socket
        // update would set.
        if (getEmisoraMercadoDeCapitales().getPriceVar() < 0.0) {
            porcentajeEmisora.setTextColor(color(R.color.RED_COLOR));
        } else {
            porcentajeEmisora.setTextColor(color(R.color.GREEN_COLOR));
        }

        contenido.setText(getGeneralInfo().getFullDescription());

        Button botonComprar = getButton(R.id.comprar);
        Button botonVender = getButton(R.id.vender);

        Button botonCerrar = getButton(R.id.cerrar);

        // Buy and sell are hidden when there is no admin status object or when its status is "A".
        // They stay visible for any other status. The close button is never hidden.
        if (MercadoDeCapitales.getInstance().getBmvOnlineAdmin() != null) {

            if (MercadoDeCapitales.getInstance().getBmvOnlineAdmin().getStatus().contentEquals("A")) {
                botonComprar.setVisibility(View.GONE);
                botonVender.setVisibility(View.GONE);
            }
        } else {
            botonComprar.setVisibility(View.GONE);
            botonVender.setVisibility(View.GONE);

        }


        // Buttons
        botonComprar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three buttons differ only in the code they pass: 1 for comprar, 2 for vender
                // and 0 for cerrar.
                MercadoDeCapitalesEmisoraMasInformacion.getInstance().abrirMercadoDeCapitalesYCerrarMasInformacion(1);
            }
        });

        botonVender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MercadoDeCapitalesEmisoraMasInformacion.getInstance().abrirMercadoDeCapitalesYCerrarMasInformacion(2);
            }
        });

        botonCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MercadoDeCapitalesEmisoraMasInformacion.getInstance().abrirMercadoDeCapitalesYCerrarMasInformacion(0);
            }
        });

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host activity does not implement the listener, so
        // mListener is set whenever the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference on detach, after which onButtonPressed does nothing.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
