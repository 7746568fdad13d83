/*
 * Supplies a two-page pager for one investment. Page 0 holds a more-information fragment and page
 * 1 a presentation fragment, and both receive the investment and FragmentData passed to the
 * constructor. Each getItem call builds a fresh fragment, so FragmentStatePagerAdapter decides
 * when pages are created or restored.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters;

import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentPageMasInfoFondoInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentPagePresentacionFondoInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MasInformacion_viewpager_adapter extends FragmentStatePagerAdapter {
    private final int NUM_PAGES = 2;

    private final int PAGE_MAS_INFO = 0;
    private final int PAGE_PRESENTACION = 1;
    private final Investment par_investment;
    private final FragmentBase.FragmentData fragmentData;

    public MasInformacion_viewpager_adapter(FragmentManager fm, Investment investment, FragmentBase.FragmentData fragmentData) {
        super(fm);
        this.par_investment = investment;
        this.fragmentData = fragmentData;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1; getCount keeps the pager from asking for
        // those.
        Fragment newFragment = null;


        if (position == PAGE_MAS_INFO){
            FragmentPageMasInfoFondoInversion fragmentPageMasInfoFondoInversion = FragmentPageMasInfoFondoInversion.newInstance(this.fragmentData);


            // Besides newInstance, the same FragmentData is also set directly, together with the
            // investment.
            fragmentPageMasInfoFondoInversion.setFragmentData(fragmentData);
            fragmentPageMasInfoFondoInversion.setPar_investment(this.par_investment);


            newFragment = fragmentPageMasInfoFondoInversion;

        }else if (position == PAGE_PRESENTACION) {
            FragmentPagePresentacionFondoInversion fragmentPagePresentacionFondoInversion = FragmentPagePresentacionFondoInversion.newInstance(this.fragmentData);
            fragmentPagePresentacionFondoInversion.setPar_investment(this.par_investment);
            // The presentation page gets the issuer name separately as well as inside the
            // investment.
            fragmentPagePresentacionFondoInversion.setEmisora(this.par_investment.getIssuerName());

            newFragment = fragmentPagePresentacionFondoInversion;
        }

        return newFragment;
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }

}
