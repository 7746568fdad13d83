/*
 * Hosts one of several account-area screens as a fragment in a full-screen activity. On creation
 * it stores itself in a static field and picks the first fragment from the fragmentShow value.
 * Fragments can later swap the content through changeFragment, which may also record the contract
 * list and reset the contract position before showing the alias or contract screens. The contract
 * list comes from BottomNavigation's singleton, kept to the two active status codes.
 */
package gartemex.bursanet.rebranding.moduloCuenta.activity;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.AjustesFragment;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.AliasFragment;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.AprendeInvertir;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.AyudaFragment;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.ContratosFragment;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.Video;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.Whatsapp;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FullScreenShow extends ActivityBaseSecondary {

    /**
     * Holds the most recently created instance, set in onCreate and not cleared here. Other
     * classes reach the running activity through getInstanceFullScreenShow.
     */
    public static FullScreenShow instanceFullScreenShow;

    /**
     * Public state that changeFragment writes for the fragments it shows: case 3 resets the
     * position to 0 and may store the filtered contract list.
     */
    public int positionContract;
    public boolean changeAlias = false;
    public ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;

    public static FullScreenShow getInstanceFullScreenShow() {
        return instanceFullScreenShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_show);
        instanceFullScreenShow = this;
        getFragmentShow();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    //region GET FRAGMENT SHOW
    private void getFragmentShow() {

        Fragment fragment = null;

        // The numbers that cuentaFragment puts in the "fragmentShow" extra match these cases: 1
        // Ayuda, 2 Video, 3 Ajustes, 4 Contratos, 5 AprendeInvertir.
        switch (fragmentShow) {
            case 1:
                fragment = new AyudaFragment();
                break;
            case 2:
                fragment = new Video();
                break;
            case 3:
                fragment = new AjustesFragment();
                break;
            case 4:
                fragment = new ContratosFragment();
                break;
            case 5:
                fragment = new AprendeInvertir();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }
    //endregion

    public void changeFragment(int position) {
        Fragment fragment = null;
        String tagsAnalytics = "";
        // These position numbers differ from getFragmentShow's: here 1 opens Ajustes and 5 opens
        // Contratos.
        switch (position) {
            case 1:
                fragment = new AjustesFragment();
                break;
            case 2:
                tagsAnalytics = getResources().getString(R.string.tags_menu_tradealerts);
                fragment = new Whatsapp();
                break;

            // With exactly one active contract the list is stored and the alias screen opens
            // directly. Otherwise the contract picker opens. llenadoOrigen is rebuilt on each
            // call, so it runs twice on the single-contract path.
            case 3: //Alias de contratos alias
                tagsAnalytics = "ActionBar/Ajustes/Alias de contratos";
                positionContract = 0;
                if (this.llenadoOrigen().size() == 1) {
                    this.arrayListContractsBalancesByPortfolioQuery = this.llenadoOrigen();
                    fragment = new AliasFragment();
                } else {
                    fragment = new ContratosFragment();
                }
                break;

            case 4:
                fragment = new AliasFragment();
                break;

            case 5:
                fragment = new ContratosFragment();
                break;
        }

        // Only cases 2 and 3 set a tag, so analytics are sent only for them.
        if (!tagsAnalytics.isEmpty()) {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagsAnalytics, "menu");
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }

    /**
     * Keeps the contracts whose status is "CC05" or "C05". For example, statuses [CC05, X, C05]
     * give two entries, so case 3 of changeFragment goes to ContratosFragment.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> llenadoOrigen() {
        ArrayList<ContractsBalancesByPortfolioQuery> result = new ArrayList<>();
        for (ContractsBalancesByPortfolioQuery contract : BottomNavigation.getInstanceBottomNavigation().contractsBalancesFull) {
            if (contract.getStatus().equals("CC05") || contract.getStatus().equals("C05")) {
                result.add(contract);
            }
        }
        return result;
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
