/*
 * Shows the user's portfolio positions and purchasing power in six collapsible sections, each
 * backed by its own RecyclerView. onCreateView inflates the binding, publishes the fragment
 * through a static field, gives every list a layout manager in init, and wires the header click
 * toggles. Callers then push data in through initPoderCompra and initPosiciones, typically
 * reaching the fragment via getInstancePosicionesFragment. Both methods dereference binding, so
 * they must run only after onCreateView. Each onResume logs a screen-view event with the analytics
 * handle obtained in onCreateView.
 */
package gartemex.bursanet.rebranding.moduloPortafolio;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentPosicionesBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.rebranding.moduloPortafolio.adapter.dashboardDivisasRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloPortafolio.adapter.dashboardRecyclerViewAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class posicionesFragment extends Fragment
{
    /**
     * Assigned only in onCreateView, so it is null before the view exists; every method that
     * writes to the UI depends on that having happened first.
     */
    private FragmentPosicionesBinding binding;
    /**
     * Overwritten whenever a fragment of this class creates its view, so it points at the most
     * recently created one; nothing shown ever clears it.
     */
    public static posicionesFragment instancePosicionesFragment;
    public ClsDetallePortafolio listData;
    /**
     * Obtained in onCreateView and used by recordScreenView, which runs from onResume; the
     * lifecycle calls onResume after onCreateView, so it is set by then.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public posicionesFragment() {
        // Required empty public constructor
    }

    /**
     * Returns null until some instance has run onCreateView, so callers reaching it earlier get no
     * fragment.
     */
    public static posicionesFragment getInstancePosicionesFragment() {
        return instancePosicionesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // Uses the hosting activity as the context for the analytics handle.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        binding = FragmentPosicionesBinding.inflate(inflater, container, false);
        // The instance is published before init and the listeners run, so an outside caller could
        // reach it while the view is still being wired.
        instancePosicionesFragment = this;

        // Must follow inflate, because init configures RecyclerViews that exist only on the
        // inflated binding.
        init();

        // Logs an analytics tag and opens the purchasing-power screen, both through the static
        // BottomNavigation instance, so that activity must already have published itself.
        binding.poderCompraAction.setOnClickListener(v -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_dashboard_poder),getResources().getString(R.string.tags_dashboard));
            BottomNavigation.getInstanceBottomNavigation().openPoderCompra();
        });

        // Each section header toggles its accordion content
        binding.clAcciones.setOnClickListener(v -> {
            // The current visibility of the data container is the toggle state. When it is
            // VISIBLE, a tap hides the data, the thread image and the open separator, shows the
            // closed separator and swaps in the closed icon. The else branch reverses all five, so
            // each tap flips between the two states, for example open to closed to open.
            if(binding.clAccionesData.getVisibility() == View.VISIBLE)
            {
                binding.imgHiloAcciones.setVisibility(View.GONE);
                binding.clAccionesData.setVisibility(View.GONE);
                binding.separatorActionOpen.setVisibility(View.GONE);
                binding.separatorActionClose.setVisibility(View.VISIBLE);
                binding.imgAcciones.setImageResource(R.drawable.ic_accordion_close);
            } else {
                binding.imgHiloAcciones.setVisibility(View.VISIBLE);
                binding.clAccionesData.setVisibility(View.VISIBLE);
                binding.separatorActionOpen.setVisibility(View.VISIBLE);
                binding.separatorActionClose.setVisibility(View.GONE);
                binding.imgAcciones.setImageResource(R.drawable.ic_accordion_open);
            }
        });
        // Same five-view toggle as the first section, applied to the fDeuda views.
        binding.clFDeuda.setOnClickListener(v -> {
            if(binding.clFDeudaData.getVisibility() == View.VISIBLE)
            {
                binding.imgHiloFDeuda.setVisibility(View.GONE);
                binding.clFDeudaData.setVisibility(View.GONE);
                binding.separatorFDeudaOpen.setVisibility(View.GONE);
                binding.separatorFDeudaClose.setVisibility(View.VISIBLE);
                binding.imgFDeuda.setImageResource(R.drawable.ic_accordion_close);
            } else {
                binding.imgHiloFDeuda.setVisibility(View.VISIBLE);
                binding.clFDeudaData.setVisibility(View.VISIBLE);
                binding.separatorFDeudaOpen.setVisibility(View.VISIBLE);
                binding.separatorFDeudaClose.setVisibility(View.GONE);
                binding.imgFDeuda.setImageResource(R.drawable.ic_accordion_open);
            }
        });
        // Same toggle pattern for the fRenta views.
        binding.clFRenta.setOnClickListener(v -> {
            if(binding.clFRentaData.getVisibility() == View.VISIBLE)
            {
                binding.imgHiloFRenta.setVisibility(View.GONE);
                binding.clFRentaData.setVisibility(View.GONE);
                binding.separatorFRentaOpen.setVisibility(View.GONE);
                binding.separatorFRentaClose.setVisibility(View.VISIBLE);
                binding.imgFRenta.setImageResource(R.drawable.ic_accordion_close);
            } else {
                binding.imgHiloFRenta.setVisibility(View.VISIBLE);
                binding.clFRentaData.setVisibility(View.VISIBLE);
                binding.separatorFRentaOpen.setVisibility(View.VISIBLE);
                binding.separatorFRentaClose.setVisibility(View.GONE);
                binding.imgFRenta.setImageResource(R.drawable.ic_accordion_open);
            }
        });
        // Same toggle pattern for the fCobertura views.
        binding.clFCobertura.setOnClickListener(v -> {
            if(binding.clFCoberturaData.getVisibility() == View.VISIBLE)
            {
                binding.imgHiloFCobertura.setVisibility(View.GONE);
                binding.clFCoberturaData.setVisibility(View.GONE);
                binding.separatorFCoberturaOpen.setVisibility(View.GONE);
                binding.separatorFCoberturaClose.setVisibility(View.VISIBLE);
                binding.imgFCobertura.setImageResource(R.drawable.ic_accordion_close);
            } else {
                binding.imgHiloFCobertura.setVisibility(View.VISIBLE);
                binding.clFCoberturaData.setVisibility(View.VISIBLE);
                binding.separatorFCoberturaOpen.setVisibility(View.VISIBLE);
                binding.separatorFCoberturaClose.setVisibility(View.GONE);
                binding.imgFCobertura.setImageResource(R.drawable.ic_accordion_open);
            }
        });
        // Same toggle pattern for the mercado views.
        binding.clMercado.setOnClickListener(v -> {
            if(binding.clMercadoData.getVisibility() == View.VISIBLE)
            {
                binding.imgHiloMercado.setVisibility(View.GONE);
                binding.clMercadoData.setVisibility(View.GONE);
                binding.separatorMercadoOpen.setVisibility(View.GONE);
                binding.separatorMercadoClose.setVisibility(View.VISIBLE);
                binding.imgMercado.setImageResource(R.drawable.ic_accordion_close);
            } else {
                binding.imgHiloMercado.setVisibility(View.VISIBLE);
                binding.clMercadoData.setVisibility(View.VISIBLE);
                binding.separatorMercadoOpen.setVisibility(View.VISIBLE);
                binding.separatorMercadoClose.setVisibility(View.GONE);
                binding.imgMercado.setImageResource(R.drawable.ic_accordion_open);
            }
        });
        // Same toggle pattern for the divisas views; it changes only visibility and icons, not the
        // adapter.
        binding.clDivisas.setOnClickListener(v -> {
            if(binding.clDivisasData.getVisibility() == View.VISIBLE)
            {
                binding.imgHiloDivisas.setVisibility(View.GONE);
                binding.clDivisasData.setVisibility(View.GONE);
                binding.separatorDivisasOpen.setVisibility(View.GONE);
                binding.separatorDivisasClose.setVisibility(View.VISIBLE);
                binding.imgDivisas.setImageResource(R.drawable.ic_accordion_close);
            } else {
                binding.imgHiloDivisas.setVisibility(View.VISIBLE);
                binding.clDivisasData.setVisibility(View.VISIBLE);
                binding.separatorDivisasOpen.setVisibility(View.VISIBLE);
                binding.separatorDivisasClose.setVisibility(View.GONE);
                binding.imgDivisas.setImageResource(R.drawable.ic_accordion_open);
            }
        });

        // The root of the binding becomes the fragment's view, and the listeners above stay
        // attached to it.
        return binding.getRoot();
    }

    /**
     * Every one of the six lists gets its own LinearLayoutManager, because RecyclerView does not
     * allow one layout manager to be shared. setHasFixedSize tells each list that changes to its
     * adapter contents do not alter the list's own size. No adapters are set here; initPosiciones
     * supplies them later.
     */
    private void init()
    {
        binding.recyclerViewContentAcciones.setHasFixedSize(true);
        binding.recyclerViewContentAcciones.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewContentFDeuda.setHasFixedSize(true);
        binding.recyclerViewContentFDeuda.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewContentFRenta.setHasFixedSize(true);
        binding.recyclerViewContentFRenta.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewContentFCobertura.setHasFixedSize(true);
        binding.recyclerViewContentFCobertura.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewContentMercado.setHasFixedSize(true);
        binding.recyclerViewContentMercado.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewContentDivisas.setHasFixedSize(true);
        binding.recyclerViewContentDivisas.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * The label shows the result of FuncionesMovil.getSymbol applied to the raw string, not the
     * string itself.
     */
    public void initPoderCompra(String poderCompra)
    {
        binding.tvPoderCompra.setText(FuncionesMovil.getSymbol(poderCompra));
    }

    /**
     * Every list must be non-null because size() is called on each. An empty list hides its
     * section header. A non-empty list on a later call makes that header VISIBLE again.
     */
    public void initPosiciones(List<ClsDetallePortafolio> acciones, List<ClsDetallePortafolio> fDeuda, List<ClsDetallePortafolio> fRenta, List<ClsDetallePortafolio> fCobertura, List<ClsDetallePortafolio> mercado, List<CashDivisas> divisas)
    {
        // For a non-empty list, the count goes into the header as text, for example "4" for four
        // items. A brand-new adapter replaces any earlier one on each call. The empty branch only
        // hides the header, so a count and adapter from an earlier call stay in place but out of
        // view.
        if(acciones.size() == 0)
        {
            binding.clAcciones.setVisibility(View.GONE);
        } else {
            binding.tvAcciones.setText(""+acciones.size());
            binding.clAcciones.setVisibility(View.VISIBLE);
            // The stock section passes 3, 1 to the adapter, while the four fund sections below
            // pass 6 with a different second value each (3, 2, 4, 5). These are the only
            // differences between the sections.
            binding.recyclerViewContentAcciones.setAdapter(new dashboardRecyclerViewAdapter(getContext(), acciones, 3, 1));
        }

        if(fDeuda.size() == 0)
        {
            binding.clFDeuda.setVisibility(View.GONE);
        } else {
            binding.tvFDeuda.setText(""+fDeuda.size());
            binding.clFDeuda.setVisibility(View.VISIBLE);
            binding.recyclerViewContentFDeuda.setAdapter(new dashboardRecyclerViewAdapter(getContext(), fDeuda, 6, 3));
        }

        if(fRenta.size() == 0)
        {
            binding.clFRenta.setVisibility(View.GONE);
        } else {
            binding.tvFRenta.setText(""+fRenta.size());
            binding.clFRenta.setVisibility(View.VISIBLE);
            binding.recyclerViewContentFRenta.setAdapter(new dashboardRecyclerViewAdapter(getContext(), fRenta, 6, 2));
        }

        if(fCobertura.size() == 0)
        {
            binding.clFCobertura.setVisibility(View.GONE);
        } else {
            binding.tvFCobertura.setText(""+fCobertura.size());
            binding.clFCobertura.setVisibility(View.VISIBLE);
            binding.recyclerViewContentFCobertura.setAdapter(new dashboardRecyclerViewAdapter(getContext(), fCobertura, 6, 4));
        }

        if(mercado.size() == 0)
        {
            binding.clMercado.setVisibility(View.GONE);
        } else {
            binding.tvMercado.setText(""+mercado.size());
            binding.clMercado.setVisibility(View.VISIBLE);
            binding.recyclerViewContentMercado.setAdapter(new dashboardRecyclerViewAdapter(getContext(), mercado, 6, 5));
        }

        if(divisas.size() == 0)
        {
            binding.clDivisas.setVisibility(View.GONE);
        } else {
            // Currency positions use a separate adapter that takes CashDivisas items instead of
            // ClsDetallePortafolio.
            binding.tvDivisas.setText(""+divisas.size());
            binding.clDivisas.setVisibility(View.VISIBLE);
            binding.recyclerViewContentDivisas.setAdapter(new dashboardDivisasRecyclerViewAdapter(getContext(), divisas));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another screen view.
        recordScreenView();
    }

    private void recordScreenView(){
        Bundle params = new Bundle();
        // Sends a fixed screen name and class name rather than values taken from the runtime
        // class.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | Posiciones");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "posicionesFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }

}
