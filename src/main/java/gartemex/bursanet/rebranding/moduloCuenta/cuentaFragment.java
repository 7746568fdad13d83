/*
 * Builds the account tab. It shows the customer's name and the current contract from the
 * BottomNavigation singleton, and wires each menu row to a destination. Most rows open
 * FullScreenShow with a number that selects its fragment. Others open the investor profile or
 * transfer limits screens, or the bank data dialog. Optional rows appear according to flags on the
 * singleton. Each resume logs a Firebase screen view and shows the settings chip only on the first
 * run.
 */
package gartemex.bursanet.rebranding.moduloCuenta;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentCuentaBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class cuentaFragment extends Fragment {
    FragmentCuentaBinding cuentaBinding;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The analytics instance is created here, and recordScreenView in onResume depends on it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        cuentaBinding = FragmentCuentaBinding.inflate(inflater, container, false);

        // The stored customer name is read from secure shared preferences and shown in lower case.
        String contratoUserLow = FuncionesMovil.getLowercaseName(FuncionesMovil.getSecureSharedPreferences(getContext(),
                getContext().getString(R.string.preferenceNameRememberCustomerName)));

        cuentaBinding.tvName.setText(contratoUserLow);
        cuentaBinding.tvContract.setText(bottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber());

        //region VALIDATION BEFORE REDIRECTION
        if (bottomNavigation().arrayListContractsBalancesByPortfolioQuery.size() == 1) {
            cuentaBinding.imgContract.setVisibility(View.GONE);
        } else {
            cuentaBinding.llMasContrato.setOnClickListener(view -> {
                openActivity(4);
            });
        }
        //endregion

        cuentaBinding.llAprendeInvertir.setOnClickListener(view -> {
            // Numbers passed to openActivity follow FullScreenShow.getFragmentShow: 5
            // AprendeInvertir, 2 Video, 3 Ajustes, 1 Ayuda, 4 Contratos.
            openActivity(5);
        });

        cuentaBinding.llMasVideos.setOnClickListener(view -> {
            openActivity(2);
        });

        cuentaBinding.llMasAjustes.setOnClickListener(view -> {
            openActivity(3);
        });

        cuentaBinding.llMasAyuda.setOnClickListener(view -> {
            openActivity(1);
        });

        cuentaBinding.llPerfilInversionista.setOnClickListener(view -> {
                    Intent i = new Intent(getContext(), PerfilInversioinista.class);
                    startActivity(i);
                }
        );

        cuentaBinding.llMasBanco.setOnClickListener(view -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics("cuenta/cuenta", "menu");
            Bundle bundle = new Bundle();
            // Opens the BankData dialog with "instruccionHidden" set to true.
            bundle.putBoolean("instruccionHidden", true);

            BankData dialogFragmentAviso = new BankData();

            dialogFragmentAviso.setArguments(bundle);
            dialogFragmentAviso.show(getParentFragmentManager(), "BankData");
        });

        cuentaBinding.llLimiteTransferencias.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), LimiteTransferencias.class);
            // LimiteTransferencias receives fragmentShow 1 as its starting screen.
            i.putExtra("fragmentShow", 1);
            startActivity(i);
        });

        cuentaBinding.btnCerrarSesion.setOnClickListener(view -> {
            // Logout logs its analytics tag, then hands control to BottomNavigation.inAppRewiew.
            bottomNavigation().tagsAnalytics("ActionBar/Ajustes/Cerrar sesión","menu");
            bottomNavigation().inAppRewiew();
        });

        //region ACTIVATE VIEWS FOR REDIRECTION
        if (BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.flagCuentaEje) {
            cuentaBinding.llMasBanco.setVisibility(View.VISIBLE);
        }

        // The transfer-limits row appears only when getAccountN2 returns exactly 1.
        if (bottomNavigation().contractsBalancesByPortfolioQuery.getAccountN2() == 1) {
            cuentaBinding.llLimiteTransferencias.setVisibility(View.VISIBLE);
        }
        //endregion

        return cuentaBinding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        // A missing key reads as true, so the chip shows on the first resume. The flag is then
        // saved as false, and every later resume hides the chip.
        Boolean firstRun = sharedPref.getBoolean(getString(R.string.bottom_sheet_ajustes_show_chip), true);
        if (firstRun) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(getString(R.string.bottom_sheet_ajustes_show_chip), false);
            editor.apply();
            cuentaBinding.tvChip.setVisibility(View.VISIBLE);
        } else {
            cuentaBinding.tvChip.setVisibility(View.GONE);
        }
    }

    private BottomNavigation bottomNavigation() {
        return BottomNavigation.getInstanceBottomNavigation();
    }

    private void openActivity(int position) {
        Intent i = new Intent(getContext(), FullScreenShow.class);
        i.putExtra("fragmentShow", position);
        startActivity(i);
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        // Sends a SCREEN_VIEW event naming this screen and its class on every resume.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cuenta");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "cuentaFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
