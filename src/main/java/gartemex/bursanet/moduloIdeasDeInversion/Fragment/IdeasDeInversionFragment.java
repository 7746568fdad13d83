/*
 * Lists the active investment ideas of three profiles. It sends one criterion query for each
 * profile key 1, 2 and 3 and stores each decrypted reply. Only when all three have answered does
 * it parse them together into the shared items list that the adapter shows. A text field filters
 * the adapter as the user types, and a swipe gesture reloads everything. The first idea tapped is
 * passed to the host through OnSelectItemListener, while progress and errors are reported through
 * OnListenerFragment.
 */
package gartemex.bursanet.moduloIdeasDeInversion.Fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloIdeasDeInversion.Adaptadores.IdeasInversionAdapter;
import gartemex.bursanet.moduloIdeasDeInversion.IdeasDeInversionActivity;
import gartemex.bursanet.moduloIdeasDeInversion.objetos.ClsIdeaInversion;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.CustomGridLayoutManager;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdeasDeInversionFragment extends FragmentBase implements IdeasInversionAdapter.OnListenerItem, SwipeRefreshLayout.OnRefreshListener
{

    private static final String TAG = IdeasDeInversionFragment.class.getSimpleName();
    RelativeLayout rlProgressBarGenerico;
    Activity activity;
    Context context;
    RecyclerView rvIdeasInversion;
    EditText et_buscar;
    SwipeRefreshLayout swipeRefresh;
    IdeasInversionAdapter adapter;
    OnListenerFragment listenerFragment;
    LinearLayout ll_contenedor;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Shared result list. It is cleared when profile 1 answers and refilled only once all three
     * replies are in.
     */
    final ArrayList<Object> items = new ArrayList();
    OnSelectItemListener itemListener;

    /**
     * Counts the replies of the current load. It is reset before parsing and then reused as the
     * slot index into errorConsulta.
     */
    int iteaciones=0;
    /**
     * One error message slot per profile reply, cleared before each parse round.
     */
    final String[] errorConsulta = new String[3];
    /**
     * Decrypted replies stored by profile key; later loads overwrite the same keys.
     */
    final Bundle mapResponse = new Bundle();

    public IdeasDeInversionFragment() {
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
        setViewId(R.id.fragmentContent);
    }

    public static IdeasDeInversionFragment newInstance(UserValidation user, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {
        IdeasDeInversionFragment fragment = new IdeasDeInversionFragment();
        FragmentData fragmentData = dataBuilder();
        fragmentData.setUserValidation(user);
        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Obtener el objeto FirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View view = inflater.inflate(R.layout.fragment_ideas_de_inversion, container, false);
        setView(view);

        context = getActivity().getWindow().getContext();
        activity = getActivity();

        rlProgressBarGenerico = getRelativeLayout(R.id.rlProgressBarGenerico);
        swipeRefresh = getSwipeRefreshLayout(R.id.swipeRefresh);
        rvIdeasInversion = getRecyclerView(R.id.rvIdeasInversion);
        et_buscar = getEditText(R.id.et_buscar);
        ll_contenedor = getLinearLayout(R.id.ll_contenedor);

        // The list container stays hidden until the first full set of replies has been parsed.
        ll_contenedor.setVisibility(View.INVISIBLE);

        this.rvIdeasInversion.setHasFixedSize(true);

        // Asigna un layout al RecyclerView
        final CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        rvIdeasInversion.setLayoutManager(layoutManager);

        rvIdeasInversion.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh.setOnRefreshListener(this);

        adapter = new IdeasInversionAdapter(context, items,this);

        // Aplica la animación elegida
        final ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        // The adapter is wrapped so that rows animate in with a scale effect.
        rvIdeasInversion.setAdapter(animationAdapter);


        LoadResources();

        et_buscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change reruns the adapter filter on the current text.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // This registration replaces the one made with this fragment above, so a swipe calls
        // LoadResources.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadResources();
            }
        });

        return view;
    }

    int contador=0;
    /**
     * Needs the host listener set in onAttach. Resets contador so that a tap can be forwarded
     * again after returning to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        listenerFragment.onInteractionFragment(IdeasDeInversionActivity.REQUESt_CHANGE_TITLE, activity.getResources().getString(R.string.ideas_de_inversion));
        contador=0;
        getActivityBase().menuActivated(true);
    }

    /**
     * Sends the three profile queries with the user token without waiting between them. The
     * refresh spinner is stopped right after the requests are sent, not when they answer.
     */
    private void LoadResources() {
        iteaciones=0;
        for(int i=1;i<4;i++)
            obtenerPerfilesInversion(getFragmentData().getUserValidation().getToken(), String.valueOf(i));

        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }

    }

    private void obtenerPerfilesInversion(String token, String key) {
        String url = ConfiguracionWebService.METODO_MODEL_PORT_FOLIO_CRITERIO_QUERY;
        RequestService request = new RequestService(getActivityBase(), "obtenerCuentas", url);
        request.setToken(token);
        request.addParam("key", key);



        request.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Replies arrive encrypted; each is decrypted here and converted to UTF-8 before
                // being stored.
                String response2 = Security._decrypt(response);
                // Clearing when profile 1 answers works in any arrival order, because ideas are
                // only added after the third reply.
                if(key.equals("1")){
                    items.clear();
                }

                mapResponse.putString(key,FuncionesMovil.StringToUTF8(response2));

                iteaciones+=1;

                // Only the third reply of a load triggers parsing of every stored reply. If any
                // request fails, the count never reaches 3, and that load produces no list until a
                // reload resets the count.
                if(iteaciones==3){




                    // Reset so that ProcesaJson can use it as the position of the reply being
                    // parsed.
                    iteaciones=0;
                    Arrays.fill(errorConsulta, null);
                    for (String keyitem : mapResponse.keySet()) {
                        Object valueitem = mapResponse.get(keyitem);
                        ProcesaJson(valueitem.toString(),keyitem);
                    }

                    adapter.updateItems(items);
                    ll_contenedor.setVisibility(View.VISIBLE);

                    hideProgressDialog();
                    iteaciones=0;

                }

            }}, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error){
                // Network failure: closes the progress indicator and shows the error text. The
                // reply count is not advanced.
                Log.e(TAG, "JSONERROR" + error.toString());
                hideProgressDialog();
                FuncionesMovil.alertDialogBase(context, string(R.string.generalAviso), "Error: "+ error.getMessage());
            }});



    }

    /**
     * Adds each portfolio whose status description, trimmed and ignoring case, is ACTIVO to items.
     * Each becomes an idea labelled "Perfil " plus the profile key, with the portfolio key as its
     * id.
     */
    private List<Object> ProcesaJson(String response, String key) {

        List<Object> objects = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);

            int res = jsonObject.optInt("result");
            String mensaje = jsonObject.optString("mensaje");

            if (res == 1) {
                JSONObject jsonModelPortfolios;

                JSONObject objCriterionQuery = jsonObject.getJSONObject("out_ModelPortfolioByCriterionQuery");
                JSONArray arrayModelPortfolios = objCriterionQuery.getJSONArray("modelPortfolios");

                for (int i = 0; i < arrayModelPortfolios.length(); i++) {
                    jsonModelPortfolios = arrayModelPortfolios.optJSONObject(i);


                    String name =  jsonModelPortfolios.getString("name");
                    String keyIdea = jsonModelPortfolios.getString("key");
                    JSONObject status = jsonModelPortfolios.getJSONObject("status");




                    String estatus = status.getString("description").trim();
                    if(estatus .toUpperCase().equals("ACTIVO")){
                        ClsIdeaInversion clsIdeaInversion = new ClsIdeaInversion("","Perfil "+key,keyIdea,keyIdea,name,"","ACTIVO");
                        items.add(clsIdeaInversion);
                    }

                }

            } else {
                // A failed reply records its message at the current position. The dialog appears
                // only when the third parsed reply fails and all three slots hold a message, so it
                // shows once, with the last message. Example: if profile 1 succeeds and profiles 2
                // and 3 fail, the slots are null, message, message, and no dialog is shown.
                hideProgressDialog();
                if(errorConsulta.length>iteaciones) {
                    errorConsulta[iteaciones] = mensaje;
                    if (iteaciones == 2) {
                        if (errorConsulta[0] != null && errorConsulta[1] != null && errorConsulta[2] != null) {
                            FuncionesMovil.alertDialogError(context, mensaje);
                        }
                    }
                }

            }
            // Advances the position after both successes and server errors; a JSONException skips
            // this step.
            iteaciones++;
        } catch (JSONException e) {
            e.printStackTrace();
            FuncionesMovil.alertDialogShowCloseActivity(activity, context, "Error:" + e.getMessage());
        }

        return objects;
    }


    private void hideProgressDialog() {
        // The null check lets the error callback run after detach without failing.
        if (listenerFragment != null) {
            listenerFragment.onInteractionFragment(IdeasDeInversionActivity.REQUESt_ONLOAD_COMPLETE, null);
        }

    }

    @Override
    public void onRefresh() {
    }

    /**
     * Forwards only the first selection while contador is 0. Further taps are ignored until
     * onResume resets it, so repeated taps open no more than one detail.
     */
    @Override
    public void onItemSelected(RecyclerView.ViewHolder holder, String id) {
        if (itemListener != null) {
            if(contador==0){
                itemListener.onSelectItem(id);
                contador++;
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both OnSelectItemListener and OnListenerFragment, or attaching
        // throws a RuntimeException.
        if (context instanceof OnSelectItemListener) {
            itemListener = (OnSelectItemListener) context;

        } else {
            throw new RuntimeException(context.toString() + " Debes implementar OnSelectItemListener");
        }

        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString() + " Debes implementar OnListenerFragment");
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();
        itemListener = null;
        listenerFragment = null;

    }


    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Ideas de Inversión | Ideas");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "IdeasDeInversionFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }
}
