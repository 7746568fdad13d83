/*
 * Displays a local PDF whose path arrives in the "PATH_FILE" argument, using the barteksc PDFView
 * at page 0 with annotation rendering and a scroll handle. The host context must implement
 * OnListenerFragment. onAttach stores it, onCreateView sends it the codes 1210 and 1211 around the
 * load call, and onDetach drops it.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.FragmentBase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;

public class ShowPdfFragment extends FragmentBase implements OnPageChangeListener, OnLoadCompleteListener {

    public Toolbar toolbar;
    Activity activity;

    //Views
    PDFView pdfView;
    final Integer pageNumber = 0;

    OnListenerFragment listenerFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for DefaultScrollHandle, which is built in onCreateView after onCreate has run.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_show_pdf, container, false);
        // Arguments must be set, since getString is called on them directly.
        String pathFile = getArguments().getString("PATH_FILE");
        pdfView = v.findViewById(R.id.pdfView);
        // 1211 is sent right after load() is called, not from loadComplete.
        listenerFragment.onInteractionFragment(1210, null);
        // With no path, no document is loaded, yet both codes are still sent.
        if (pathFile != null) {
            File file = new File(pathFile);
            pdfView.fromFile(file)
                    .defaultPage(pageNumber)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(activity))
                    .load();
        }

        listenerFragment.onInteractionFragment(1211, null);

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so listenerFragment is non-null there. A context
        // without the interface fails at attach time.
        if (context instanceof OnListenerFragment)
            listenerFragment = (OnListenerFragment) context;
        else
            throw new RuntimeException(context.toString() + " debes implementar OnListenerFragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listenerFragment = null;
    }

    /**
     * Registered through onLoad and onPageChange, but both callbacks do nothing.
     */
    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
