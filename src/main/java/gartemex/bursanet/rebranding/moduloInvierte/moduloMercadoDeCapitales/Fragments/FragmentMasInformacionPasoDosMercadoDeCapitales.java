/*
 * Shows the details of one issuer, the BondCapitalMarket set through setEmisoraMercadoDeCapitales,
 * and keeps its price fields current from WebSocket messages. onCreateView binds the text views
 * and fills them from the stored object. When the parent's onResume runs, socketConnect picks
 * which feed or feeds to open from the MercadoDeCapitales filter, registers them in the parent's
 * map and starts them. All feeds share one listener that parses each message and copies matching
 * quotes onto the views on the UI thread. onPause leads to socketDisconnect, which stops and
 * forgets those sockets, and the three buttons hand control back to
 * MercadoDeCapitalesEmisoraMasInformacion with a code.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitalesEmisoraMasInformacion;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.WsSocketBondCapitalMarket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

public class FragmentMasInformacionPasoDosMercadoDeCapitales extends FragmentConnection {

    private Activity activity;
    private Context context;
    private BondCapitalMarket emisoraMercadoDeCapitales;

    private WebSocketConnect socketEmisoras;
    private WebSocketConnect socketEmisorasUSA;

    private TextView nombreEmisora;
    private TextView precioEmisora;
    private TextView porcentajeEmisora;

    private TextView volumen;
    private TextView volumenPrecio;
    private TextView cruce;
    private TextView crucePrecio;

    private TextView precioCierre;
    private TextView precioPromedio;
    private TextView precioMinimo;
    private TextView precioMinimoFecha;
    private TextView precioMaximo;
    private TextView precioMaximoFecha;

    public BondCapitalMarket getEmisoraMercadoDeCapitales() { return emisoraMercadoDeCapitales; }
    public void setEmisoraMercadoDeCapitales(BondCapitalMarket emisoraMercadoDeCapitales) { this.emisoraMercadoDeCapitales = emisoraMercadoDeCapitales; }

    private OnFragmentInteractionListener mListener;

    /**
     * Sets the container view id and a tag equal to this class's canonical name through the
     * FragmentBase setters, before any lifecycle call.
     */
    public FragmentMasInformacionPasoDosMercadoDeCapitales() {
        super();
        setViewId(R.id.cvpContentMercadoDeCapitalesEmisoraMasInformacion);
        setTagName(getClass().getCanonicalName());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach has already run by the time onCreate is called, so getActivity is available
        // here.
        context = getActivity().getWindow().getContext();
        activity = getActivity();
    }

    @Override
    public void socketConnect(){
        // Called from the parent's onResume after it has made an empty socket map, so the sockets
        // added below are kept; new sockets are built on every resume.
        WebSocketAdapter listener = new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, final String message) {
                // Messages arrive off the main thread; each is parsed, and only a result of 1
                // leads to a view update, posted to the UI thread because Android views may only
                // be changed there.
                final WsSocketBondCapitalMarket ws = new WsSocketBondCapitalMarket(message);
                if (ws.getResult() == 1) {
                    getActivityBase().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BondCapitalMarket emisora = ws.get();
                            // A quote applies only when both issuer name and series equal those of
                            // the displayed issuer; since both feeds share this listener, quotes
                            // for other issuers are dropped here.
                            if ((emisora.getIssuer().getIssuerName().equals(getEmisoraMercadoDeCapitales().getIssuer().getIssuerName())) && (emisora.getIssuer().getSerie().equals(getEmisoraMercadoDeCapitales().getIssuer().getSerie()))) {
                                // precioEmisora stays null until onCreateView binds the views, so
                                // a message arriving earlier is skipped; it is the only field
                                // checked, standing in for the others bound at the same time.
                                if (precioEmisora != null) {
                                    precioEmisora.setText("$ " + emisora.getLastPrice());
                                    porcentajeEmisora.setText(FuncionesMovil.doubleToTwoDecimal(emisora.getPriceVar()) + " %");
                                    // A negative variation shows red, and zero or positive shows
                                    // green; for example -0.35 is red and 0.0 is green.
                                    if (emisora.getPriceVar() < 0) {
                                        porcentajeEmisora.setTextColor(color(R.color.RED_COLOR));
                                    } else {
                                        porcentajeEmisora.setTextColor(color(R.color.GREEN_COLOR));
                                    }
                                    volumen.setText(emisora.getQuantityCounting() + "");
                                    volumenPrecio.setText(string(R.string.contenedorRecyclerContratoLblSignoPesosValorTotal) + " " + FuncionesMovil.numberToMoney(emisora.getQuantityBuySell()));
                                    cruce.setText(emisora.getExchangeCounting() + "");
                                    crucePrecio.setText(string(R.string.contenedorRecyclerContratoLblSignoPesosValorTotal) + " " + FuncionesMovil.numberToMoney(emisora.getExchangeBuySell()));
                                    precioCierre.setText("$ " + emisora.getClosingPrice());
                                    precioPromedio.setText("$ " + emisora.getAveragePrice());
                                    precioMinimo.setText("$ " + emisora.getMinPrice());
                                    precioMinimoFecha.setText(emisora.getMinPriceDateTime());
                                    precioMaximo.setText("$ " + emisora.getMaxPrice());
                                    precioMaximoFecha.setText(emisora.getMaxPriceDateTime());
                                }
                            }
                        }
                    });
                }
            }
        };
        // Feed choice by filter: any filter other than EMISORA_SIC opens the domestic feed, and
        // favorites, all or SIC open the USA feed. So EMISORA_TODAS or EMISORA_FAVORITA open both,
        // EMISORA_SIC opens only the USA one, and any other filter opens only the domestic one;
        // each feed gets the user's token and the same listener.
        if(!MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_SIC)) {
            socketEmisoras = new WebSocketConnect(MercadoDeCapitales.URL_EMISORAS, getFragmentData().getUserValidation().getToken(), listener);
            addSocket("socketEmisoras",socketEmisoras);
        }
        if (MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_FAVORITA)
                || MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_TODAS)
                || MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_SIC)) {
            socketEmisorasUSA = new WebSocketConnect(MercadoDeCapitales.URL_EMISORAS_USA,
                    getFragmentData().getUserValidation().getToken(), listener);
            addSocket("socketEmisorasUSA",socketEmisorasUSA);
        }
        // Starts every socket in the parent's map, which after the fresh map from onResume holds
        // only the ones just added.
        startAllSockets();
    }
    @Override
    public void socketDisconnect(){
        // Stops first, then replaces the map with an empty one, so the next resume begins with no
        // sockets.
        stopAllSockets();
        cleanSockets();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mas_informacion_paso_dos_mercado_de_capitales, container, false);

        setView(view);

        nombreEmisora = this.getTextView(R.id.nombreEmisora);
        precioEmisora = this.getTextView(R.id.precioEmisora);
        porcentajeEmisora = this.getTextView(R.id.porcentajeEmisora);

        volumen = this.getTextView(R.id.volumen);
        volumenPrecio = this.getTextView(R.id.volumenPrecio);
        cruce = this.getTextView(R.id.cruce);
        crucePrecio = this.getTextView(R.id.crucePrecio);

        precioCierre = this.getTextView(R.id.precioCierre);
        precioPromedio = this.getTextView(R.id.precioPromedio);
        precioMinimo = this.getTextView(R.id.precioMinimo);
        precioMinimoFecha = this.getTextView(R.id.precioMinimoFecha);
        precioMaximo = this.getTextView(R.id.precioMaximo);
        precioMaximoFecha = this.getTextView(R.id.precioMaximoFecha);

        // getEmisoraMercadoDeCapitales must be set before the view is created, since it is read
        // here with no null check. The price fields below use the same text and format as the live
        // update in socketConnect, so a change to one should be made in both.
        nombreEmisora.setText(getEmisoraMercadoDeCapitales().getIssuer().getIssuerName() +" "+getEmisoraMercadoDeCapitales().getIssuer().getSerie());
        precioEmisora.setText("$ "+getEmisoraMercadoDeCapitales().getLastPrice());
        porcentajeEmisora.setText(FuncionesMovil.doubleToTwoDecimal(getEmisoraMercadoDeCapitales().getPriceVar()) +" %");
        if (getEmisoraMercadoDeCapitales().getPriceVar() < 0) {
            porcentajeEmisora.setTextColor(color(R.color.RED_COLOR));
        }else{
            porcentajeEmisora.setTextColor(color(R.color.GREEN_COLOR));
        }

        volumen.setText(getEmisoraMercadoDeCapitales().getQuantityCounting()+"");
        volumenPrecio.setText(string(R.string.contenedorRecyclerContratoLblSignoPesosValorTotal)+" "+FuncionesMovil.numberToMoney(getEmisoraMercadoDeCapitales().getQuantityBuySell()));
        cruce.setText(getEmisoraMercadoDeCapitales().getExchangeCounting()+"");
        crucePrecio.setText(string(R.string.contenedorRecyclerContratoLblSignoPesosValorTotal)+" "+FuncionesMovil.numberToMoney(getEmisoraMercadoDeCapitales().getExchangeBuySell()));

        precioCierre.setText("$ "+getEmisoraMercadoDeCapitales().getClosingPrice());
        precioPromedio.setText("$ "+getEmisoraMercadoDeCapitales().getAveragePrice());
        precioMinimo.setText("$ "+getEmisoraMercadoDeCapitales().getMinPrice());
        precioMinimoFecha.setText(getEmisoraMercadoDeCapitales().getMinPriceDateTime());
        precioMaximo.setText("$ "+getEmisoraMercadoDeCapitales().getMaxPrice());
        precioMaximoFecha.setText(getEmisoraMercadoDeCapitales().getMaxPriceDateTime());

        Button comprar = this.getButton(R.id.comprar);
        Button vender = this.getButton(R.id.vender);
        Button cerrar = this.getButton(R.id.cerrar);

        // Buy and sell are hidden when no admin status is loaded or its status equals "A"; only
        // the close button then stays visible.
        if(MercadoDeCapitales.getInstance().getBmvOnlineAdmin() == null || MercadoDeCapitales.getInstance().getBmvOnlineAdmin().getStatus().contentEquals("A")) {
            comprar.setVisibility(View.GONE);
            vender.setVisibility(View.GONE);
        }

        // The three buttons pass 1, 2 and 0 respectively to
        // abrirMercadoDeCapitalesYCerrarMasInformacion on the shared instance.
        comprar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MercadoDeCapitalesEmisoraMasInformacion.getInstance().abrirMercadoDeCapitalesYCerrarMasInformacion(1);
            }
        });
        vender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MercadoDeCapitalesEmisoraMasInformacion.getInstance().abrirMercadoDeCapitalesYCerrarMasInformacion(2);
            }
        });
        cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MercadoDeCapitalesEmisoraMasInformacion.getInstance().abrirMercadoDeCapitalesYCerrarMasInformacion(0);
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, otherwise attaching fails with a
        // RuntimeException; the reference is cleared again in onDetach.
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
        mListener = null;
    }

    /**
     * Declares no methods, so hosts implement it only to pass the check in onAttach.
     */
    public interface OnFragmentInteractionListener {
    }
}
