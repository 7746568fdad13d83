/*
 * Shows the review of a stock order, registers it through a web service, and then fills and
 * reveals a confirmed-operation panel. onCreate reads the quotation and request params from the
 * InvierteActivity singleton and the issuer from the BottomNavigation singleton. onCreateView
 * writes the same quotation figures into a review set and a confirmation set of text views, then
 * wires the buttons. Each button sends an analytics tag chosen by the isCompra flag of the
 * activity's shared fragment data before it navigates, submits or finishes. Accept calls
 * consultarRegistro, whose callback fills the reference and date, and share asks for storage
 * permissions before it shares a screenshot of the scroll view.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsStockMarketOrderRegistration;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Element;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.StockMarketOrderQuotation;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentComprandoMercadoDeCapitales extends Fragment {

    /**
     * Review fields, filled in onCreateView from the quotation.
     */
    private TextView
            emisora,
            titulos,
            precio;
    /**
     * Confirmation-panel copies of the review values, written at the same time so the panel
     * already holds them when registration succeeds and it becomes visible.
     */
    private TextView
            emisoraConfirm,
            titulosConfirm,
            precioConfirm,
            comisionConfirm,
            ivaConfirm,
            importeConfirm;
    private TextView
            comision,
            iva,
            importeOrden;
    private Context context;
    /**
     * folio and fechaRegistro stay empty until a successful registration response fills them; the
     * share step also passes the text of fechaRegistro.
     */
    private TextView tvRectanguloMensajeConfirmacionExito,
            folio,
            fechaRegistro;
    private Button aceptar;
    private ConstraintLayout
            operacionConfirmada;
    /**
     * The view passed to the screenshot share in each of the three share paths.
     */
    private View viewScroll;

    /**
     * Set in onCreate and inflated in onCreateView, so onCreate must run first for the inflate to
     * get a valid layout id.
     */
    private int layoutView;
    private String layoutTitle, layoutSubTitle;
    /**
     * Source of the request fields for consultarRegistro, copied by reference from the activity in
     * onCreate.
     */
    private JSONObject params;
    private StockMarketOrderQuotation stockMarketOrderQuotation;
    private BondCapitalMarket bondCapitalMarket;

    public int getLayoutView() {
        return layoutView;
    }

    public void setLayoutView(int layoutView) {
        this.layoutView = layoutView;
    }

    public String getLayoutTitle() {
        return layoutTitle;
    }

    public void setLayoutTitle(String layoutTitle) {
        this.layoutTitle = layoutTitle;
    }

    public String getLayoutSubTitle() {
        return layoutSubTitle;
    }

    public void setLayoutSubTitle(String layoutSubTitle) {
        this.layoutSubTitle = layoutSubTitle;
    }

    public JSONObject getParams() {
        return this.params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public StockMarketOrderQuotation getStockMarketOrderQuotation() {
        return stockMarketOrderQuotation;
    }

    public void setStockMarketOrderQuotation(StockMarketOrderQuotation stockMarketOrderQuotation) {
        this.stockMarketOrderQuotation = stockMarketOrderQuotation;
    }

    public BondCapitalMarket getBondCapitalMarket() {
        return bondCapitalMarket;
    }

    public void setBondCapitalMarket(BondCapitalMarket bondCapitalMarket) {
        this.bondCapitalMarket = bondCapitalMarket;
    }

    public FragmentComprandoMercadoDeCapitales() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity must be non-null at this point; the context is taken from the host
        // activity's window.
        context = getActivity().getWindow().getContext();
        // These values come from process-wide singletons at creation time, so the activity must
        // set them before this fragment is created. Later reassignment of those activity fields is
        // not seen here, because the fragment keeps its own references.
        stockMarketOrderQuotation = InvierteActivity.getInstanceInvierteActivity().stockMarketOrderQuotation;
        bondCapitalMarket = BottomNavigation.getInstanceBottomNavigation().bondCapitalMarket;
        params = InvierteActivity.getInstanceInvierteActivity().params;
        // Must be set here because onCreateView inflates whatever getLayoutView returns.
        setLayoutView(R.layout.fragment_comprando_mercado_de_capitales);
        setLayoutSubTitle("Confirmación de orden de compra");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(getLayoutView(), container, false);

        operacionConfirmada = v.findViewById(R.id.cl_operacion_confirmada);
        viewScroll = v.findViewById(R.id.scrollScrennshot);
        folio = v.findViewById(R.id.folio);
        fechaRegistro = v.findViewById(R.id.fechaRegistro);

        emisora = v.findViewById(R.id.emisora);

        precio = v.findViewById(R.id.precio);
        titulos = v.findViewById(R.id.titulosCV);

        emisoraConfirm = v.findViewById(R.id.emisoraConfirm);
        titulosConfirm = v.findViewById(R.id.titulosConfirm);
        precioConfirm = v.findViewById(R.id.precioConfirm);

        comisionConfirm = v.findViewById(R.id.comisionConfirm);
        ivaConfirm = v.findViewById(R.id.ivaConfirm);
        importeConfirm = v.findViewById(R.id.importeConfirm);

        comision = v.findViewById(R.id.comision);
        iva = v.findViewById(R.id.iva);
        importeOrden = v.findViewById(R.id.importeOrden);

        ArrayList<Element> catalog = MercadoDeCapitales.catalogos.get(MercadoDeCapitales.TIPO_OPERACION_BASICA);

        // The price is shown with three decimals, while VAT, fee and net amount use two; the title
        // count uses thousands formatting.
        precio.setText(FuncionesMovil.doubleToThreeDecimalMoney(getStockMarketOrderQuotation().getPrice()));
        titulos.setText(FuncionesMovil.doubleToThousands(getStockMarketOrderQuotation().getTitlesQty()));
        iva.setText(FuncionesMovil.doubleToTwoDecimalMoney(getStockMarketOrderQuotation().getOrderQuotation().getVat()));
        comision.setText(FuncionesMovil.doubleToTwoDecimalMoney(getStockMarketOrderQuotation().getOrderQuotation().getOperationFeeAmount()));
        importeOrden.setText(FuncionesMovil.doubleToTwoDecimalMoney(getStockMarketOrderQuotation().getOrderQuotation().getNetAmount()));

        // The same five values go into the confirmation panel, which the registration callback
        // later makes visible.
        precioConfirm.setText(FuncionesMovil.doubleToThreeDecimalMoney(getStockMarketOrderQuotation().getPrice()));
        titulosConfirm.setText(FuncionesMovil.doubleToThousands(getStockMarketOrderQuotation().getTitlesQty()));
        ivaConfirm.setText(FuncionesMovil.doubleToTwoDecimalMoney(getStockMarketOrderQuotation().getOrderQuotation().getVat()));
        comisionConfirm.setText(FuncionesMovil.doubleToTwoDecimalMoney(getStockMarketOrderQuotation().getOrderQuotation().getOperationFeeAmount()));
        importeConfirm.setText(FuncionesMovil.doubleToTwoDecimalMoney(getStockMarketOrderQuotation().getOrderQuotation().getNetAmount()));

        tvRectanguloMensajeConfirmacionExito = v.findViewById(R.id.tvRectanguloMensajeConfirmacionExito);
        aceptar = v.findViewById(R.id.continuar);

        // The issuer name and series are joined with one space, so a name N with series S gives "N
        // S". The text titulo holds the same value and is the format argument of every analytics
        // tag string in the listeners below.
        String nombreEmisora = getBondCapitalMarket().getIssuer().getIssuerName();
        emisora.setText(nombreEmisora + " " + getBondCapitalMarket().getIssuer().getSerie());
        String titulo = getBondCapitalMarket().getIssuer().getIssuerName() + " " + getBondCapitalMarket().getIssuer().getSerie();
        emisoraConfirm.setText(nombreEmisora + " " + getBondCapitalMarket().getIssuer().getSerie());

        // Close records a buy or sell return tag. It then asks the activity to change to fragment
        // 30 for a buy or 40 otherwise, each time with an empty Bundle.
        v.findViewById(R.id.btnCloseCompraAcciones2).setOnClickListener(view -> {
            if (getFragmentData().isCompra) {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_compra_verificacion_return, titulo)
                        , getResources().getString(R.string.tags_acciones));

            } else {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_venta_verificacion_return, titulo)
                        , getResources().getString(R.string.tags_acciones));
            }
            if (getFragmentData().isCompra) {
                InvierteActivity.getInstanceInvierteActivity().changeFragment(30
                        , new Bundle());
            } else {
                InvierteActivity.getInstanceInvierteActivity().changeFragment(40
                        , new Bundle());
            }
        });

        // Cancel navigates exactly like close and differs only in sending the edit tags.
        v.findViewById(R.id.cancelar).setOnClickListener(view -> {
            if (getFragmentData().isCompra) {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_compra_verificacion_edit, titulo)
                        , getResources().getString(R.string.tags_acciones));

            } else {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_venta_verificacion_edit, titulo)
                        , getResources().getString(R.string.tags_acciones));
            }
            if (getFragmentData().isCompra) {
                InvierteActivity.getInstanceInvierteActivity().changeFragment(30
                        , new Bundle());
            } else {
                InvierteActivity.getInstanceInvierteActivity().changeFragment(40
                        , new Bundle());
            }
        });

        aceptar.setOnClickListener(view -> {
            // Disabled before the request so the order cannot be submitted twice while it is
            // pending. It is enabled again on each exit path of consultarRegistro: the JSON
            // failure, the response callback and the error callback.
            aceptar.setEnabled(false);
            if (getFragmentData().isCompra) {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_compra_verificacion_buy, titulo)
                        , getResources().getString(R.string.tags_acciones));
            } else {
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_venta_verificacion_sell, titulo)
                        , getResources().getString(R.string.tags_acciones));
            }
            // The session token comes from the activity's shared fragment data at click time.
            consultarRegistro(getFragmentData().getUserValidation().getToken());

        });

        // The tag is chosen first by the activity's fromDetails flag and then by buy or sell. Only
        // the details tags get "/OperaciónConfirmada" appended. After the tag, the whole activity
        // is finished instead of changing fragment.
        v.findViewById(R.id.endCV).setOnClickListener(view -> {
            if (InvierteActivity.getInstanceInvierteActivity().fromDetails) {
                if (getFragmentData().isCompra) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_dashboard_acciones_Compra, titulo) + "/OperaciónConfirmada"
                            , getResources().getString(R.string.tags_dashboard_acciones));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_dashboard_acciones_Venta, titulo) + "/OperaciónConfirmada"
                            , getResources().getString(R.string.tags_dashboard_acciones));
                }
            } else {
                if (getFragmentData().isCompra) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_compra_confirmacion, titulo)
                            , getResources().getString(R.string.tags_acciones));
                } else {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_acciones_venta_confirmacion, titulo)
                            , getResources().getString(R.string.tags_acciones));
                }
            }
            InvierteActivity.getInstanceInvierteActivity().finish();
        });

        // share button
        v.findViewById(R.id.iv_share).setOnClickListener(a -> permissionsExternalStorage());

        return v;
    }

    /**
     * The order data lives on the activity and not on this fragment, so each call reads the
     * current isCompra flag and user validation at that moment.
     */
    private FragmentBaseDialog.FragmentData getFragmentData() {
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    private void permissionsExternalStorage() {
        // Runtime permission checks exist only from API 23 (M); on older versions permissions are
        // granted at install, so the screenshot is shared at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Each check returns 0 when granted and -1 when denied. The sum equals
            // PERMISSION_GRANTED (0) only when both are granted; one denial gives -1 and two give
            // -2.
            writePermission += getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission == PackageManager.PERMISSION_GRANTED) {
                FuncionesMovil.shareScreenshot(viewScroll, fechaRegistro.getText().toString(), getContext());
            } else {
                String[] permissionsArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The answer arrives in onRequestPermissionsResult, which does not compare the
                // request code 1.
                requestPermissions(permissionsArray, 1);
            }
        } else {
            FuncionesMovil.shareScreenshot(viewScroll, fechaRegistro.getText().toString(), getContext());
        }
    }

    public interface OnFragmentInteractionListener {
    }

    /**
     * Decides on grantResults[0], the result for the read permission, which is first in the
     * requested array. If it is granted the screenshot is shared, otherwise the share-permission
     * message is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode
            , String[] permissions
            , int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            FuncionesMovil.shareScreenshot(viewScroll, fechaRegistro.getText().toString(), getContext());
        } else {
            FuncionesMovil.alertMessageDialogError(getActivity(),
                    getResources().getString(R.string.generalPermisoCompartir));
        }
    }

    /**
     * Shows the loader, builds a request to the order registration method with the token, copies
     * the order fields from params, and then executes it. Hiding the loader and enabling the
     * accept button again happen in the callbacks, or in the catch if the params cannot be read.
     */
    private void consultarRegistro(String token) {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        String WS = ConfiguracionWebService.METODO_MERCADO_CAPITALES_STOCK_MARKET_ORDER_REGISTRATION;
        RequestService mRequestService = new RequestService(getActivity(), "consultarRegistro", WS);
        mRequestService.setToken(token);
        try {
            // getString throws when a key is missing. The catch then shows an error and the request
            // is not sent.
            mRequestService.addParam("account", getParams().getString("contractNumber"));
            mRequestService.addParam("issuerName", getParams().getString("issuerName"));
            mRequestService.addParam("serie", getParams().getString("serie"));
            mRequestService.addParam("orderType", getParams().getString("orderType"));
            mRequestService.addParam("iMovement", getParams().getString("iMovement"));
            // term and the keys above are required; a missing one throws before execute, so
            // nothing is sent.
            mRequestService.addParam("term", getParams().getString("term"));
            // Some keys are renamed for the service: titlesQty is sent as securities, and
            // contractNumber above is sent as account.
            mRequestService.addParam("securities", getParams().getString("titlesQty"));
            // price is optional and is added only when params holds it.
            if (getParams().has("price")) {
                mRequestService.addParam("price", getParams().getString("price"));
            }
            // The limit price is optional and is sent under the name priceLimit.
            if (getParams().has("limitPrice")) {
                mRequestService.addParam("priceLimit", getParams().getString("limitPrice"));
            }
            // The hidden-volume fields are sent only as a pair. If both keys exist, both values
            // are sent; if either is missing, both go as "0", so the service always gets both
            // fields.
            if (getParams().has("hiddenVolPercentage") && getParams().has("hiddenVol")) {
                mRequestService.addParam("percentage", getParams().getString("hiddenVolPercentage"));
                mRequestService.addParam("hiddenVolume", getParams().getString("hiddenVol"));
            } else {
                mRequestService.addParam("percentage", "0");
                mRequestService.addParam("hiddenVolume", "0");
            }
            // minVolume is required like the first seven keys; a missing key throws and the
            // request is not sent.
            mRequestService.addParam("minimumVolume", getParams().getString("minVolume"));
            // fillOrKill and validityOrderTime are optional and are omitted when absent.
            if (getParams().has("fillOrKill")) {
                mRequestService.addParam("fillOrKill", getParams().getString("fillOrKill"));
            }
            if (getParams().has("validityOrderTime")) {
                mRequestService.addParam("validityOrderTime", getParams().getString("validityOrderTime"));
            }

        } catch (JSONException e) {
            Log.e("jsonError", e.getMessage());
            // No callback will run on this path, so the loader and the button are reset here
            // before the return.
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            aceptar.setEnabled(true);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            return;
        }
        mRequestService.execute(response -> {
            aceptar.setEnabled(true);
            // The response body is decrypted and converted to UTF-8 before
            // WsStockMarketOrderRegistration parses it.
            String responseS = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            Log.e("consultarRegistro", "url: " + responseS);
            WsStockMarketOrderRegistration wsStockMarketOrderRegistration = new WsStockMarketOrderRegistration(responseS);
            // A result of 1 means the order was registered. Any other value shows the service's
            // own message, and the panel stays as it was.
            if (wsStockMarketOrderRegistration.getResult() == 1) {

                String operationDateTime = wsStockMarketOrderRegistration.get().getOperationDateTime();
                String fecha = "";
                try {
                    // Converts "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy" and drops the time. On a
                    // parse failure fecha stays empty, so the date field is cleared and later
                    // shares pass empty text.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(operationDateTime);
                    fecha = new SimpleDateFormat("dd/MM/yyyy").format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                folio.setText(wsStockMarketOrderRegistration.get().getOperationReference());
                fechaRegistro.setText(fecha);
                // Shown only after the reference and date are written, so the panel never appears
                // with stale values from this response.
                operacionConfirmada.setVisibility(View.VISIBLE);
            } else {
                FuncionesMovil.alertMessageDialogError(getActivity(), wsStockMarketOrderRegistration.getMessage());
            }
            // Runs after either result branch, so the loader is hidden whether or not registration
            // succeeded.
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        }, error -> {
            // Transport or service error: the same cleanup as the JSON failure path, with the
            // general error dialog.
            InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
            aceptar.setEnabled(true);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

}
