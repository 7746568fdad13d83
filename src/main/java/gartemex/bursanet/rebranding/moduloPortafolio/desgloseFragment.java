/*
 * Shows how a portfolio's investment is split by category. onCreateView inflates the layout, sets
 * up analytics and publishes the fragment through a static field. The holder of that reference
 * then calls initData with the portfolio data and an account string. initData fills one row per
 * known type code with an amount and a percentage, sums the non-MXN cash into a separate row and
 * writes the totals. When a single category makes up 100 % of the investment, hideInversiones
 * swaps the layout to show only that row, without a percentage. onResume logs a screen view each
 * time the fragment comes to the front.
 */
package gartemex.bursanet.rebranding.moduloPortafolio;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentDesgloseBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.BrokerageHousePortfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.rebranding.objetos.BankData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class desgloseFragment extends Fragment {

    /**
     * This reference is null until the first onCreateView and then points to the latest created
     * instance. initData reads binding, so it may only be called through this reference after the
     * view exists.
     */
    public static desgloseFragment instanceDesgloseFragment = null;
    public static desgloseFragment getInstanceDesgloseFragment() {
        return instanceDesgloseFragment;
    }

    private FragmentDesgloseBinding binding;
    /**
     * This field is set in onCreateView, which the fragment lifecycle always runs before onResume,
     * so recordScreenView finds it assigned.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        binding = FragmentDesgloseBinding.inflate(inflater, container, false);
        instanceDesgloseFragment = this;

        return binding.getRoot();
    }

    /**
     * This method is meant to be called once per data load; every view it touches is reset from
     * the given data, so calling it again overwrites the earlier values.
     */
    public void initData(BrokerageHousePortfolio brokerageHousePortfolioDto, String cuentaEje) {

        binding.clDesglose.setVisibility(View.VISIBLE);
        String cuentaEjeUser;

        // The flag comes from BottomNavigation's dialog fragment. When it is false, the account
        // row is removed and linearLayout25 is made INVISIBLE, which keeps its space in the
        // layout.
        if(BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.flagCuentaEje) {
            cuentaEjeUser = cuentaEje;
            binding.tvCuentaBancaria.setText(cuentaEjeUser);
            binding.clCuentaBancaria.setOnClickListener(view -> {
                BankData bankData = new BankData();
                Bundle bundle = new Bundle();
                // The dialog gets "instruccionHidden" set to true in its arguments. BankData reads
                // it from there.
                bundle.putBoolean("instruccionHidden",true);
                bankData.setArguments(bundle);
                bankData.show(getParentFragmentManager(), "BankData");
            });
        }else{
            binding.clCuentaBancaria.setVisibility(View.GONE);
            binding.linearLayout25.setVisibility(View.INVISIBLE);
        }

        // A share equal to this value means one category holds the whole investment. The equality
        // test is exact, so 99.999 does not count.
        double by = 100;
        double i = 0;
        String porc = "";
        String strValuePortCommas = "";
        binding.llInversiones.setVisibility(View.VISIBLE);

        // The percentage text is built with String.format. For example, if doubleToTwoDecimal
        // gives "25.00", porc becomes " (25.00%)", which is appended to the category title.
        for (Portfolio p : brokerageHousePortfolioDto.getPortfolioValueByCurrency()) {

            i = FuncionesMovil.calcularPorc(brokerageHousePortfolioDto.getInvestmentTotal(),p.getValueTotal());
            porc= FuncionesMovil.doubleToTwoDecimal(i);
            porc = String.format(" (%s%s)",porc,"%");

            strValuePortCommas = FuncionesMovil.getMoneyString(p.getValueTotal());

            // A code that matches no branch changes no view, but it still goes through the 100
            // check below. "OL" sets only the amount; its title and visibility are left alone.
            if ("SD".equals(p.getType())) {
                binding.tvFondosDeudaTitle.setText(getString(R.string.portafolio_resumen_lbl_fondos_deuda)+porc);
                binding.tvFondosDeuda.setText(FuncionesMovil.getSymbol(strValuePortCommas));
                // Each category row is hidden when its share is exactly 0, and shown otherwise.
                binding.llFondosDeuda.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            } else if ("SR".equals(p.getType())) {
                binding.tvFondosRentaTitle.setText(getString(R.string.portafolio_resumen_lbl_renta_variable)+porc);
                binding.tvFondosRenta.setText(FuncionesMovil.getSymbol(strValuePortCommas));
                binding.llFondosRenta.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            } else if ("SC".equals(p.getType())) {
                binding.tvFondosCoberturaTitle.setText(getString(R.string.portafolio_resumen_lbl_fondos_cobertura)+porc);
                binding.tvFondosCobertura.setText(FuncionesMovil.getSymbol(strValuePortCommas));
                binding.llFondosCobertura.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            } else if ("MD".equals(p.getType())) {
                binding.tvMercadoDineroTitle.setText(getString(R.string.portafolio_resumen_lbl_mercado_dinero)+porc);
                binding.tvMercadoDinero.setText(FuncionesMovil.getSymbol(strValuePortCommas));
                binding.llMercadoDinero.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            } else if ("MC".equals(p.getType())) {
                binding.tvAccionesTitle.setText(getString(R.string.portafolio_resumen_lbl_mercado_capitales)+porc);
                binding.tvAcciones.setText(FuncionesMovil.getSymbol(strValuePortCommas));
                binding.llAcciones.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            } else if ("OL".equals(p.getType())) {
                binding.tvMovimientosLiquidar.setText(FuncionesMovil.getSymbol(strValuePortCommas));
            }

            // Any code reaches hideInversiones at 100. Codes other than the five fund codes, "OL"
            // included, fall into its last branch, which shows the currency row.
            if(i == by) {
                hideInversiones(p.getType());
            }

        }

        // Only non-MXN entries are summed. For example, USD 300, EUR 200 and MXN 1000 give a value
        // of 500.
        double value = 0;
        for (CashDivisas p : brokerageHousePortfolioDto.getCashDivisasValueByCurrency()) {
            if(!p.getCurrency().equals("MXN")) {
                value += p.getCurrentValue();
            }
        }

        // The variables i and porc are reused here, so from this point they describe the currency
        // total and no longer the last portfolio entry.
        i = FuncionesMovil.calcularPorc(brokerageHousePortfolioDto.getInvestmentTotal(),value);
        porc = String.format(" (%s%s)",FuncionesMovil.doubleToTwoDecimal(i),"%");

        binding.llDivisas.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        if(i == by) hideInversiones("divisas");

        String totalEnInversion = FuncionesMovil.getMoneyString(brokerageHousePortfolioDto.getInvestmentTotal());
        String strValueDivisas = FuncionesMovil.getMoneyString(value);
        String valorEnEfectivo = FuncionesMovil.getMoneyString(brokerageHousePortfolioDto.getCash());

        // This write happens after any hideInversiones("divisas"), so this line sets the final
        // currency title. At 100 % it drops the percentage to match the swapped layout.
        binding.tvDivisasTitle.setText(getString(R.string.portafolio_resumen_lbl_divisas)+(i == by ? "" : porc));
        binding.tvInversiones.setText(FuncionesMovil.getSymbol(totalEnInversion));
        binding.tvDivisas.setText(FuncionesMovil.getSymbol(strValueDivisas));
        binding.tvEfectivo.setText(FuncionesMovil.getSymbol(valorEnEfectivo));
    }

    /**
     * llInversiones is made INVISIBLE rather than GONE, so it keeps its layout space. Only the
     * matching row is shown again, with a title that has no percentage. Any code that is not one
     * of the five fund codes ends in the currency branch.
     */
    private void hideInversiones(String riesgoFondo) {
        binding.llInversiones.setVisibility(View.INVISIBLE);

        if("SD".equals(riesgoFondo)) {
            binding.tvFondosDeudaTitle.setText(getString(R.string.portafolio_resumen_lbl_fondos_deuda));
            binding.llFondosDeuda.setVisibility(View.VISIBLE);
        }else if("SR".equals(riesgoFondo)) {
            binding.tvFondosRentaTitle.setText(getString(R.string.portafolio_resumen_lbl_renta_variable));
            binding.llFondosRenta.setVisibility(View.VISIBLE);
        }else if("SC".equals(riesgoFondo)) {
            binding.tvFondosCoberturaTitle.setText(getString(R.string.portafolio_resumen_lbl_fondos_cobertura));
            binding.llFondosCobertura.setVisibility(View.VISIBLE);
        }else if("MD".equals(riesgoFondo)) {
            binding.tvMercadoDineroTitle.setText(getString(R.string.portafolio_resumen_lbl_mercado_dinero));
            binding.llMercadoDinero.setVisibility(View.VISIBLE);
        }else if("MC".equals(riesgoFondo)) {
            binding.tvAccionesTitle.setText(getString(R.string.portafolio_resumen_lbl_mercado_capitales));
            binding.llAcciones.setVisibility(View.VISIBLE);
        }else {
            binding.tvDivisasTitle.setText(getString(R.string.portafolio_resumen_lbl_divisas));
            binding.llDivisas.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * The event is SCREEN_VIEW with a fixed screen name and class. Because onResume calls this
     * method, a view is logged on every resume, not only on creation.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | Desglose");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "desgloseFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
