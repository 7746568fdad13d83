/*
 * Builds the three pages of a pager that shows more information about one issuer. The constructor
 * puts the user validation and portfolio balances into one FragmentData and keeps the issuer, the
 * list of trades for the graphic and the general info. getItem creates a new fragment for each
 * position it is asked for, and every page gets the same FragmentData and issuer. Only the first
 * page also gets the graphic list, and only the third page also gets the general info.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Adapters;

import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentMasInformacionPasoDosMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentMasInformacionPasoTresMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentMasInformacionPasoUnoMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.IssuerGeneralInfoQuery;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.IssuerTradesForGraphicQuery;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapterMercadoDeCapitalesEmisoraMasInformacion extends FragmentPagerAdapter {

    /**
     * Only stored and returned by the accessor pair below; no method in this class reads it.
     */
    ActivityBase activity = null;
    List<IssuerTradesForGraphicQuery> graphicInfo = null;
    IssuerGeneralInfoQuery generalInfo = null;
    /**
     * getCount returns this value, so the pager asks for positions 0, 1 and 2, which match the
     * three page constants below.
     */
    final int NUMERO_DE_PAGINAS_CUSTOMVIEWPAGER = 3;

    public static final int PAGINA_MERCADO_DE_CAPITALES_MAS_INFO_PASO_1 = 0;
    public static final int PAGINA_MERCADO_DE_CAPITALES_MAS_INFO_PASO_2 = 1;
    public static final int PAGINA_MERCADO_DE_CAPITALES_MAS_INFO_PASO_3 = 2;

    /**
     * Built once in the constructor and passed to every page that getItem creates, so all pages
     * share the same holder object.
     */
    final FragmentBase.FragmentData fragmentData;
    final BondCapitalMarket emisoraMercadoDeCapitales;

    public PagerAdapterMercadoDeCapitalesEmisoraMasInformacion(FragmentManager fm, UserValidation userValidation, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery
            , BondCapitalMarket emisoraMercadoDeCapitales, List<IssuerTradesForGraphicQuery> graphicInfo, IssuerGeneralInfoQuery generalInfo) {
        super(fm);
        // The holder from dataBuilder is filled with the validation and balances before any page
        // exists, so each page gets both values as soon as it is created.
        fragmentData = FragmentBase.dataBuilder();
        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragmentData.setUserValidation(userValidation);
        this.emisoraMercadoDeCapitales = emisoraMercadoDeCapitales;
        this.graphicInfo = graphicInfo;
        this.generalInfo = generalInfo;
    }

    public ActivityBase getActivity() {
        return activity;
    }

    public void setActivity(ActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {

        FragmentMasInformacionPasoUnoMercadoDeCapitales masInformacionPasoUnoMercadoDeCapitales = null;
        FragmentMasInformacionPasoDosMercadoDeCapitales masInformacionPasoDosMercadoDeCapitales = null;
        FragmentMasInformacionPasoTresMercadoDeCapitales masInformacionPasoTresMercadoDeCapitales = null;

        // Position 0 is the only branch that passes graphicInfo; it may be null if the caller
        // passed null.
        if (position == PAGINA_MERCADO_DE_CAPITALES_MAS_INFO_PASO_1) {
            masInformacionPasoUnoMercadoDeCapitales = new FragmentMasInformacionPasoUnoMercadoDeCapitales();
            masInformacionPasoUnoMercadoDeCapitales.setFragmentData(fragmentData);
            masInformacionPasoUnoMercadoDeCapitales.setEmisoraMercadoDeCapitales(emisoraMercadoDeCapitales);
            masInformacionPasoUnoMercadoDeCapitales.setGraphicInfo(graphicInfo);
            return masInformacionPasoUnoMercadoDeCapitales;
        } else if (position == PAGINA_MERCADO_DE_CAPITALES_MAS_INFO_PASO_2) {
            masInformacionPasoDosMercadoDeCapitales = new FragmentMasInformacionPasoDosMercadoDeCapitales();
            masInformacionPasoDosMercadoDeCapitales.setFragmentData(fragmentData);
            masInformacionPasoDosMercadoDeCapitales.setEmisoraMercadoDeCapitales(emisoraMercadoDeCapitales);
            return masInformacionPasoDosMercadoDeCapitales;
        } else if (position == PAGINA_MERCADO_DE_CAPITALES_MAS_INFO_PASO_3) {
            masInformacionPasoTresMercadoDeCapitales = new FragmentMasInformacionPasoTresMercadoDeCapitales();
            masInformacionPasoTresMercadoDeCapitales.setFragmentData(fragmentData);
            masInformacionPasoTresMercadoDeCapitales.setEmisoraMercadoDeCapitales(emisoraMercadoDeCapitales);
            masInformacionPasoTresMercadoDeCapitales.setGeneralInfo(generalInfo);
            return masInformacionPasoTresMercadoDeCapitales;
        } else {
            masInformacionPasoUnoMercadoDeCapitales = new FragmentMasInformacionPasoUnoMercadoDeCapitales();
            masInformacionPasoUnoMercadoDeCapitales.setFragmentData(fragmentData);
            masInformacionPasoUnoMercadoDeCapitales.setEmisoraMercadoDeCapitales(emisoraMercadoDeCapitales);
            return masInformacionPasoUnoMercadoDeCapitales;
        }
    }

    @Override
    public int getCount() {
        return NUMERO_DE_PAGINAS_CUSTOMVIEWPAGER;
    }
}
