package gartemex.bursanet.invierte;

import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.tools.Screens;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 7: shares (capital market). */
@RunWith(RobolectricTestRunner.class)
public class SharesTest {

    @Test
    public void s1BrowseIpcListWithLivePrices() {
        BottomNavigation main = Invertir.principal().get();
        Invertir.tab(main, R.id.navigation_invertir);
        System.out.println("MENU: " + Invertir.texts(main.getWindow().getDecorView()));
        Invertir.tap(main.findViewById(R.id.cl_acciones_ipc));
        Screens.run(3000);
        RecyclerView list = main.findViewById(R.id.recyclerViewContentMercadoDeCapitales);
        System.out.println("LIST: " + Invertir.texts(main.getWindow().getDecorView()));
        System.out.println("DIALOGS: " + Invertir.dialogs());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
