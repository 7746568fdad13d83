package gartemex.bursanet.objetos;

import gartemex.bursanet.databinding.BottomSheetNetworkWatchingBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

/**
 * Base of every screen: while it is started it listens for connectivity changes and shows the
 * "no connection" sheet (bottom_sheet_network_watching) when the network goes away.
 */
public class ActivityNetwork extends AppCompatActivity implements ConnectivityChangeListener {

    protected BottomSheetDialog dialogInternet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogInternet = new BottomSheetDialog(this);
        dialogInternet.setContentView(BottomSheetNetworkWatchingBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    protected void onStop() {
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (dialogInternet != null && dialogInternet.isShowing()) dialogInternet.dismiss();
        super.onDestroy();
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // State value 1 is connected, as ActivityBase reads it.
        if (event.getState().getValue() == 1) dialogInternet.dismiss();
        else dialogInternet.show();
    }
}
