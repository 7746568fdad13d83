/*
 * Shows the receipt for a registered bond purchase, using two arguments: the bond data parcel and
 * a JSON string with the registration output. onCreate reads the arguments. onCreateView then
 * fills the rate, term, instrument, today's date and maturity from the parcel, and the folio,
 * price, titles, amount and settlement date from the JSON. The share icon takes a screenshot of
 * the scroll view, asking for both storage permissions first if they are not held. The confirm
 * button dismisses the bottom sheet held by FragmentEmisorasMercadoDeDinero and finishes
 * InvierteActivity.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentMercadoDeDineroComprandoFinalBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BonosBandsData;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class confirmacionCompraBonos extends Fragment {

    FragmentMercadoDeDineroComprandoFinalBinding binding;

    private String jsonCotizacion;
    private BonosBandsData bonosBandsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // verificaCompraBonos fills both keys, and the jsonCotizacion it passes here is the
            // out_MoneyMarketOrderRegistration object from the registration response, not the
            // earlier quote.
            bonosBandsData = getArguments().getParcelable("bonosBandsData");
            jsonCotizacion = getArguments().getString("jsonCotizacion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMercadoDeDineroComprandoFinalBinding.inflate(inflater, container, false);

        binding.filtroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Dias_Vencer));
        binding.clBonos.setVisibility(View.VISIBLE);
        // The operation date is the device clock when the view is built, not a value taken from
        // the server response.
        Date date = Calendar.getInstance().getTime();

        binding.tvMercadoDeDineroTasaConfirmado.setText(FuncionesMovil.doubleToTwoDecimal(bonosBandsData.getRateClientBuy()) + "%");
        binding.tvMercadoDeDineroPlazoConfirmado.setText(FuncionesMovil.doubleToThousands(bonosBandsData.getDaysToMaturity()) + " días");
        binding.tvMercadoDeDineroInstrumentoConfirmado.setText(bonosBandsData.getIssuerID() + " " + bonosBandsData.getSerie());
        binding.tvFragmentCompraMercadoDineroOperacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(date));
        // The redemption date is treated as epoch milliseconds because SimpleDateFormat.format
        // accepts a Number; for example, 86400000 prints 02/01/1970 in UTC, and the output follows
        // the device time zone.
        binding.tvFragmentCompraMercadoDineroVencimiento.setText(new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(bonosBandsData.getRedemptionDate())));

        try {
            // All five keys are read before any text is set, so one missing key throws
            // JSONException, leaves every field in this block with its layout text, and is only
            // logged.
            JSONObject jsonObject = new JSONObject(jsonCotizacion);
            String folio = jsonObject.getString("operationReference");
            String precio = jsonObject.getString("price");
            String titulos = jsonObject.getString("titlesQty");
            String importe = jsonObject.getString("amount");
            long liquidacion = jsonObject.getLong("settlementDate");

            binding.tvMercadoDeDineroFolioConfirmado .setText(folio);
            // The price is shown with six decimals, while the amount below goes through the money
            // formatter.
            binding.tvPrecio.setText("$"+ FuncionesMovil.doubleToSixDecimal(Double.parseDouble(precio)));
            binding.tvTitulos.setText(FuncionesMovil.intToFormat(Integer.parseInt(titulos)));
            binding.tvMercadoDeDineroImporteConfirmado.setText("$"+FuncionesMovil.numberToMoney(Double.parseDouble(importe)));
            binding.tvFragmentCompraMercadoDineroLiquidacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(Long.valueOf(liquidacion)));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.ivShare.setOnClickListener(view -> permissionsExternalStorage());

        binding.btnConfirmacionDeMercadoDeDineroRegistrado.setOnClickListener(view -> {
            // Both calls go through static instances; the bottom sheet is dismissed before the
            // activity is finished.
            FragmentEmisorasMercadoDeDinero.getInstance().bottomSheetDialog.dismiss();
            InvierteActivity.getInstanceInvierteActivity().finish();
        });

        return binding.getRoot();
    }

    private void permissionsExternalStorage(){
        // checkSelfPermission returns 0 when granted and -1 when denied, so the sum equals
        // PERMISSION_GRANTED only when both are held: 0+0=0, while 0+(-1)=-1 and -1+(-1)=-2.
        if(requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                + requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            FuncionesMovil.shareScreenshot(binding.scrollScrennshot, binding.tvFragmentCompraMercadoDineroOperacion.getText().toString(), requireContext());
        }
        else{
            // This uses request code 1, and the answer comes back in onRequestPermissionsResult
            // below.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry decides, which is the read permission given the order it was
        // requested in, and the request code is not compared.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  // permission granted
            FuncionesMovil.shareScreenshot(binding.scrollScrennshot, binding.tvFragmentCompraMercadoDineroOperacion.getText().toString(), requireContext());
        } else {
            FuncionesMovil.alertMessageDialogError(getActivity(), getResources().getString(R.string.generalPermisoCompartir));
        }
    }
}
