/*
 * A dialog with no title bar that inflates dialog_cuenta_saldo_insuficiente and looks up two
 * buttons in it. The dialog itself is registered as the click listener for both buttons, so their
 * clicks reach onClick with the pressed view as the argument.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding.Modals;

import gartemex.bursanet.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class CuentaSaldoInsuficiente extends Dialog implements View.OnClickListener {
    public Button otraCuenta, modificarMonto;

    public CuentaSaldoInsuficiente(Activity context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, because Android rejects feature
        // requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cuenta_saldo_insuficiente);
        // findViewById can only find these buttons once setContentView has inflated the layout, so
        // these lookups must follow it.
        otraCuenta = (Button) findViewById(R.id.other);
        modificarMonto = (Button) findViewById(R.id.change);
        otraCuenta.setOnClickListener(this);
        modificarMonto.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }
}
