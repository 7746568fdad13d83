/*
 * Shows the detail of one investment strategy. It reads a strategy key and a token from the
 * fragment arguments, requests the strategy from the web service, then decrypts and parses the
 * reply into a ClsEstrategia. From that it fills the title, type and description and builds a
 * table of product groups row by row. Groups whose names match ignoring case are merged before
 * drawing and are ordered by their position in the reply. Results and failures go to the host
 * through OnListenerFragment, which must stay attached for the whole load, and the close button
 * asks the host to go back.
 */
package gartemex.bursanet.moduloIdeasDeInversion.Fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloIdeasDeInversion.IdeasDeInversionActivity;
import gartemex.bursanet.moduloIdeasDeInversion.objetos.ClsEstrategia;
import gartemex.bursanet.moduloIdeasDeInversion.objetos.ClsGrupoProductos;
import gartemex.bursanet.moduloIdeasDeInversion.objetos.ClsProduct;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EstrategiaDeInversionFragment extends FragmentBase{

    /**
     * Log tag used by the request error callback.
     */
    private static final String TAG = EstrategiaDeInversionFragment.class.getSimpleName();
    /**
     * Host activity callback. It is set in onAttach and cleared in onDetach, and the request
     * callbacks return early when it is null.
     */
    OnListenerFragment listenerFragment;
    private FirebaseAnalytics mFirebaseAnalytics;

    TextView tv_tituloEstrategia,tv_tipo_estrategia,tv_descripcion_tipo_estrategia;
    Activity activity;
    Context context;
    Button btn_cerrar;
    LinearLayout ll_tabla;
    LinearLayout ll_tipo_estrategia;

    /**
     * Strategy key and session token read from the arguments; they are the only inputs of the
     * request.
     */
    String key;
    String Token;

    /**
     * Registers the tag, the default animation and the container view id with FragmentBase, which
     * places the fragment in fragmentContent.
     */
    public EstrategiaDeInversionFragment(){
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
        setViewId(R.id.fragmentContent);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Obtener el objeto FirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        activity = getActivity();
        context = activity.getWindow().getContext();

        // Tells the host that one fragment is stacked above the list, shows the back icon and
        // disables the menu while the detail is visible.
        IdeasDeInversionActivity.getSelf().setFragmentCounter(1);
        IdeasDeInversionActivity.getSelf().backIcon(true);
        getActivityBase().menuActivated(false);


        // The arguments must be present and carry key_idea_inversion and token. With no arguments,
        // getString is called on null and the view is never built.
        Bundle bundle = this.getArguments();
        key = bundle.getString("key_idea_inversion");
        Token= bundle.getString("token");

        View view = inflater.inflate(R.layout.fragment_estrategia_de_inversion, container, false);
        setView(view);

        tv_tituloEstrategia = getTextView(R.id.tv_tituloEstrategia);
        tv_descripcion_tipo_estrategia = getTextView(R.id.tv_descripcion_tipo_estrategia);
        tv_tipo_estrategia = getTextView(R.id.tv_tipo_estrategia);
        ll_tabla = getLinearLayout(R.id.ll_tabla);
        ll_tipo_estrategia = getLinearLayout(R.id.ll_tipo_estrategia);
        btn_cerrar = getButton(R.id.btn_cerrar);

        // Sets the toolbar title through the host before the data arrives.
        listenerFragment.onInteractionFragment(IdeasDeInversionActivity.REQUESt_CHANGE_TITLE, activity.getResources().getString(R.string.estrategia_de_inversion));

        btn_cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenerFragment.onInteractionFragment(IdeasDeInversionActivity.REQUEST_BACK_PRESSED, null);

            }
        });

        // Starts the asynchronous load. The table stays empty and hidden until setValues runs from
        // the response callback.
        obtenerEstrategia(Token, key);

        return view;
    }

    /**
     * Fills the screen from a parsed strategy: header texts first, then a merged and sorted list
     * of product groups that drawTable renders. The table stays invisible until drawTable
     * finishes.
     */
    private void setValues(ClsEstrategia estrategia){
        tv_tituloEstrategia.setVisibility(View.VISIBLE);
        tv_tipo_estrategia.setVisibility(View.VISIBLE);
        tv_descripcion_tipo_estrategia.setVisibility(View.VISIBLE);
        ll_tipo_estrategia.setVisibility(View.VISIBLE);
        ll_tabla.setVisibility(View.INVISIBLE);

        tv_tituloEstrategia.setText(estrategia.getNombreTipoEstrategia());
        tv_tipo_estrategia.setText(estrategia.getTipoPortafolio());

        // The description text is chosen by the uppercased strategy name, so the case used in the
        // reply does not matter. Any other name hides the description view.
        switch(estrategia.getNombreTipoEstrategia().toUpperCase()){
            case "GARTEMEX PROTEGE":
                tv_descripcion_tipo_estrategia.setText(R.string.texto_gartemex_protege_ideas_inversion);
                break;
            case "GARTEMEX INVIERTE":
                tv_descripcion_tipo_estrategia.setText(R.string.texto_gartemex_invierte_ideas_inversion);
                break;
            case "GARTEMEX CRECE":
                tv_descripcion_tipo_estrategia.setText(R.string.texto_gartemex_crece_ideas_inversion);
                break;
            case "GARTEMEX CONSTRUYE":
                tv_descripcion_tipo_estrategia.setText(R.string.texto_gartemex_contruye_ideas_inversion);
                break;
            default:
                tv_descripcion_tipo_estrategia.setVisibility(View.GONE);
                break;
        }


        List<ClsGrupoProductos> tabla = estrategia.getTabla();

        // Merges groups that share a name ignoring case. When a name repeats, the later group
        // replaces the earlier one in the map, holding the products of both and a percentage
        // recomputed from all of them, and it keeps its own name and index. Example: "Deuda" at
        // index 0 with products 20 and 10, then "DEUDA" at index 3 with 15, gives one group
        // "DEUDA" with index 3, products 20, 10 and 15, and percentage 45.
        Map<String, ClsGrupoProductos> resultMap = new HashMap<>();


        for (ClsGrupoProductos obj : tabla) {

            String key = obj.getNombreGrupo().toUpperCase();

            // If there is a similar object in the map, combine their attributes, otherwise, add the object to the map
            ClsGrupoProductos existingObj = resultMap.get(key);
            if (existingObj != null) {
                List<ClsProduct>prodcutsmerge = union(existingObj.getProducts(),obj.getProducts());
                double sumPercentage = 0;
                for(ClsProduct product: prodcutsmerge){
                    sumPercentage+= product.getPorcentage();
                }


                obj.setPercentage(sumPercentage);
                obj.setProducts(prodcutsmerge);

                // Add the updated object to the map
                resultMap.put(key, obj);
            } else {
                // Add the object to the map
                resultMap.put(key, obj);
            }

        }

        // HashMap values come out in no defined order, so the sort below restores the order of the
        // limits in the reply.
        List<ClsGrupoProductos> tablaUnica =new ArrayList(resultMap.values());



        // Sorts ascending by index, which is the position of the group's limit in the reply; equal
        // indexes compare as 0.
        Collections.sort(tablaUnica, new Comparator<ClsGrupoProductos>() {
            @Override
            public int compare(final ClsGrupoProductos object1, final ClsGrupoProductos object2) {

                if(object1.getIndex()==object2.getIndex())
                    return 0;

                return object1.getIndex()<object2.getIndex()?-1:1;

            }
        });

        drawTable(tablaUnica);
    }

    /**
     * Concatenates two product lists into a new list, first list first, keeping duplicates and
     * order. The input lists are not modified.
     */
    public static List<ClsProduct> union(List<ClsProduct> list1, List<ClsProduct> list2) {
        List<ClsProduct> set = new ArrayList<ClsProduct>(list1);
        set.addAll(list2);
        return set;
    }

    /**
     * Appends to ll_tabla one header row per group, then one row per product, then a total row.
     * Percentages use the pattern 0.##, so 33.3333 shows as 33.33 and 40.0 shows as 40. Ends by
     * telling the host that loading is done.
     */
    private void drawTable( List<ClsGrupoProductos> listaGruposProductos ){

        DecimalFormat df = new DecimalFormat("0.##");
        TextView tv_nombre_idea,tv_porcentaje_idea;
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(context);
        // Stripe flag for product rows. It is not reset per group, so white and S4 colours
        // alternate across the whole table, and header rows are not counted.
        boolean esPar=false;
        double totalPorcentaje=0;




        for(ClsGrupoProductos grupoProductos: listaGruposProductos)
        {


            View headerTable = layoutInflater.inflate(R.layout.item_header_table_ideas_inversion, null, false);
            TextView tv_Nombre = headerTable.findViewById(R.id.tv_Nombre);
            TextView tv_perfil = headerTable.findViewById(R.id.tv_perfil);


            tv_Nombre.setGravity(Gravity.START);
            tv_Nombre.setPadding(15,tv_Nombre.getPaddingTop(),tv_Nombre.getPaddingRight(),tv_Nombre.getPaddingBottom());
            tv_Nombre.setText(grupoProductos.getNombreGrupo());
            tv_perfil.setText(df.format(grupoProductos.getPercentage())+"%");
            ll_tabla.addView(headerTable);


            // The total is the sum of the group percentages, which for merged groups are already
            // the sums of their products.
            totalPorcentaje+= grupoProductos.getPercentage();


            for(ClsProduct clsProducto : grupoProductos.getProducts()) {
                View singletabla = layoutInflater.inflate(R.layout.item_row_table_estrategia_inversion, null, false);

                tv_nombre_idea = singletabla.findViewById(R.id.tv_nombre_idea);
                tv_porcentaje_idea = singletabla.findViewById(R.id.tv_porcentaje_idea);



                tv_nombre_idea.setText(clsProducto.getNombre());
                tv_porcentaje_idea.setText(df.format(clsProducto.getPorcentage())+"%");


                if(!esPar) {
                    singletabla.setBackgroundColor(color(R.color.blanco));
                    esPar = true;
                }else {
                    singletabla.setBackgroundColor(color(R.color.S4_COLOR));
                    esPar = false;
                }

                ll_tabla.addView(singletabla);
            }

        }//se agregan los datoa la tabla

        // The total row is shown only when the sum is positive, so an empty table gets no total.
        if(totalPorcentaje>0) {
            View headerTable = layoutInflater.inflate(R.layout.item_header_table_ideas_inversion, null, false);
            TextView tv_Nombre = headerTable.findViewById(R.id.tv_Nombre);
            TextView tv_perfil = headerTable.findViewById(R.id.tv_perfil);
            tv_Nombre.setGravity(Gravity.CENTER);
            tv_Nombre.setTextSize(12);
            tv_perfil.setTextSize(12);
            tv_perfil.setTextColor(color(R.color.N3_COLOR));
            tv_Nombre.setText("TOTAL");
            tv_perfil.setText(df.format(totalPorcentaje) + "%");
            ll_tabla.addView(headerTable);
        }

        ll_tabla.setVisibility(View.VISIBLE);
        btn_cerrar.setVisibility(View.VISIBLE);

        hideProgressDialog();
    }

    /**
     * Returns the parsed strategy only when result is 1. Otherwise, or on a JSON error, it closes
     * the progress indicator, shows an error dialog with the server message or a general one, and
     * returns null so the caller draws nothing.
     */
    private ClsEstrategia ProcesaJson(String response) {
        ClsEstrategia estrategia=null;
        try {
            JSONObject jsonObject = new JSONObject(response);

            int res = jsonObject.optInt("result");
            String mensaje = jsonObject.optString("mensaje");

            if (res == 1) {
                // Here modelPortfolios is a single object holding the strategy name, a
                // portfolioType object and the limits array.
                JSONObject modelPortfolioByKeyQuery = jsonObject.getJSONObject("modelPortfolios");

                String name = modelPortfolioByKeyQuery.getString("name");

                JSONObject portfolioType = modelPortfolioByKeyQuery.getJSONObject("portfolioType");
                String nombreTipoPortafolio = portfolioType.getString("name");
                JSONArray limits = modelPortfolioByKeyQuery.getJSONArray("limits");

                estrategia = new ClsEstrategia(name,nombreTipoPortafolio,getListGroupsProducts(limits));

            } else {
                hideProgressDialog();
                FuncionesMovil.alertMessageDialogError(getActivityBase(), mensaje);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            hideProgressDialog();
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);

        }

        return estrategia;
    }

    /**
     * Turns each limit into a group named after subGroup.grouper.name, holding its productLimits
     * as products and their summed percentage. The loop position i is stored as the group index
     * used for sorting, so a group with no products is skipped but leaves a gap in the indexes. A
     * JSONException ends parsing, and the groups built so far are returned.
     */
    private List<ClsGrupoProductos> getListGroupsProducts(JSONArray arraylimits) {
        List<ClsGrupoProductos> clsListGroupsProducts= new ArrayList<>();
        List<ClsProduct> clsListProducts;
        JSONObject objetoLimit;
        JSONArray objetoProducLimits;
        JSONObject objetoProducto;
        String nombreGrupo;

        try {
            for(int i=0;i< arraylimits.length();i++) {
                objetoLimit = arraylimits.optJSONObject(i);
                JSONObject subGroup = objetoLimit.getJSONObject("subGroup");
                JSONObject grouper = subGroup.getJSONObject("grouper");
                nombreGrupo = grouper.getString("name");
                objetoProducLimits = objetoLimit.getJSONArray("productLimits");

                clsListProducts = new ArrayList<>();

                double potalPorcentajeGrupo=0;

                for(int j=0;j<objetoProducLimits.length();j++){
                    objetoProducto = objetoProducLimits.optJSONObject(j);
                    JSONObject producto = objetoProducto.getJSONObject("product");
                    String nombreProducto = producto.getString("name");
                    double porcentaje = objetoProducto.getDouble("percentage");


                    potalPorcentajeGrupo += porcentaje ;

                    clsListProducts.add(new ClsProduct(nombreProducto,porcentaje));

                }
                if(clsListProducts.size()>0) {
                    clsListGroupsProducts.add(new ClsGrupoProductos(nombreGrupo, clsListProducts, potalPorcentajeGrupo,i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for(ClsGrupoProductos grupoProductos:clsListGroupsProducts){
            for(ClsProduct clsProducto : grupoProductos.getProducts() ){
            }

        }
        return clsListGroupsProducts;
    }

    /**
     * Sends the strategy key with the session token. The reply is encrypted, so it is decrypted
     * and converted to UTF-8 before ProcesaJson parses it.
     */
    private void obtenerEstrategia(String token, String key) {
        String url = ConfiguracionWebService.METODO_MODEL_PORT_FOLIO_DETAIL_QUERY;
        RequestService request = new RequestService(getActivityBase(), "obtenerCuentas", url);
        request.setToken(token);
        request.addParam("key", key);

        request.execute(response -> {
            // A null listener means the fragment was detached while the request was running. The
            // response is dropped because the following steps report to the host.
            if (listenerFragment == null) {
                return;
            }
            String response2= FuncionesMovil.StringToUTF8(Security._decrypt(response));
            Log.e("obtenerCuentas",response2);
            ClsEstrategia estrategia= ProcesaJson(response2);
            if(estrategia!=null){
               setValues(estrategia);

            }
        }, error -> {
            // Failure path: logs the error, then closes the progress indicator and shows the
            // general error dialog unless the fragment is already detached.
            Log.e(TAG, "JSONERROR" + error.toString());
            if (listenerFragment == null) {
                return;
            }
             hideProgressDialog();
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivityBase());
        });
    }

    /**
     * Signals the host that loading has finished. It uses the listener without a null check, so it
     * is only called while the fragment is attached.
     */
    private void hideProgressDialog() {
        listenerFragment.onInteractionFragment(IdeasDeInversionActivity.REQUESt_ONLOAD_COMPLETE, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnListenerFragment; any other context makes the attach fail with
        // a RuntimeException.
        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString() + " Debes implementar OnListenerFragment");
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Clearing the listener is what makes late request callbacks return early.
        listenerFragment = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time the fragment comes to the foreground. mFirebaseAnalytics is
        // set in onCreateView, which runs before onResume.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Ideas de Inversión | Estrategia");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EstrategiaDeInversionFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }
}
