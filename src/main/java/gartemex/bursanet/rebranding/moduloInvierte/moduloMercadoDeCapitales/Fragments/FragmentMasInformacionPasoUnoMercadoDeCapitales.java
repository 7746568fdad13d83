/*
 * Shows the first detail step for one listed issuer: its name and serie, last price, percentage
 * change, buy and sell volume and price, and a line chart of end-of-day prices, plus buy, sell and
 * close buttons. The issuer must be set before onCreateView. The chart is drawn only if graphic
 * data has also been set by then. socketConnect opens one or two streams that share a single
 * adapter; each matching update refreshes the price, change and buy/sell figures on the UI thread,
 * and socketDisconnect stops and clears the streams. The host activity must implement
 * OnFragmentInteractionListener.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitalesEmisoraMasInformacion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.IssuerTradesForGraphicQuery;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.widgets.MPAndroidChart.ConstruirAndroidChart;
import gartemex.bursanet.widgets.MPAndroidChart.OpcionesGraficaAndroidChart;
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

import com.github.mikephil.charting.charts.LineChart;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentMasInformacionPasoUnoMercadoDeCapitales extends FragmentConnection {

    TextView nombreEmisora;
    TextView tituloEmisora;
    TextView precioEmisora;
    TextView porcentajeEmisora;

    TextView ventaPrecio;
    TextView ventaVolumen;
    TextView compraPrecio;
    TextView compraVolumen;

    private OnFragmentInteractionListener mListener;

    /**
     * Issuer being shown. onCreateView reads it directly and live updates are matched against its
     * name and serie, so it must be set before either happens.
     */
    BondCapitalMarket emisoraMercadoDeCapitales = null;

    public BondCapitalMarket getEmisoraMercadoDeCapitales() {
        return emisoraMercadoDeCapitales;
    }

    public void setEmisoraMercadoDeCapitales(BondCapitalMarket emisoraMercadoDeCapitales) {
        this.emisoraMercadoDeCapitales = emisoraMercadoDeCapitales;
    }

    public List<IssuerTradesForGraphicQuery> getGraphicInfo() {
        return graphicInfo;
    }

    public void setGraphicInfo(List<IssuerTradesForGraphicQuery> graphicInfo) {
        this.graphicInfo = graphicInfo;
    }

    /**
     * End-of-day series for the chart. If it is still null when onCreateView runs, no chart is
     * built.
     */
    private List<IssuerTradesForGraphicQuery> graphicInfo = null;

    // socket
    private WebSocketConnect socketEmisoras;
    /**
     * Second stream. It is created only under the EMISORA_FAVORITA, EMISORA_TODAS and EMISORA_SIC
     * filters and stays null otherwise.
     */
    private WebSocketConnect socketEmisorasUSA;

    public FragmentMasInformacionPasoUnoMercadoDeCapitales() {
        // Required empty public constructor
        setViewId(R.id.cvpContentMercadoDeCapitalesEmisoraMasInformacion);
        setTagName(getClass().getCanonicalName());
    }

    /**
     * Also marks that the views exist: the socket handler applies updates only once this is
     * non-null.
     */
    LineChart chart;
    Context context;
    Activity activity;
    FragmentMasInformacionPasoUnoMercadoDeCapitales fragmentMasInformacionPasoUnoMercadoDeCapitales;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() is usable here because onAttach always precedes onCreate. The window
        // context is later handed to the chart builder.
        context = getActivity().getWindow().getContext();
        activity = getActivity();
        fragmentMasInformacionPasoUnoMercadoDeCapitales = this;
    }

    @Override
    public void socketConnect() {

        // Shared by both streams. A message is used only when its parsed result is 1.
        WebSocketAdapter adaptador = new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String message) {

                final WsSocketBondCapitalMarket ws = new WsSocketBondCapitalMarket(message);

                if (ws.getResult() == 1) {

                    // Posted to the UI thread because the socket callback runs on another thread,
                    // and Android views may only change on the main thread.
                    getActivityBase().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            BondCapitalMarket emisoraActualizada = ws.get();

                            // Both issuer name and serie must match. An update with the same name
                            // but a different serie, such as A instead of B, is ignored.
                            if (emisoraActualizada.getIssuer().getIssuerName().equals(emisoraMercadoDeCapitales.getIssuer().getIssuerName()) &&
                                    emisoraActualizada.getIssuer().getSerie().equals(emisoraMercadoDeCapitales.getIssuer().getSerie())) {

                                // chart and the TextViews are all assigned in the same
                                // onCreateView call on the UI thread, and this runnable also runs
                                // there. So a non-null chart means the price and buy/sell views
                                // are ready too.
                                if (chart != null) {

                                    precioEmisora.setText("$" + emisoraActualizada.getLastPrice());
                                    porcentajeEmisora.setText(FuncionesMovil.doubleToTwoDecimal(emisoraActualizada.getPriceVar()) + " %");

                                    // Zero counts as green; only a strictly negative change turns
                                    // red.
                                    if (emisoraActualizada.getPriceVar() < 0.0) {
                                        porcentajeEmisora.setTextColor(color(R.color.RED_COLOR));
                                    } else {
                                        porcentajeEmisora.setTextColor(color(R.color.GREEN_COLOR));
                                    }

                                    // Concatenating with "" turns the numeric volume into text for
                                    // setText.
                                    compraVolumen.setText("" + emisoraActualizada.getTradeBuy());
                                    compraPrecio.setText("$ " + emisoraActualizada.getTradeBuyPrice());

                                    ventaVolumen.setText("" + emisoraActualizada.getTradeSell());
                                    ventaPrecio.setText("$ " + emisoraActualizada.getTradeSellPrice());
                                }
                            }
                        }
                    });
                }
            }
        };

        // Same selection as the description step: favorites and all open both streams, EMISORA_SIC
        // only the second, and any other filter only the first.
        if (!MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_SIC)) {
            socketEmisoras = new WebSocketConnect(MercadoDeCapitales.URL_EMISORAS, getFragmentData().getUserValidation().getToken(), adaptador);
            addSocket("socketEmisoras", socketEmisoras);
        }

        if (MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_FAVORITA) ||
                MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_TODAS) ||
                MercadoDeCapitales.getInstance().getEmisoraFilter().equal(MercadoDeCapitales.EMISORA_SIC)) {
            socketEmisorasUSA = new WebSocketConnect(MercadoDeCapitales.URL_EMISORAS_USA, getFragmentData().getUserValidation().getToken(), adaptador);
            addSocket("socketEmisorasUSA", socketEmisorasUSA);
        }

        // At least one socket is always started here. EMISORA_SIC satisfies the second condition,
        // and every other filter satisfies the first.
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
        View view = inflater.inflate(R.layout.fragment_mas_informacion_paso_uno_mercado_de_capitales, container, false);

        setView(view);

        // The chart is looked up directly on the inflated view; the text fields and buttons come
        // from the base helpers.
        chart = (LineChart) view.findViewById(R.id.lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales);
        nombreEmisora = getTextView(R.id.nombreEmisora);
        tituloEmisora = getTextView(R.id.tituloEmisora);
        precioEmisora = getTextView(R.id.precioEmisora);
        porcentajeEmisora = getTextView(R.id.porcentajeEmisora);
        ventaPrecio = getTextView(R.id.ventaPrecio);
        ventaVolumen = getTextView(R.id.ventaVolumen);
        compraPrecio = getTextView(R.id.compraPrecio);
        compraVolumen = getTextView(R.id.compraVolumen);

        // nombreEmisora shows the name plus the serie, for example "ABC B", while tituloEmisora
        // shows the name alone.
        nombreEmisora.setText(getEmisoraMercadoDeCapitales().getIssuer().getIssuerName() + " " + getEmisoraMercadoDeCapitales().getIssuer().getSerie());
        tituloEmisora.setText(getEmisoraMercadoDeCapitales().getIssuer().getIssuerName());
        precioEmisora.setText("$ " + getEmisoraMercadoDeCapitales().getLastPrice());
        porcentajeEmisora.setText(FuncionesMovil.doubleToTwoDecimal(getEmisoraMercadoDeCapitales().getPriceVar()) + " %");

        if (getEmisoraMercadoDeCapitales().getPriceVar() < 0.0) {
            porcentajeEmisora.setTextColor(color(R.color.RED_COLOR));
        } else {
            porcentajeEmisora.setTextColor(color(R.color.GREEN_COLOR));
        }

        // Seeds the buy and sell figures from the issuer object until the first matching socket
        // update replaces them.
        compraVolumen.setText("" + getEmisoraMercadoDeCapitales().getTradeBuy());
        compraPrecio.setText("$ " + getEmisoraMercadoDeCapitales().getTradeBuyPrice());

        ventaVolumen.setText("" + getEmisoraMercadoDeCapitales().getTradeSell());
        ventaPrecio.setText("$ " + getEmisoraMercadoDeCapitales().getTradeSellPrice());

        // Buttons
        Button botonComprar = getButton(R.id.comprar);
        Button botonVender = getButton(R.id.vender);
        Button botonCerrar = getButton(R.id.cerrar);

        // Buy and sell are hidden when there is no admin status object or when its status is "A".
        // They stay visible for any other status, and the close button is never hidden.
        if (MercadoDeCapitales.getInstance().getBmvOnlineAdmin() != null) {

            if (MercadoDeCapitales.getInstance().getBmvOnlineAdmin().getStatus().contentEquals("A")) {
                botonComprar.setVisibility(View.GONE);
                botonVender.setVisibility(View.GONE);
            }
        } else {
            botonComprar.setVisibility(View.GONE);
            botonVender.setVisibility(View.GONE);
        }

        botonComprar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three buttons pass different codes: 1 for comprar, 2 for vender and 0 for
                // cerrar.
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

        // Skips chart building when no series was set before the view was created.
        if (graphicInfo != null) {
            crearLineChart();
        }

        return view;
    }

    /**
     * Builds parallel label and value lists from graphicInfo and hands them to
     * ConstruirAndroidChart. Labels are the point indices, so three points get the labels "0", "1"
     * and "2".
     */
    private void crearLineChart() {
        ConstruirAndroidChart construirChart = new ConstruirAndroidChart(context, activity);

        ArrayList<String> etiquetas = new ArrayList<>();
        ArrayList<Float> valores = new ArrayList<>();

        // With five entries, tam is 5 and i runs from 0 to 4, so all five points are plotted. An
        // empty list gives tam of 0 and no points.
        int tam = getGraphicInfo().size();

        for (int i = 0; i < tam; i++) {

            IssuerTradesForGraphicQuery dato = graphicInfo.get(i);

            etiquetas.add("" + i);

            // A NullPointerException while reading a point's price plots 0 for that point. This
            // keeps valores the same length as etiquetas.
            try {
                valores.add((float) dato.getEndOfDayPrice());
            }catch (NullPointerException ex){
                valores.add(0F);
            }
        }

        // Draws the line in the single color Y0_COLOR, unfilled and as a cubic curve, with 1000
        // passed as the animation setting.
        OpcionesGraficaAndroidChart opciones = new OpcionesGraficaAndroidChart();
        int colores[] = {color(R.color.Y0_COLOR)};
        opciones.setColorTemplate(colores);
        opciones.setDrawFilled(false);
        opciones.setDrawCubic(true);
        opciones.setAnimacionSegundos(1000);

        construirChart.crearGraficaLinear(chart, valores, etiquetas, "", "", opciones);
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
