/*
 * Lets the user search for a country of tax residence. On view creation it fetches a country list
 * with a Volley GET and sets it in a NacionalidadesRecyclerViewAdapter together with both flags.
 * Typing then filters that adapter. The list stays invisible while the search box is empty and
 * becomes visible as soon as it holds any text. The static instance field points at the most
 * recently created fragment so other code can call refreshRecyclerviewAdapter, and the static
 * requestQueue is shared by every instance. The loader is shown before the request is queued and
 * hidden in both the success and the error listener.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF7ExtraResidenciaFiscalBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.adapters.NacionalidadesRecyclerViewAdapter;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f7_extra_residencia_fiscal extends Fragment {
    boolean isValidS1, isValidS2;
    private static RequestQueue requestQueue;
    FragmentF7ExtraResidenciaFiscalBinding binding;

    /**
     * Assigned in onCreateView, so it stays null until a view has been created and afterwards
     * holds the latest fragment, not necessarily the one on screen.
     */
    static f7_extra_residencia_fiscal instance;

    public static f7_extra_residencia_fiscal getInstance() {
        return instance;
    }

    public f7_extra_residencia_fiscal() {
    }

    public f7_extra_residencia_fiscal(boolean isValidP1, boolean isValidP2) {
        this.isValidS1 = isValidP1;
        this.isValidS2 = isValidP2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the flags are restored; the country list is fetched again on every
            // onCreateView.
            isValidS1 = savedInstanceState.getBoolean("isValidS1", isValidS1);
            isValidS2 = savedInstanceState.getBoolean("isValidS2", isValidS2);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isValidS1", isValidS1);
        outState.putBoolean("isValidS2", isValidS2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF7ExtraResidenciaFiscalBinding.inflate(inflater, container, false);
        instance = this;

        binding.recyclerViewList.setHasFixedSize(true);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewList.setVisibility(View.INVISIBLE);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String query = binding.etSearch.getText().toString();
                // An empty query hides the list instead of filtering it, so the adapter keeps its
                // last filter while hidden.
                if (query.isEmpty()) {
                    binding.recyclerViewList.setVisibility(View.INVISIBLE);
                } else {
                    binding.recyclerViewList.setVisibility(View.VISIBLE);
                    // The adapter is only set once the country list has loaded
                    NacionalidadesRecyclerViewAdapter adapter = (NacionalidadesRecyclerViewAdapter) binding.recyclerViewList.getAdapter();
                    if (adapter != null) {
                        adapter.getFilter().filter(query);
                    }
                }
            }
        });

        // Close goes back to the provider question screen, carrying the same flags.
        binding.tvClose.setOnClickListener(view -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f7_preguntas_proveedor(isValidS1, isValidS2)));

        binding.etSearch.requestFocus();
        serviceCountries();
        return binding.getRoot();
    }

    /**
     * getAdapter is not checked for null, so callers must wait until serviceCountries has set the
     * adapter.
     */
    public void refreshRecyclerviewAdapter() {
        binding.recyclerViewList.getAdapter().notifyDataSetChanged();
    }

    private void serviceCountries() {
        StringRequest request = new StringRequest(Request.Method.GET, ConfiguracionWebService.URL_COUNTRIES, s -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            // The loader is hidden before the detach check, so it is cleared even when the
            // fragment has already left its activity.
            if (getActivity() == null) return;
            try {
                JSONObject json = new JSONObject(FuncionesMovil.StringToUTF8(s)).getJSONObject("payload");

                // Only estatus 1 fills the list; any other value, or JSON that fails to parse,
                // shows the general error dialog and leaves the list without an adapter.
                if (json.getInt("estatus") == 1) {
                    JSONArray list = json.getJSONArray("nacionalidad");
                    binding.recyclerViewList.setAdapter(new NacionalidadesRecyclerViewAdapter(list, isValidS1, isValidS2));
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

            // Runs after the success path and after either error dialog. With a 250 ms total and a
            // 1000 ms interval, onFinish fires once after about 250 ms and onTick does nothing, so
            // the keyboard opens shortly after the response.
            new CountDownTimer(250,1000){
                @Override
                public void onTick(long millisUntilFinished) { }
                @Override
                public void onFinish() {
                    // The fragment can be detached during the delay, so the activity is checked
                    // again before reaching the input service.
                    if (getActivity() == null) return;
                    InputMethodManager imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.etSearch, 0);
                }
            }.start();

        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            if (getActivity() == null) return;
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
        // Caching is turned off so each visit fetches the country list from the server rather than
        // reusing an earlier response.
        request.setShouldCache(false);
        // One retry with a backoff multiplier of 1.0 gives at most two attempts, each with the
        // same TIME_OUT_WEBSERVICE timeout.
        request.setRetryPolicy(
                new DefaultRetryPolicy(
                        ConfiguracionWebService.TIME_OUT_WEBSERVICE,
                        1,
                        1.0f
                )
        );
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        // Uses one shared request queue, created on first use.
        if (requestQueue == null) {
            // The application context keeps the shared queue from holding on to this activity
            // after it is destroyed.
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }
}
