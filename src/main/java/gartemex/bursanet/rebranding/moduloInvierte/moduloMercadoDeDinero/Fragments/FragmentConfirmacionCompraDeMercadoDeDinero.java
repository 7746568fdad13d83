/*
 * Shows the final confirmation of a registered money-market purchase from the OrdenRegistro,
 * BondMarketBandsData and net amount in the arguments, including the server's order reference. It
 * uses the same label and rate rules as the review step: BANCA shows rateDue and uses the term
 * text as its analytics label. The finish button logs a tag, closes the bottom sheet and finishes
 * InvierteActivity. The share icon captures the scroll view as a screenshot, asking for storage
 * permissions first on API 23 and above, and every onResume logs a Firebase screen_view event.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentMercadoDeDineroComprandoFinalBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BondMarketBandsData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OrdenRegistro;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FragmentConfirmacionCompraDeMercadoDeDinero extends Fragment {

    private BondMarketBandsData bondMarketBandsData;
    private OrdenRegistro orden;
    private FragmentMercadoDeDineroComprandoFinalBinding mercadoDeDineroComprandoFinalBinding;
    private String netAmount;
    /**
     * Assigned in onCreateView, which runs before onResume in the fragment lifecycle, so
     * recordScreenView always finds it set.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    private String tagAn = "";
    /**
     * The single analytics tag sent by the finish button, built from tagAn.
     */
    private String tagC = "";

    public FragmentConfirmacionCompraDeMercadoDeDinero() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three keys are needed: onCreateView dereferences the order and the band data without
        // null checks.
        if (getArguments() != null) {
            orden = getArguments().getParcelable("registro");
            bondMarketBandsData = getArguments().getParcelable("bondMarketBandsData");
            netAmount = getArguments().getString("netAmount");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Inflate the layout for this fragment
        mercadoDeDineroComprandoFinalBinding = FragmentMercadoDeDineroComprandoFinalBinding.inflate(inflater, container, false);
        String plainText;
        String max_term_text = String.valueOf(getBondMarketBandsData().getMaxTerm());
        Calendar c = Calendar.getInstance();
        Date mydate = c.getTime();
        // The default is maxRate; the BANCA case replaces it with rateDue, as the review step
        // does.
        double value = getBondMarketBandsData().getMaxRate();

        // e.g. maxTerm 1 gives "1 día", any other value such as 91 gives "91 días".
        if (getBondMarketBandsData().getMaxTerm() == 1)
            plainText = max_term_text + " día";
        else
            plainText = max_term_text + " días";

        switch (getBondMarketBandsData().getInvestmentID()) {
            case "TNETA":
                mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroInstrumentoConfirmado.setText(getString(R.string.mercadoDeDineroTNeta));
                tagAn = getResources().getString(R.string.mercadoDeDineroTNeta);
                break;
            case "CORPO":
                mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroInstrumentoConfirmado.setText(getString(R.string.mercadoDeDineroCorporativos));
                tagAn = getResources().getString(R.string.mercadoDeDineroCorporativos);
                break;
            case "GUBER":
                mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroInstrumentoConfirmado.setText(getString(R.string.mercadoDeDineroGubernamentales));
                tagAn = getResources().getString(R.string.mercadoDeDineroGubernamentales);
                break;
            case "BANCA":
                mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroInstrumentoConfirmado.setText(getString(R.string.mercadoDeDineroPagareGartemex));
                // BANCA tags with the term text; the other IDs use the instrument name.
                tagAn = plainText;
                value = getBondMarketBandsData().getRateDue();
                break;
        }

        if(getBondMarketBandsData().getInvestmentID().equals("BANCA")){
            tagC = getResources().getString(R.string.tags_mercado_dinero_confirmacion_pagare, tagAn);
        }else {
            tagC = getResources().getString(R.string.tags_mercado_dinero_confirmacion_reporto, tagAn);
        }

        // The folio comes from the registration reply rather than from the band data.
        mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroFolioConfirmado.setText(getOrden().getOrderReference());
        mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroTasaConfirmado.setText(FuncionesMovil.doubleToTwoDecimal(value)+ getString(R.string.signoPorcentaje));
        mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroPlazoConfirmado.setText(plainText);

        // Operation and settlement show the date this view is created, not a date taken from the
        // order.
        mercadoDeDineroComprandoFinalBinding.tvFragmentCompraMercadoDineroOperacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(mydate));
        mercadoDeDineroComprandoFinalBinding.tvFragmentCompraMercadoDineroLiquidacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(mydate));
        // dueDate is parsed as epoch milliseconds; a non-numeric value throws
        // NumberFormatException.
        mercadoDeDineroComprandoFinalBinding.tvFragmentCompraMercadoDineroVencimiento.setText(new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(bondMarketBandsData.getDueDate())));
        mercadoDeDineroComprandoFinalBinding.tvMercadoDeDineroImporteConfirmado.setText(FuncionesMovil.doubleToTwoDecimalMoney(getNetAmount()));

        mercadoDeDineroComprandoFinalBinding.btnConfirmacionDeMercadoDeDineroRegistrado.setOnClickListener(view -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagC, getResources().getString(R.string.tags_mercado_dinero));
            // Closes the bottom sheet before finishing the activity, so both layers are dismissed
            // on one tap.
            BottomNavigation.getInstanceBottomNavigation().closeBottomSheetDialogFragmentMercadoDinero();
            InvierteActivity.getInstanceInvierteActivity().finish();
        });

        mercadoDeDineroComprandoFinalBinding.ivShare.setOnClickListener(view -> {
           permissionsExternalStorage();
        });

        return mercadoDeDineroComprandoFinalBinding.getRoot();
    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
     * granted. e.g. granted plus denied gives -1 and leads to the request branch.
     */
    private void permissionsExternalStorage(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            hasWriteContactsPermission += getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
                FuncionesMovil.shareScreenshot(mercadoDeDineroComprandoFinalBinding.scrollScrennshot, mercadoDeDineroComprandoFinalBinding.tvFragmentCompraMercadoDineroOperacion.getText().toString(), getContext());
            }else {
                // Request code 1 is not checked in onRequestPermissionsResult, which treats any
                // result as this request.
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }

        }else{
            // Below API 23 manifest permissions are granted at install, so the screenshot is
            // shared directly.
            FuncionesMovil.shareScreenshot(mercadoDeDineroComprandoFinalBinding.scrollScrennshot, mercadoDeDineroComprandoFinalBinding.tvFragmentCompraMercadoDineroOperacion.getText().toString(), getContext());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first entry, READ_EXTERNAL_STORAGE in the request order, is checked; an empty
        // array, as when the dialog is dismissed, falls to the error message.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            FuncionesMovil.shareScreenshot(mercadoDeDineroComprandoFinalBinding.scrollScrennshot, mercadoDeDineroComprandoFinalBinding.tvFragmentCompraMercadoDineroOperacion.getText().toString(), getContext());
        }else {
            FuncionesMovil.alertMessageDialogError(getActivity(),getResources().getString(R.string.generalPermisoCompartir));
        }
    }

    public OrdenRegistro getOrden() {
        return orden;
    }

    public void setOrden(OrdenRegistro orden) {
        this.orden = orden;
    }

    public BondMarketBandsData getBondMarketBandsData() {
        return bondMarketBandsData;
    }

    public void setBondMarketBandsData(BondMarketBandsData bondMarketBandsData) {
        this.bondMarketBandsData = bondMarketBandsData;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    @Override
    public void onResume() {
        // Fires on every resume, so coming back from the share sheet logs another screen view.
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        // Fixed screen name and class sent as the SCREEN_NAME and SCREEN_CLASS parameters of the
        // screen_view event.
        String screenName = "Bursanet | Invertir | Mercado de Dinero | Confirmación de compra";
        String screenClass = "FragmentConfirmacionCompraDeMercadoDeDinero";
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public interface OnFragmentInteractionListener { }
}
