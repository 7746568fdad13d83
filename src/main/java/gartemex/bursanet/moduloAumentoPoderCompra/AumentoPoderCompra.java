/*
 * Activity that runs a short flow of fragments inside nav_host_fragment. The flow goes from the
 * CuentaOrigenAumento list through ImporteAumento and RevisarDatosAumento to ComprobanteAumento.
 * onCreate stores the activity in a static field so the adapter and fragments can reach it, then
 * picks the first screen from fragmentShow. With value 1 it shows the account list. With value 2
 * it calls initData with the first account and opens ImporteAumento directly. initData pairs the
 * chosen source account with the contract held by the BottomNavigation instance as the
 * destination. It builds TraspasoInfo and TransferenciaData from them and hands them to the amount
 * step in a Bundle.
 */
package gartemex.bursanet.moduloAumentoPoderCompra;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ActivityAumentoPoderCompraBinding;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.ComprobanteAumento;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.CuentaOrigenAumento;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.ImporteAumento;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.RevisarDatosAumento;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class AumentoPoderCompra extends ActivityBaseSecondary {


    //Instancia de Firebase
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set in onCreate; getInstanceAumentoPoderCompra returns whatever was stored here last, and
     * null before any onCreate.
     */
    public static AumentoPoderCompra instanceAumentoPoderCompra;

    /**
     * metodo para obtener la instancia de la clase
     */
    public static AumentoPoderCompra getInstanceAumentoPoderCompra() {
        return instanceAumentoPoderCompra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /**
         * se obtiene el objeto a partir de la instancia creada
         */
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // mFirebaseAnalytics is assigned here because recordScreenView, run from onResume, uses
        // it.
        super.onCreate(savedInstanceState);
        ActivityAumentoPoderCompraBinding binding = ActivityAumentoPoderCompraBinding.inflate(getLayoutInflater());
        instanceAumentoPoderCompra = this;

        //se crea el fragmento que se mostrara al principio
        getFragmentShow();

        // The transaction committed in getFragmentShow is scheduled rather than run at once, so
        // the content view set here is in place when it executes.
        setContentView(binding.getRoot());
    }

    /**
     * Metodo para obtener el fragment que se va a mostrar, y asi poder tenerlo en memoria.
     */
    public void getFragmentShow() {

        Bundle bundle = new Bundle();
        Fragment fragment = null;

        // Value 1 builds the origin list fragment here. Value 2 hands off to initData, which does
        // its own replacement, so fragment stays null and the block below is skipped. Any other
        // value shows nothing.
        switch (fragmentShow) {
            case 1: //cargamos información para aumento de poder de compra
                bundle.putParcelableArrayList("_lstContractsBank",
                        this.getIntent().getParcelableArrayListExtra("_lstContractsBank")
                );
                fragment = new CuentaOrigenAumento();
                break;
            case 2: //mandamos directamente al fragmento en especifico, deberás enviar los parametros adicionales para aumentar el poder de compra
                // This path reads index 0 of the extra list, so the caller must pass at least one
                // account.
                ArrayList<ContractsBalancesByPortfolioQuery> _lstContractsBank = getIntent().getParcelableArrayListExtra("_lstContractsBank");
                initData(_lstContractsBank, 0);
                break;
        }

        if (fragment != null) {
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
        }

    }

    /**
     * metodo para sustituir de fragmento
     */
    public void changeFragment(int fragmentShow, Bundle bundle) {
        Fragment fragment = null;

        // Codes 1 to 4 select, in order, CuentaOrigenAumento, ImporteAumento, RevisarDatosAumento
        // and ComprobanteAumento.
        switch (fragmentShow) {
            case 1:
                fragment = new CuentaOrigenAumento();
                break;
            case 2:
                fragment = new ImporteAumento();
                break;
            case 3:
                fragment = new RevisarDatosAumento();
                break;
            case 4:
                fragment = new ComprobanteAumento();
                break;
        }
        fragment.setArguments(bundle);
        // Each step replaces the previous fragment in nav_host_fragment, and there is no
        // addToBackStack call, so the earlier step is not kept on the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();

    }

    /**
     * Método para incializar la cuenta origen y destino para los importes de transferecnia a cuentas bursnet
     *
     * @param lstContractsBank
     * @param position
     */
    public void initData(ArrayList<ContractsBalancesByPortfolioQuery> lstContractsBank, int position) {

        // The source is the row the user chose. The destination always comes from the
        // BottomNavigation instance, which must already exist with its contract and fragmentData
        // set.
        ContractsBalancesByPortfolioQuery contractsBank = lstContractsBank.get(position);
        ContractsBalancesByPortfolioQuery contractBvd = BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery;
        FragmentBase.FragmentData fragmentData = BottomNavigation.getInstanceBottomNavigation().fragmentData;
        Bundle b = new Bundle();
        TraspasoInfo par_traspasoInfo = new TraspasoInfo();
        TransferenciaData transferenciaData = new TransferenciaData();
        String tipoCuenta = getString(R.string.fragmentTraspasos_mis_cuentas_en_gartemex);

        /**
         * Cuenta Origen // Cuenta Destino
         */
        String contractSource = contractsBank.getContractNumber();
        // The full contract numbers go into TraspasoInfo; the shortened forms below are only for
        // display.
        String contractTarget = contractBvd.getContractNumber();

        /**
         * Informacion para tabla de transferenciaData (confirmacion)
         */
        String cuentaOrigen = contractsBank.getAlias() + " - " + contractsBank.getContractNumber().substring(contractsBank.getContractNumber().length() - 4);
        // Each label is the alias plus the last four characters of the contract number;
        // "0012345678" gives "5678". Both numbers need at least four characters.
        String cuentaDestino = contractBvd.getAlias() + " - " + contractBvd.getContractNumber().substring(contractBvd.getContractNumber().length() - 4);

        /**
         * Seteo de datos para el objeto
         */
        par_traspasoInfo.setDestinationAccountTypeID("04");
        par_traspasoInfo.setContractNumber(contractSource);
        par_traspasoInfo.setDestinationAccount(contractTarget);
        // Client ID and name come from the user validation held in BottomNavigation's
        // fragmentData.
        par_traspasoInfo.setClientID(fragmentData.getUserValidation().getClientID());
        par_traspasoInfo.setName(fragmentData.getUserValidation().getName());


        transferenciaData.setCuentaOrigen(cuentaOrigen);
        transferenciaData.setCuentaDestino(cuentaDestino);
        transferenciaData.setOperacion("Traspaso de Efectivo");
        transferenciaData.setTipoCuenta(tipoCuenta);

        // The Bundle carries the full list, the chosen account and the two prepared objects into
        // the ImporteAumento step.
        b.putParcelableArrayList("_lstContractsBank", lstContractsBank);
        b.putParcelable("contractBank", contractsBank);
        b.putParcelable("par_transferenciaData", transferenciaData);
        b.putParcelable("par_traspasoInfo", par_traspasoInfo);
        this.changeFragment(2, b);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is logged on every resume, not only on first display.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Aumento Poder Compra");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AumentoPoderCompra");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

}
