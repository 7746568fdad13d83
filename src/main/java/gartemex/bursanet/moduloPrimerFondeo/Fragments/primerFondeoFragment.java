/*
 * Runs the first-funding screen. It greets the user by the stored name, shows bank details to
 * copy, and adapts its buttons and amount blocks to two values held by the shared PrimerFondeo
 * instance: days elapsed and the cuentaN2 flag. Every view creation triggers a bank-data request.
 * The deposit button runs a flag check that either opens the deposit help fragment or moves to the
 * main navigation activity. The info sheet can send an upgrade email. Each request follows the
 * same pattern: show the loader, send the token or client data from the shared userValidation,
 * decrypt and convert the reply, parse the JSON, then hide the loader and show a dialog on
 * failure.
 */
package gartemex.bursanet.moduloPrimerFondeo.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetAumentarMontoBinding;
import gartemex.bursanet.databinding.BottomSheetInfoN2Binding;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class primerFondeoFragment extends Fragment {
    public primerFondeoFragment() {
    }

    /**
     * Kept as fields because the copy listeners and the serviceBank callback read or write them
     * after onCreateView has returned.
     */
    private TextView tvCuenta, tvCLABE, tvNombre;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_primer_fondeo, container, false);
        final TextView tvName = rootView.findViewById(R.id.tvName);
        final TextView tvInstrucciones = rootView.findViewById(R.id.tv_instrucciones);
        final Button btnStartBursanet = rootView.findViewById(R.id.btn_go_bursanet);
        tvNombre = rootView.findViewById(R.id.tv_nombre);
        tvCuenta = rootView.findViewById(R.id.tv_cuenta);
        tvCLABE = rootView.findViewById(R.id.tv_clabe);

        String name = FuncionesMovil.getSecureSharedPreferences(getContext(), getString(R.string.preferenceName));
        name = FuncionesMovil.getLowercaseName(name);
        // Only the text before the first space is used. For example, a processed name "ana maria"
        // gives "Te damos la bienvenida, ana.". An empty name gives an empty word, because split
        // still returns one element.
        tvName.setText("Te damos la bienvenida, " + name.split(" ")[0] + ".");
        tvNombre.setText(name);

        rootView.findViewById(R.id.btn_help).setOnClickListener(v -> PrimerFondeo.getInstancePrimerFondeo().showBottomSheetDialog());

        rootView.findViewById(R.id.btn_deposito).setOnClickListener(v ->
                flagFirst()
        );

        // The bank name is copied from a fixed string resource, not from a view, so the server
        // reply never changes it.
        rootView.findViewById(R.id.copy_banco).setOnClickListener(v ->
                FuncionesMovil.copyText(getActivity(),
                        getString(R.string.primer_fondeo_banco_det), rootView));

        // Copies whatever the view holds when tapped. Before serviceBank answers, that is the
        // layout text; after a reply with result other than 1, it is empty.
        rootView.findViewById(R.id.copy_clabe).setOnClickListener(v ->
                FuncionesMovil.copyText(getActivity(),
                        tvCLABE.getText().toString(), rootView));

        rootView.findViewById(R.id.copy_cuenta).setOnClickListener(v ->
                FuncionesMovil.copyText(getActivity(),
                        tvCuenta.getText().toString(), rootView));

        rootView.findViewById(R.id.copy_nombre).setOnClickListener(v ->
                FuncionesMovil.copyText(getActivity(),
                        tvNombre.getText().toString(), rootView));

        // A new dialog and binding are built on every tap, so no sheet state carries over between
        // openings.
        rootView.findViewById(R.id.cl_info).setOnClickListener(v -> {
            BottomSheetDialog bottom = new BottomSheetDialog(requireActivity());
            BottomSheetInfoN2Binding binding = BottomSheetInfoN2Binding.inflate(getLayoutInflater());
            binding.tvCloseSheet.setOnClickListener(v1 -> bottom.dismiss());
            binding.btnContinuar.setOnClickListener(v1 -> serviceEmail(bottom));
            // If opening the PDF intent throws ActivityNotFoundException, the same URL is passed
            // as a plain ACTION_VIEW intent instead.
            binding.tvDisposicionOficial.setOnClickListener(v1 -> {
                try {
                    PrimerFondeo.getInstancePrimerFondeo().openPDF(
                            FuncionesMovil.openPDF(
                                    getString(R.string.url_pdf_terminos_y_condiciones_n2)));
                } catch (ActivityNotFoundException e) {
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.url_pdf_terminos_y_condiciones_n2)));
                    PrimerFondeo.getInstancePrimerFondeo().openPDF(pdfIntent);
                }
            });
            bottom.setContentView(binding.getRoot());
            bottom.show();
        });

        // With, for example, 12 days, the deposit button and its spacer are hidden and the main
        // button opens the app. At 30 or more days, the deposit button stays visible and the main
        // button turns into logout. So flagFirst can only be reached from 30 days on.
        if (PrimerFondeo.getInstancePrimerFondeo().diasTranscurridos < 30) {
            tvInstrucciones.setText(getString(R.string.primer_fondeo_instrucciones_antes_30_dias));
            rootView.findViewById(R.id.space_btn).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_deposito).setVisibility(View.GONE);
            btnStartBursanet.setOnClickListener(v -> openBursanet());
        } else {
            tvInstrucciones.setText(getString(R.string.primer_fondeo_instrucciones_pasado_30_dias));
            btnStartBursanet.setText(getString(R.string.generalCerrarSesion));
            // Logout receives the client ID and token from the shared userValidation.
            btnStartBursanet.setOnClickListener(view -> FuncionesBr.alertDialogCerrarSesion(getContext(),
                    getActivity(), PrimerFondeo.getInstancePrimerFondeo().userValidation.getClientID(),
                    PrimerFondeo.getInstancePrimerFondeo().userValidation.getToken()));
        }

        // cuentaN2 chooses which amounts block is visible; onResume also uses it to pick the
        // analytics screen name.
        if (PrimerFondeo.getInstancePrimerFondeo().cuentaN2) {
            rootView.findViewById(R.id.clMontosN4).setVisibility(View.GONE);
            rootView.findViewById(R.id.clMontosN2).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.clMontosN2).setVisibility(View.GONE);
            rootView.findViewById(R.id.clMontosN4).setVisibility(View.VISIBLE);
        }

        // Runs on every view creation, including when the deposit help screen replaces itself with
        // a new instance of this fragment.
        serviceBank();
        return rootView;
    }

    /**
     * The user data is passed on as the "userValidation" parcelable extra. The host activity is
     * then finished, so Back does not return to this screen.
     */
    private void openBursanet() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("userValidation",
                PrimerFondeo.getInstancePrimerFondeo().userValidation);

        Intent intent = new Intent(getContext(), BottomNavigation.class);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    private void serviceBank() {
        // The loader is shown here, and both callbacks hide it on every path.
        PrimerFondeo.getInstancePrimerFondeo().loaderShow(true);
        String url = ConfiguracionWebService.urlWsConfiguracion +
                ConfiguracionWebService.METODO_BROKER_DESTINATION;
        RequestService rs = new RequestService(getActivity(), "brokerDestination", url);
        rs.setToken(PrimerFondeo.getInstancePrimerFondeo().userValidation.getToken());
        // The contract from the shared instance is sent as contractNumber, and its bank details
        // come back in the reply.
        rs.addParam("contractNumber", PrimerFondeo.getInstancePrimerFondeo().contract);

        rs.execute(success -> {
            String decrypted = Security._decrypt(success);
            String response = FuncionesMovil.StringToUTF8(decrypted);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int result = jsonObject.optInt("result");
                // Empty defaults are what the views show when result is not 1.
                String clabe = "";
                String cuenta = "";

                // Only the first related contract is read. If result is not 1, both fields are set
                // to empty text. If a key is missing, a JSONException is thrown; the fields keep
                // their previous text, the loader is hidden and the general error is shown.
                if (result == 1) {
                    JSONObject jsonResult = jsonObject.getJSONObject("bankRelatedContractsInfoQuery");
                    JSONArray arrayContract = jsonResult.getJSONArray("relatedContractsList");
                    JSONObject jsonCont = arrayContract.getJSONObject(0);
                    JSONObject jsonBankData = jsonCont.getJSONObject("contractBankData");

                    cuenta = jsonBankData.getString("contractNumber");
                    clabe = jsonBankData.getString("clabe");
                }

                tvCLABE.setText(clabe);
                tvCuenta.setText(cuenta);
                PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);
            } catch (JSONException e) {
                PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Asks the server whether the client has already operated. When clientOperationFlag is false,
     * the deposit help fragment is shown; when it is true, the main activity opens. If result is
     * not 1, the server's "mensaje" text is shown, and optString gives empty text when that key is
     * absent.
     */
    private void flagFirst() {
        PrimerFondeo.getInstancePrimerFondeo().loaderShow(true);
        String url = ConfiguracionWebService.urlAccessos +
                ConfiguracionWebService.METODO_WSACCESOS_FLAG;
        RequestService rs = new RequestService(getActivity(), "primerFondeo", url);
        rs.setToken(PrimerFondeo.getInstancePrimerFondeo().userValidation.getToken());
        rs.addParam("clientNumber",
                PrimerFondeo.getInstancePrimerFondeo().userValidation.getClientID());
        rs.execute(success -> {
            String decrypted = Security._decrypt(success);
            String response = FuncionesMovil.StringToUTF8(decrypted);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int result = jsonObject.optInt("result");

                // optInt returns 0 when "result" is absent, so a reply without it takes the
                // message branch instead of throwing.
                if (result == 1) {
                    JSONObject jsonValidation = jsonObject.getJSONObject("out_UserOperationBrkgHouseValidation");
                    boolean flag = jsonValidation.getBoolean("clientOperationFlag");

                    if (!flag) {
                        PrimerFondeo.getInstancePrimerFondeo()
                                .changeFragment(new primerFondeoDepositoFragment());
                    } else {
                        openBursanet();
                    }
                } else {
                    String msj = jsonObject.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(getActivity(), msj);
                }

                // Reached after every branch of the result check. Only a JSON parse failure skips
                // this line and goes to the catch.
                PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);

            } catch (JSONException e) {
                PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            // On a request error the loader is hidden and no dialog is shown.
            PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);
        });
    }

    /**
     * Dismissing the info sheet first leaves the loader visible on the screen underneath.
     */
    private void serviceEmail(BottomSheetDialog bottom) {
        bottom.dismiss();
        PrimerFondeo.getInstancePrimerFondeo().loaderShow(true);

        RequestService rs = new RequestService(requireActivity(), "sendEmail",
                ConfiguracionWebService.URL_SEND_EMAIL);

        rs.addParam("language", "SPA");
        rs.addParam("emailFrom", "info@mail.example");
        rs.addParam("emailTo", ConfiguracionWebService.CORREO_DESTINO);
        rs.addParam("emailSubject", "UPGRADE – Bursanet Pronto");
        rs.addParam("contentType", "text/html");
        // The HTML body carries the reason and the client ID, which is the only user-specific data
        // in the email.
        rs.addParam("emailBodyText", "<html><b>Datos del cliente:</b>" +
                "<br>motivo: Upgrade de N2 a N4" +
                "<br># de usuario:" + PrimerFondeo.getInstancePrimerFondeo().userValidation.getClientID() + "</html>");
        rs.execute(success -> {
            // Unlike the other two requests, the loader is hidden before parsing, so it is already
            // gone whichever branch follows.
            PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);
            String decrypted = Security._decrypt(success);
            try {
                JSONObject response = new JSONObject(FuncionesMovil.StringToUTF8(decrypted));
                // getInt throws JSONException when "result" is missing, so such a reply shows the
                // general error rather than the server message.
                int codigo = response.getInt("result");
                if (codigo == 1) {
                    BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
                    BottomSheetAumentarMontoBinding binding = BottomSheetAumentarMontoBinding.inflate(getLayoutInflater());
                    binding.btnContinuar.setOnClickListener(v1 -> dialog.dismiss());
                    dialog.setContentView(binding.getRoot());
                    dialog.show();
                } else {
                    // If "mensaje" is missing, getString throws and the catch shows the general
                    // error instead.
                    FuncionesMovil.alertMessageDialogError(requireActivity(), response.getString("mensaje"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }
        }, error -> {
            PrimerFondeo.getInstancePrimerFondeo().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An N2 account logs under a different screen name, but the screen class stays the same.
        if (PrimerFondeo.getInstancePrimerFondeo().cuentaN2) {
            recordScreenView("AD|BanderaFondeoN2", "primerFondeoFragment");
        } else {
            recordScreenView("Bursanet | Primer Fondeo Fragment", "primerFondeoFragment");
        }
    }

    /**
     * Uses mFirebaseAnalytics, so it must only be called after onCreateView has assigned it.
     */
    public void recordScreenView(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
