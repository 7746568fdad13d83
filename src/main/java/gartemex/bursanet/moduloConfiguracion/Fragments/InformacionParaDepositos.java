/*
 * Shows how to deposit into a contract: bank accounts grouped into three sections plus a legend.
 * onCreateView reads the user validation and contract from the arguments, inflates and wires the
 * widgets only once, then either requests the destination accounts or shows the "no account
 * selected" text. The response is decrypted and parsed as JSON; on result "1" the legend is set
 * and generaTablaBancos splits the accounts by type, sorts each group by bank and adds header and
 * data rows through getHeaderSectionTable, getRowCuentaBancaria, addRowTableLayout and
 * getTextViewItemRow. The field lp1 is created on the first onCreateView and later reused for
 * every scroll view margin change.
 */
package gartemex.bursanet.moduloConfiguracion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.CuentaBancaria;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.FontManager.FontText;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

public class InformacionParaDepositos extends FragmentBase {

    /**
     * view is cached across onCreateView calls so inflation and lookups happen once; RlMain is the
     * parent whose height is compared with the table container.
     */
    private View view, RlMain;
    /**
     * A single params object shared by setPadingScrollView and the failure branch; changing its
     * margins and reapplying it replaces the scroll view margins.
     */
    private TableRow.LayoutParams lp1;
    private Activity activity;
    private Context context;
    private TextView tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos,tvViewFragmentlblcentro_atencion_telefonica, tvCuentaNoSeleccionada;
    private ScrollView scvFragmentInformacionParaDepositosContenidoTablasDepositos;
    /**
     * Supplies the token for the request; read only when a contract was passed.
     */
    private UserValidation userValidation;


    private View rlContenidoTablasDepositos;
    private TableLayout tl;
    private LinearLayout ll, llviewHeader;

    private ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        //***Variables especiales del Fragment
        context = getActivity().getWindow().getContext();
        activity = getActivity();

        // Arguments are read on every call, outside the one-time setup, so a new contract is
        // picked up when the kept view is reused.
        Bundle objetosPadre = getArguments();
        if(objetosPadre!=null)
        {
            userValidation = objetosPadre.getParcelable("userValidation");
            contractsBalancesByPortfolioQuery =objetosPadre.getParcelable("contractsBalancesByPortfolioQuery");
        }

        // Runs only on the first call; later calls reuse these widgets, which is why
        // generaTablaBancos clears the table before adding rows.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_informacion_para_depositos, container, false);
            tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos = (TextView) view.findViewById(R.id.tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos);
            tvViewFragmentlblcentro_atencion_telefonica = (TextView) view.findViewById(R.id.lblcentro_atencion_telefonica);
            tvCuentaNoSeleccionada = (TextView) view.findViewById(R.id.tvCuentaNoSeleccionada);


            scvFragmentInformacionParaDepositosContenidoTablasDepositos = (ScrollView) view.findViewById(R.id.scvFragmentInformacionParaDepositosContenidoTablasDepositos);

            /*contenedor general de todo el formulario*/

            rlContenidoTablasDepositos = (View) view.findViewById(R.id.rlFragmentTablaBancos);
            RlMain = (View) view.findViewById(R.id.RlMain);
            ll = (LinearLayout)  view.findViewById(R.id.ll);
            llviewHeader = (LinearLayout)  view.findViewById(R.id.llviewHeader);


            //*** Inicializaciones de contenido...


            tvViewFragmentlblcentro_atencion_telefonica.setVisibility(View.GONE);


            loaderBNShow(false);

            tvCuentaNoSeleccionada.setVisibility(View.GONE);
            tl = (TableLayout) view.findViewById(R.id.tblLay);
            // Weight 1.0 with margins 5 left and 1 on the other sides; these are overwritten by
            // the 35 or 10 bottom margins set later.
            lp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
            lp1.setMargins(5, 1, 1, 1);
            //***Fin inicializaciones de contenido

        }

        // With no contract the request is skipped, the scroll view gets a 35 px bottom margin and
        // the "no account selected" text is shown.
        if(contractsBalancesByPortfolioQuery!=null) {
            obtenerCuentasBancariasDisponibles(userValidation.getToken(), contractsBalancesByPortfolioQuery.getContractNumber());
        }else{
            setPadingScrollView();

            tvCuentaNoSeleccionada.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private void obtenerCuentasBancariasDisponibles(String token, String ContractNumber){

        // The loader is shown before the request, and every path of both listeners below hides it
        // again.
        loaderBNShow(true);
        String servicio = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_BROKEN_DESTINATION_ACCOUNT_QUERY;
        RequestService req = new RequestService(getActivity(), "obtenerCuentasBancarias", servicio);
        req.setToken(token);
        req.addParam("contractNumber", ContractNumber);
        req.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A reply after the screen was left only hides the loader.
                if (!isAdded()) { loaderBNShow(false); return; }
                // The body arrives encrypted; it is decrypted and passed through StringToUTF8
                // before being logged and parsed.
                String valor = Security._decrypt(response);
                Log.w("Respuesta: ",""+ FuncionesMovil.StringToUTF8(valor));

                ArrayList<CuentaBancaria> cubs= new ArrayList<>();
                try {

                    JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(valor));
                    // getString throws when a key is missing; the catch below turns that into an
                    // error dialog with the exception message.
                    String resultado = jsonObject.getString("result");
                    String mensaje = jsonObject.getString("mensaje");

                    // Only the exact string "1" counts as success; any other value shows the
                    // server's mensaje instead of the table.
                    if (resultado.equals("1")){



                        //Obtener y convertir el objeto out_BrokerDestinationAccountQuery solo como JSONObject
                        JSONObject jsonObjOut_BrokerDestinationAccountQuery = jsonObject.getJSONObject("out_BrokerDestinationAccountQuery");

                        //Obtener el arreglo accounts como JSONArray
                        JSONArray array = jsonObjOut_BrokerDestinationAccountQuery.getJSONArray("accounts");


                        String digit = jsonObjOut_BrokerDestinationAccountQuery.getString("digit");

                        // Six string resources are joined with the check digit between the second
                        // and third parts, and the result is parsed as HTML so markup inside the
                        // resources is rendered.
                        tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos.setText(Html.fromHtml(context.getResources().getString(R.string.informacionParaDepositosLblInformacionDepositoParteUno)+ context.getResources().getString(R.string.informacionParaDepositosLblNombreBeneficiario)  + context.getResources().getString(R.string.informacionParaDepositosLblInformacionDepositoParteDos)+ digit+context.getResources().getString(R.string.informacionParaDepositosLblInformacionDepositoParteTres)+  context.getResources().getString(R.string.informacionParaDepositosLblCorreoElectronico)+  context.getResources().getString(R.string.informacionParaDepositosLblInformacionDepositoParteCuatro)));

                        // An element that is not an object gives null from optJSONObject, and the
                        // getString that follows then raises an exception that ends in the catch
                        // block below.
                        for(int i=0; i<array.length(); i++)
                        {
                            CuentaBancaria cu  = new CuentaBancaria();
                            JSONObject jsonArrayObj=  array.optJSONObject(i);
                            String banco = jsonArrayObj.getString("destinationInstitution");
                            String id_Sucursal = jsonArrayObj.getString("branchBank");
                            String cuenta = jsonArrayObj.getString("accountDestination");
                            String tipo = jsonArrayObj.getString("destinationAccountType");
                            String clabe = jsonArrayObj.getString("clabe");

                            // The branch value fills both the id and the branch of each account.
                            cu.setId(id_Sucursal);
                            cu.setBanco(banco);
                            cu.setTipo(tipo);
                            cu.setClabe(clabe);
                            cu.setSucursal(id_Sucursal);
                            cu.setCuenta(cuenta);
                            cubs.add(cu);
                        }

                        generaTablaBancos(cubs);

                    }else{
                        // Failure branch: the shared params get a bottom margin of 10 and are
                        // applied to the scroll view before the message is shown.
                        lp1.setMargins(0, 0, 0, 10);
                        scvFragmentInformacionParaDepositosContenidoTablasDepositos.setLayoutParams(lp1);
                        tvCuentaNoSeleccionada.setVisibility(View.VISIBLE);
                        tvCuentaNoSeleccionada.setText(mensaje);
                    }

                    loaderBNShow(false);
                }catch (Exception ex){Log.e("onResponse", ex.toString());loaderBNShow(false);
                    FuncionesMovil.alertDialogError(context, "Error: "+ ex.getMessage());}

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("JSONERROR", error.toString());
                loaderBNShow(false);
                // The loader is hidden even after leaving the screen, but the dialog needs an
                // attached fragment because it uses the activity's context.
                if (!isAdded()) return;
                FuncionesMovil.alertDialogError(context, "Error: "+ error.getMessage());
            }
        });


    }

    /**
     * Builds the table: one column header, then the three section headers in fixed order, each
     * followed by its rows. A section header is added even when its list is empty. The rows of an
     * earlier call (onCreateView runs again on the kept view) are cleared first.
     */
    private void generaTablaBancos(ArrayList<CuentaBancaria> arrayCuentasBancarias)
    {
        LayoutInflater inflater = LayoutInflater.from(context);


        // This color value serves as the text color of data rows and, because those rows are built
        // with isHeader false, also as the row background behind the cells.
        int color =getResources().getColor(R.color.K1_COLOR);

        ArrayList<CuentaBancaria> depReferenciados = new ArrayList<>();
        ArrayList<CuentaBancaria> depNoReferenciados = new ArrayList<>();
        ArrayList<CuentaBancaria> transferenciasSpei = new ArrayList<>();
        // Types "1", "2" and "3" map to the three sections; an account with any other type is left
        // out of the table.
        for (CuentaBancaria  c: arrayCuentasBancarias) {

            switch (c.getTipo())
            {
                case "1":
                    depReferenciados.add(c);
                    break;
                case "2":
                    depNoReferenciados.add(c);
                    break;
                case "3":
                    transferenciasSpei.add(c);
                    break;

            }
        }

        // sortList sorts the given list in place and returns that same list.
        ArrayList<CuentaBancaria> depReferenciadosSorted = sortList(depReferenciados);
        ArrayList<CuentaBancaria> depNoReferenciadosSorted = sortList(depNoReferenciados);
        ArrayList<CuentaBancaria> transferenciasSpeiSorted = sortList(transferenciasSpei);



        //HEADER
        tl.removeAllViews();
        // Inflated with no parent, so the layout_ attributes of the header's root element are not
        // applied when it is added to the table.
        View hv =  inflater.inflate(R.layout.item_table_header_informacion_depositos, null, false);
        tl.addView(hv);





        //CONTENIDO


        //D.REFERENCIADOS
        boolean par = false;
        // par is not reset between sections, so the stripes continue across them: with three
        // referenced rows coloured S4, white, S4, the first non-referenced row comes out white.
        tl.addView(this.getHeaderSectionTable("DEPÓSITOS REFERENCIADOS", R.color.N1_COLOR, Color.WHITE));

        for (CuentaBancaria cu: depReferenciadosSorted) {
            int bgColor;
            if(par){
                bgColor = R.color.blanco;
                par=false;
            }else {
                bgColor =R.color.S4_COLOR;
                par=true;
            }

            tl.addView( this.getRowCuentaBancaria(cu, color,bgColor, bgColor, false));

        }


        //D.NO REFERENCIADOS
        tl.addView(this.getHeaderSectionTable("DEPÓSITOS NO REFERENCIADOS", R.color.N1_COLOR, Color.WHITE));
        for (CuentaBancaria cu: depNoReferenciadosSorted) {
            int bgColor;
            if(par){
                par=false;
                bgColor = R.color.blanco;
            }else {
                bgColor =R.color.S4_COLOR;
                par=true;
            }

            tl.addView( this.getRowCuentaBancaria(cu, color,bgColor, bgColor, false));

        }


        //TRANSFERENCIAS SPEI
        tl.addView(this.getHeaderSectionTable("TRANSFERENCIAS SPEI", R.color.N1_COLOR, Color.WHITE));
        for (CuentaBancaria cu: transferenciasSpeiSorted ) {
            int bgColor;
            if(par){
                par=false;
                bgColor = R.color.blanco;
            }else {
                bgColor =R.color.S4_COLOR;
                par=true;
            }

            tl.addView( this.getRowCuentaBancaria(cu, color,bgColor, bgColor, false));

        }

        // The phone help label is shown only once a table has been built.
        tvViewFragmentlblcentro_atencion_telefonica.setVisibility(View.VISIBLE);

        // getHeight reports sizes from the last layout pass, so the rows just added are not
        // counted yet; when the container is shorter than the parent, the 35 px bottom margin is
        // applied.
        int tamañoActalHijo = rlContenidoTablasDepositos.getHeight();
        int tamañoActualPadre = RlMain.getHeight();
        Log.i("Tamaño", "Padre: "+tamañoActualPadre +" hijo: "+tamañoActalHijo+"-"+ scvFragmentInformacionParaDepositosContenidoTablasDepositos.getHeight());
        if(tamañoActalHijo<tamañoActualPadre)
        {
            setPadingScrollView();
        }


    }

    /**
     * Builds a section title row whose single cell spans all 4 columns, with 2 px top and right
     * margins, size 7 text centred on the given background resource.
     */
    private TableRow getHeaderSectionTable(String Titulo, int ColorBackground, int ColorFuente){
        TableRow.LayoutParams params2 =
                new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
        params2.topMargin = 2;
        params2.rightMargin = 2;
        params2.span =4;

        TableRow tr = new TableRow(getActivity());
        tr.setLayoutParams(
                new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                )
        );
        tr.setBackgroundResource(ColorBackground);

        FontText tvCorrosian = new FontText(activity);
        tvCorrosian.setLayoutParams(params2);
        tvCorrosian.setTextColor(ColorFuente);

        tvCorrosian.setText(" "+Titulo);
        tvCorrosian.setTextSize(7);
        tvCorrosian.setPadding(0, 15, 0, 15);
        tvCorrosian.setBackgroundResource(ColorBackground);
        tvCorrosian.setGravity(Gravity.CENTER);
        // The setTextAppearance(int) overload exists only from API 23, so older versions use the
        // overload that takes a context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tvCorrosian.setTextAppearance(activity, R.style.TextViewGeneralGartemexNovaAltBold);
        } else{
            tvCorrosian.setTextAppearance(R.style.TextViewGeneralGartemexNovaAltBold);
        }

        tr.addView(tvCorrosian);

        return tr;
    }
    /**
     * With branch, account and CLABE all non-null the row gets four cells in column order; if any
     * is null only the bank cell is added, centred and spanning all 4 columns.
     */
    private View addRowTableLayout(String Banco, String Sucursal, String Cuenta, String Clabe, int colorText, int resourceBackgroundRow, int resourceBacgroudndTv, boolean isHeader)
    {

        TableRow.LayoutParams params =
                new TableRow.LayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT,
                        1.0f
                ));

        TableRow tr = new TableRow(getActivity());
        tr.setLayoutParams(params);

        // Header rows take the background resource; data rows use colorText as a plain color
        // value.
        if(isHeader)
            tr.setBackgroundResource(resourceBackgroundRow);
        else
            tr.setBackgroundColor(colorText);

        FontText tvBanco = this.getTextViewItemRow(Banco,Gravity.NO_GRAVITY, colorText, resourceBackgroundRow, resourceBacgroudndTv, isHeader,1);

        FontText tvSucursal = this.getTextViewItemRow(Sucursal,Gravity.CENTER, colorText, resourceBackgroundRow, resourceBacgroudndTv, isHeader,2);

        FontText tvCuenta = this.getTextViewItemRow(Cuenta, Gravity.CENTER, colorText, resourceBackgroundRow, resourceBacgroudndTv,isHeader,3);

        FontText tvClabe = this.getTextViewItemRow(Clabe, Gravity.CENTER, colorText, resourceBackgroundRow, resourceBacgroudndTv,isHeader,4);

        if(Sucursal!=null && Cuenta!=null && Clabe!=null){
            tr.addView(tvBanco, 0);
            tr.addView(tvSucursal, 1);
            tr.addView(tvCuenta, 2);
            tr.addView(tvClabe, 3);

        }else{
            // params is the same object already set on the row, so span 4 also applies to the
            // row's own layout params.
            params.span=4;
            tvBanco.setLayoutParams(params);
            tvBanco.setGravity(Gravity.CENTER);
            tr.addView(tvBanco, params);
        }

        return tr;
    }

    /**
     * Builds one cell: the text is prefixed with a space, size 8, with 15 px top and bottom
     * padding, and the given background resource only on data rows.
     */
    private FontText getTextViewItemRow(String tituloCelda, int gravity, int colorText, int resourceBackgroundRow, int resourceBacgroudndTv, boolean isHeader, int indexColumn)
    {

        TableRow.LayoutParams params =
                new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
        TableRow.LayoutParams params2 =
                new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT,
                        1.1f
                );
        // Columns 1 to 3 keep a 2 px right gap that lets the row background show as a divider;
        // column 4 has no gap at the table edge.
        if(indexColumn==4)
            params.setMargins(0,0,0,0);
        else
            params.setMargins(0, 0, 2, 0);
        params2.setMargins(0,0,2,0);
        FontText tv=new FontText(activity);
        tv.setTextColor(colorText);
        tv.setText(" "+tituloCelda);
        tv.setTextSize(8);
        tv.setPadding(0, 15, 0, 15);

        if(!isHeader)
            tv.setBackgroundResource(resourceBacgroudndTv);

        tv.setGravity(gravity);
        // The branch column gets weight 1.1 against 1.0 for the others, making it slightly wider.
        if(indexColumn==2)
            tv.setLayoutParams(params2);
        else
            tv.setLayoutParams(params);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tv.setTextAppearance(activity, R.style.TextViewGeneralGartemexNovaAltBold);
        } else{
            tv.setTextAppearance(R.style.TextViewGeneralGartemexNovaAltBold);
        }
        return tv;
    }

    private View getRowCuentaBancaria(CuentaBancaria cu, int colorText, int resourceBackgroundRow, int resourceBacgroudndTv, boolean isHeader)
    {
        return this.addRowTableLayout(cu.getBanco(), cu.getSucursal(), cu.getCuenta(), cu.getClabe(), colorText, resourceBackgroundRow, resourceBacgroudndTv, isHeader);
    }

    /**
     * Sorts by bank name ignoring case; Collections.sort is stable, so accounts of the same bank
     * keep the order the server sent.
     */
    private ArrayList<CuentaBancaria> sortList(ArrayList<CuentaBancaria> array){
        Collections.sort(array, new Comparator<CuentaBancaria>() {
            @Override
            public int compare(CuentaBancaria cu, CuentaBancaria t1) {
                return cu.getBanco().compareToIgnoreCase(t1.getBanco());
            }
        });

        return array;

    }

    /**
     * Reapplies the shared params with a 35 px bottom margin, which also sets the left margin from
     * the initial 5 to 0.
     */
    private void setPadingScrollView()
    {
        lp1.setMargins(0, 0, 0, 35);
        scvFragmentInformacionParaDepositosContenidoTablasDepositos.setLayoutParams(lp1);
    }

}
