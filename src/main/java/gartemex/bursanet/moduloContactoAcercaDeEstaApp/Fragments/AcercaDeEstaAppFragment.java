/*
 * Shows the "about this app" screen. onCreateView inflates the layout once and fills four text
 * views with string resources, each with one colored span. It then writes a fixed version label
 * and hides the progress overlay. taskCompletionResult is the OnTaskDelegate callback that
 * receives a downloaded file and a response bundle, then either renders the file in the PDF viewer
 * or shows the server message in an alert. onResume logs a Firebase screen-view event, using the
 * analytics instance that onCreateView obtains earlier in the lifecycle.
 */
package gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnTaskDelegate;
import gartemex.bursanet.objetos.FragmentBase;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class AcercaDeEstaAppFragment extends FragmentBase implements OnPageChangeListener, OnLoadCompleteListener, OnTaskDelegate {
    private View view;
    private PDFView pdfView;
    /**
     * Captured only on first inflation, then reused as the context for the PDF scroll handle.
     */
    private android.app.Activity activity;
    private RelativeLayout rlProgressBarGenerico;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The inflated view is kept across onCreateView calls, so inflation and the activity lookup
        // run only once. The lookups below run again each time on the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_acerca_de_esta_app, container, false);
            activity = getActivity();
        }

        // These lookups are done on every call, so the fields always point at views inside the
        // cached view.
        pdfView = (PDFView)view.findViewById(R.id.pdfView);
        rlProgressBarGenerico = (RelativeLayout)view.findViewById(R.id.rlProgressBarGenerico);

        TextView tv_fd = (TextView) view.findViewById(R.id.tv_fd);
        TextView tv_mc = (TextView) view.findViewById(R.id.tv_mc);
        TextView tv_md = (TextView) view.findViewById(R.id.tv_md);
        TextView tv_n  = (TextView) view.findViewById(R.id.tv_notas);
        TextView tv_v  = (TextView) view.findViewById(R.id.tv_version);

        // The overlay starts hidden here and is hidden again when a task result arrives.
        rlProgressBarGenerico.setVisibility(View.GONE);

        SpannableStringBuilder ffd = new SpannableStringBuilder(getString(R.string.texto_acercade_fondos));
        SpannableStringBuilder fmc = new SpannableStringBuilder(getString(R.string.texto_acercade_mc));
        SpannableStringBuilder fmd = new SpannableStringBuilder(getString(R.string.texto_acercade_md));
        SpannableStringBuilder fn = new SpannableStringBuilder(getString(R.string.texto_acercade_nota));

        // Each span covers a half-open range: characters 0 up to, but not including, 19. setSpan
        // throws if the resource string is shorter than the end offset, so these offsets must be
        // kept in step with the text resources.
        ffd.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.N0_COLOR)), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fmc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.N0_COLOR)), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fmd.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.N0_COLOR)), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike the other three, this span starts mid-string and covers characters 81 through
        // 107.
        fn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.N0_COLOR)), 81, 108, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_fd.setText(ffd);
        tv_mc.setText(fmc);
        tv_md.setText(fmd);
        tv_n.setText(fn);

        String version="2.24.0\n";

        tv_v.setText(version);

        return view;
    }

    /**
     * Empty because nothing follows a finished load, but required: this fragment is passed to
     * onLoad, so it must implement the listener.
     */
    @Override
    public void loadComplete(int nbPages) {}

    /**
     * Registered through onPageChange below; page changes need no handling here.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {}

    @Override
    public void taskCompletionResult(File result, Bundle response) {
        // Hidden first so the overlay clears on every outcome, including a null file or bundle,
        // which otherwise leads to nothing else.
        rlProgressBarGenerico.setVisibility(View.GONE);
        if(result != null && response != null) {
            int codigo = response.getInt("codigo");
            String mensaje = response.getString("mensaje");
            // A "codigo" of 1 means success and loads the file. A missing key reads as 0 and so
            // takes the alert branch, showing "mensaje", which may be null.
            if (codigo == 1) {
                // Opens at page 0 with annotations drawn, and routes load and page callbacks back
                // to this fragment.
                pdfView.fromFile(result)
                        .defaultPage(0)
                        .onPageChange(this)
                        .enableAnnotationRendering(true)
                        .onLoad(this)
                        .scrollHandle(new DefaultScrollHandle(activity))
                        .load();
            } else {
                FuncionesMovil.alertDialogBase(
                        getActivity(), getString(R.string.generalAviso), mensaje);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Logged on each resume, so returning to this screen records another view.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Contacto / Acerca | Acerca de esta app");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "fragment_acerca_de_esta_app");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
