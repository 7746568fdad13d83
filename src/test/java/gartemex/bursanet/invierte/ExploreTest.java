package gartemex.bursanet.invierte;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.tools.Screens;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.DayOfWeek;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @After public void clock() { Reloj.restore(); }
    @Test
    public void explore() {
        Reloj.set(DayOfWeek.WEDNESDAY, 10, 0);
        BottomNavigation main = Invertir.principal().get();
        Invertir.tab(main, R.id.navigation_invertir);
        Invertir.tap(main.findViewById(R.id.cl_mercado_reporto));
        Screens.run(3000);
        System.out.println("MD " + Invertir.texts(main.findViewById(R.id.nav_host_fragment)));
        System.out.println("MDDLG " + Invertir.dialogs());
        RecyclerView list = main.findViewById(R.id.recyclerViewContentMercadoDeDineroEmisoras);
        System.out.println("ROWS " + list.getAdapter().getItemCount());
        android.view.View row = Invertir.rowView(list, 0);
        System.out.println("ROW0 " + Invertir.texts(row));
        Invertir.tap(row.findViewById(R.id.rlContenedorRecyclerMercadoDinero));
        System.out.println("SHEET " + Invertir.dialogs());
        Invertir.tap(Invertir.dialogView(R.id.btn_compra_mercado_dinero));
        Intent next = Screens.nextStarted(3000);
        Activity a = Invertir.open(next);
        System.out.println("BUY " + Invertir.texts(a.getWindow().getDecorView()));
        ((EditText) a.findViewById(R.id.ed_MercadoDinero_importe)).setText("20000");
        Screens.run(500);
        System.out.println("BUY2 " + Invertir.texts(a.getWindow().getDecorView()));
        Invertir.tap(a.findViewById(R.id.btn_MercadoDeDinero_Compras_Continuar));
        System.out.println("VER " + Invertir.texts(a.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());
        Invertir.tap(a.findViewById(R.id.btn_MercadoDeDinero_Comprado_Aceptar));
        System.out.println("FIN " + Invertir.texts(a.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());
        Reloj.set(DayOfWeek.SATURDAY, 10, 0);
        Invertir.tab(main, R.id.navigation_invertir);
        Invertir.tap(main.findViewById(R.id.cl_mercado_reporto));
        System.out.println("CLOSED " + Invertir.dialogs());
    }
}
