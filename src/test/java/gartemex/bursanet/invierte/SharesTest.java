package gartemex.bursanet.invierte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 7: shares (capital market). */
@RunWith(RobolectricTestRunner.class)
public class SharesTest {

    private static BondCapitalMarket row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (BondCapitalMarket) holder.itemView.getTag();
    }

    @Test
    public void s1BrowseIpcListWithLivePrices() {
        BottomNavigation main = Invertir.principal().get();
        Invertir.tab(main, R.id.navigation_invertir);
        Invertir.tap(main.findViewById(R.id.cl_acciones_ipc));
        RecyclerView list = main.findViewById(R.id.recyclerViewContentMercadoDeCapitales);
        Invertir.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        int rows = list.getAdapter().getItemCount();
        System.out.println("ROWS " + rows + " " + Invertir.texts(main.findViewById(R.id.nav_host_fragment)));
        BondCapitalMarket first = row(list, 0);
        System.out.println("FIRST " + first.getIssuer().getIssuerName() + " " + first.getLastPrice());
        Invertir.until(() -> row(list, 0) != first, 8000);
        System.out.println("AFTER " + (row(list, 0) != first) + " " + row(list, 0).getLastPrice());

        EditText search = main.findViewById(R.id.etContentMercadoDeCapitalesBuscarEmisoras);
        search.setText("ZZZZ");
        Screens.run(500);
        System.out.println("NOMATCH " + list.getAdapter().getItemCount());
        search.setText(first.getIssuer().getIssuerName().substring(0, 3));
        Screens.run(500);
        System.out.println("MATCH " + list.getAdapter().getItemCount());
        search.setText("");
        Screens.run(500);
        Invertir.tap(main.findViewById(R.id.ordenPreciosVariaciones));
        System.out.println("SHEET " + Invertir.dialogs());
    }
}
