/*
 * Shows a help title and body taken from the fragment arguments, with a close button that returns
 * to a screen chosen by a numeric code, and logs a screen view each time it resumes. onCreate
 * reads the arguments, onCreateView fills the texts, and the analytics instance created there is
 * what onResume uses.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.PoderDeCompraFragment;
import gartemex.bursanet.objetos.FragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

public class HelpFragment extends FragmentBase {
    String title;
    String text;
    int fragmetBack;
    /**
     * Value of the "fragment" argument that maps the close button to PoderDeCompraFragment.
     */
    int PODER_COMPRA = 1;
    private FirebaseAnalytics mFirebaseAnalytics;

    public HelpFragment() {
        setTagName(getClass().getCanonicalName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title and text stay null and fragmetBack stays 0. getInt also gives 0
        // when "fragment" is missing.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            text = getArguments().getString("text", "");
            fragmetBack = getArguments().getInt("fragment");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here because recordScreenView, called from onResume, needs it and onCreateView
        // runs before onResume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        setView(view);

        TextView tvHelpTittle = (TextView) view.findViewById(R.id.tv_help_title);
        TextView tvHelpText = (TextView) view.findViewById(R.id.tv_help_text);
        tvHelpTittle.setText(title);
        tvHelpText.setText(text);

        // Only code 1 maps to a screen. Any other code, including the default 0, passes null to
        // BottomNavigation's changeFragment on close.
        FragmentBase fragmentBack = fragmetBack == PODER_COMPRA ? new PoderDeCompraFragment() : null;

        view.findViewById(R.id.btnCloseHelpPoderCompra)
                .setOnClickListener(v -> BottomNavigation.getInstanceBottomNavigation().changeFragment(fragmentBack));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        // The screen name and class are fixed, whatever help text is shown.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Ayuda");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "fragment_help");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
