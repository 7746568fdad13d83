/*
 * Hosts the transfer-limit screens in one activity and chooses which fragment to show first.
 * onCreate stores the running activity in the static instance, so the fragments can reach it
 * through getInstance to swap screens, show the loader or finish. fragmentShow, a field inherited
 * from the base class, picks the start screen. For value 1, a stored secure preference decides
 * between the request-sent screen and the monthly-limit screen.
 */
package gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ActivityLimiteTransferenciasBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteEnvioSolicitud;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteMensual;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteTYC;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class LimiteTransferencias extends ActivityBaseSecondary {

    /**
     * Holds the most recently created activity; it is set in onCreate and never cleared here.
     */
    public static LimiteTransferencias instance;

    public static LimiteTransferencias getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLimiteTransferenciasBinding binding = ActivityLimiteTransferenciasBinding.inflate(getLayoutInflater());

        instance = this;

        // The fragment is chosen before setContentView; commit only schedules the replace, so it
        // runs after the layout holding nav_host_fragment is attached.
        getFragmentShow();

        setContentView(binding.getRoot());
    }

    private void getFragmentShow(){

        switch (fragmentShow) {
            case 1:{
                // True once an upgrade request has succeeded (limiteMensual writes it), so the
                // user sees the request-sent screen instead of being offered the request again.
                boolean mostrarEnvio = FuncionesMovil.getSecureSharedPreferencesBoolean(this, getString(R.string.preferenceNameN2ToN4));
                if (mostrarEnvio)
                    changeFragment(new limiteEnvioSolicitud());
                else
                    changeFragment(new limiteMensual());
                break;
            }
            case 2:{
                changeFragment(new limiteTYC());
                break;
            }
            default:{
                changeFragment(null);
                break;
            }
        }
    }

    public void changeFragment(Fragment fragment){

        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }
}
