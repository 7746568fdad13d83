/*
 * Welcome screen shown after user validation. It displays the user's name and a reference icon
 * built from the secret image. Continue moves to LastFragment with the same fragment data, and
 * cancel opens the close-session dialog. The view is built and filled only the first time and then
 * reused, while the click listeners are attached again on each onCreateView.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.objetos.BackPressHandler;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.widgets.FontManager.FontAwesome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InicioFragment extends FragmentBase {
    private View view;
    private Button btnContinuar;
    private Button btnFragmentInicioCancelar;

    public InicioFragment() {
        setViewId(R.id.fmlContentStartActivity);
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned as it is, and the back handler set here is
        // not registered again.
        if (view == null) {
            getActivityBase().setBackPress(new BackPressHandler() {
                @Override
                public void onBack() {
                    FuncionesBr.customOnBackPressed(getActivityBase(), getActivityBase(), null, null);
                }
            });

            view = inflater.inflate(R.layout.fragment_inicio, container, false);
            setView(view);

            TextView tvNombreUsuario = getTextView(R.id.tvNombreUsuario);
            TextView tvImagenReferencia = getTextView(R.id.tvFragmentInicioImagenReferencia);
            btnContinuar = getButton(R.id.btn_finicio_entrar);
            btnFragmentInicioCancelar = getButton(R.id.btnFragmentInicioCancelar);

            // Without fragment data or a UserValidation, the name and icon keep their layout
            // defaults.
            if (getFragmentData() != null && getFragmentData().getUserValidation() != null) {
                String imagenReferencia = FontAwesome.obtenerIconoFontAwesome(getContext(), getActivity(), getFragmentData().getUserValidation().getSecretImage());
                // An empty string from obtenerIconoFontAwesome means no icon was found for the
                // secret image, so the default text is kept.
                if (imagenReferencia.compareTo("") != 0) {
                    tvImagenReferencia.setText(imagenReferencia);
                }
                tvNombreUsuario.setText(getString(R.string.fragmentInicioContenidoBienvenido, getFragmentData().getUserValidation().getUserName()));
            }
        }

        // The buttons were found when the view was first built, so rebinding works on the cached
        // view.
        btnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LastFragment lastFragment = new LastFragment();
                // The same fragment data is forwarded so LastFragment gets the UserValidation that
                // was shown here.
                lastFragment.setFragmentData(getFragmentData());
                lastFragment.transaction(getActivityBase());
            }
        });


        btnFragmentInicioCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the client id and token from the UserValidation so the close-session
                // dialog acts on this login's session.
                FuncionesBr.alertDialogCerrarSesion(getContext(), getActivity(), getFragmentData().getUserValidation().getClientID(), getFragmentData().getUserValidation().getToken());
            }
        });
        return view;
    }

}
