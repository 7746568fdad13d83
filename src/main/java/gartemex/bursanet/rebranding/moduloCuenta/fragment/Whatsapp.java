/*
 * Shows a sign-up screen whose main button opens a chat link with the message text ALTA already
 * filled in. The button first records an analytics tag pair through BottomNavigation. The close
 * button switches FullScreenShow back to fragment 1, and onResume logs a screen view with Firebase
 * Analytics.
 */
package gartemex.bursanet.rebranding.moduloCuenta.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentWhatsappBinding;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Whatsapp extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Assigned before onResume runs, which recordScreenView relies on.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        FragmentWhatsappBinding whatsappBinding = FragmentWhatsappBinding.inflate(inflater, container, false);
        whatsappBinding.btnCloseWhats.setOnClickListener(view -> FullScreenShow.getInstanceFullScreenShow().changeFragment(1));
        whatsappBinding.btnWhatsAlta.setOnClickListener(view -> {

            // Logged on every tap, even when no app can open the link.
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(getResources().getString(R.string.tags_tradealerts_send), getResources().getString(R.string.tags_tradealerts));
            // ACTION_VIEW lets the system pick a handler for the link; if none exists, the
            // exception is caught and the tap does nothing further.
            try {
                // The text query parameter prefills the message with ALTA.
                String url="https://wa.me/5215550100000?text=ALTA";
                Intent openWhats=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(openWhats);
            }catch (ActivityNotFoundException activityNotFoundException){ }
        });
        return whatsappBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }
    /**
     * Logs a Firebase screen_view event for this screen.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cuenta | WhatsApp");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Whatsapp");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
