package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.tools.Screens;
import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() {
        device(true);
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.tvRecoverPassword);
        Activity recover = Screens.start(next()).get();
        type(recover, R.id.etNewPass, "Ahorro2025x");
        System.out.println("DBG focus1 " + recover.getCurrentFocus() + " hasWindowFocus=" + recover.hasWindowFocus());
        type(recover, R.id.etNewPassAgain, "Ahorro2025x");
        tap(recover, R.id.btn_continuar);
        waitFor(() -> shown(recover, R.id.tvSmsNumber8), "the PIN step");
        View f = view(recover, R.id.tvSmsNumber1);
        System.out.println("DBG f " + f + " focusable=" + f.isFocusable() + " enabled=" + f.isEnabled() + " shown=" + f.isShown() + " req=" + f.requestFocus() + " focus=" + recover.getCurrentFocus());
    }
}
