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
        Invertir.tap(main.findViewById(R.id.cl_mercado_bonos));
        Screens.run(2000);
        System.out.println("BONOS " + Invertir.texts(main.findViewById(R.id.nav_host_fragment)) + " DLG " + Invertir.dialogs());
        RecyclerView list = main.findViewById(R.id.recyclerViewContentMercadoDeDineroEmisoras);
        System.out.println("ROWS " + list.getAdapter().getItemCount() + " " + Invertir.texts(Invertir.rowView(list, 0)));
        Invertir.tap(Invertir.rowView(list, 0).findViewById(R.id.rlContenedorRecyclerMercadoDinero));
        System.out.println("SHEET " + Invertir.dialogs());
        Invertir.tap(Invertir.dialogView(R.id.btn_compra_mercado_dinero));
        Activity a = Invertir.open(Screens.nextStarted(3000));
        System.out.println("BUY " + Invertir.texts(a.getWindow().getDecorView()));
        ((EditText) a.findViewById(R.id.ed_MercadoDinero_importe)).setText("10050");
        Screens.run(300);
        Invertir.tap(a.findViewById(R.id.btn_MercadoDeDinero_Compras_Continuar));
        System.out.println("Q1 " + Invertir.dialogs());
        Invertir.dismissDialogs();
        ((EditText) a.findViewById(R.id.ed_MercadoDinero_importe)).setText("10000");
        Screens.run(300);
        Invertir.tap(a.findViewById(R.id.btn_MercadoDeDinero_Compras_Continuar));
        System.out.println("VER " + Invertir.texts(a.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());
        Invertir.tap(a.findViewById(R.id.btn_MercadoDeDinero_Comprado_Aceptar));
        System.out.println("FIN " + Invertir.texts(a.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());

        Invertir.tab(main, R.id.navigation_invertir);
        Invertir.tap(main.findViewById(R.id.cl_fondos_deuda));
        Screens.run(2000);
        RecyclerView funds = main.findViewById(R.id.recyclerViewContentFondosDeInversion);
        System.out.println("FONDOS " + funds.getAdapter().getItemCount() + " " + Invertir.texts(main.findViewById(R.id.nav_host_fragment)) + " DLG " + Invertir.dialogs());
        Invertir.tap(Invertir.rowView(funds, 0).findViewById(R.id.rlContenedorRecyclerFondosDeInversion));
        Intent next = Screens.nextStarted(5000);
        System.out.println("NEXT " + next);
        Activity f = Invertir.open(next);
        System.out.println("MMF " + Invertir.texts(f.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());
        Invertir.tap(f.findViewById(R.id.btn_compra_fondos));
        System.out.println("FBUY " + Invertir.texts(f.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());
        ((EditText) f.findViewById(R.id.etFragmentCompraVentaFondosDeInversionTitulos)).setText("100");
        Screens.run(300);
        Invertir.tap(f.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionContinuar));
        System.out.println("FVER " + Invertir.texts(f.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());
        Invertir.tap(f.findViewById(R.id.btn_aceptar_fiverificacion));
        System.out.println("FFIN " + Invertir.texts(f.getWindow().getDecorView()) + " DLG " + Invertir.dialogs());
    }
}
