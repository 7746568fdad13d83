/*
 * Shows the privacy notice PDF inside the app. onCreateView asks the host to show a loader (code
 * 1210) and starts ShowPdfAsync with the resource URL and the name "AvisoDePrivacidad", passing
 * this fragment as the delegate. When the task calls taskCompletionResult, the host is told to
 * hide the loader (1211). If a File came back, PDFView renders it from page 0. The host activity
 * must implement OnListenerFragment, which onAttach checks, and each resume logs a Firebase
 * screen_view event.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.asynctask.ShowPdfAsync;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.interfaces.OnTaskDelegate;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class AvisoPrivacidadFragment extends Fragment implements OnPageChangeListener, OnLoadCompleteListener, OnTaskDelegate {
	public Toolbar toolbar;
	private Activity activity;
	private PDFView pdfView;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Kept so onDetach can cancel the download; assigned in onCreateView.
	 */
	private AsyncTask asyncTaskPDF = null;
	/**
	 * Set in onAttach and cleared in onDetach; both loader codes go through it, so it must be set
	 * before onCreateView runs.
	 */
	private OnListenerFragment listenerFragment;


	public AvisoPrivacidadFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

		View view = inflater.inflate(R.layout.fragment_aviso_privacidad, container, false);

		pdfView = (com.github.barteksc.pdfviewer.PDFView) view.findViewById(R.id.pdfView);

		String nombreArchivo = "AvisoDePrivacidad";
		String urlPdf = getString(R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad);

		// 1210: show loader while the PDF is downloaded
		listenerFragment.onInteractionFragment(1210, null);
		// execute() returns the task itself, which is kept for cancelling; the downloaded file
		// comes back through taskCompletionResult on this fragment.
		asyncTaskPDF = new ShowPdfAsync(activity, urlPdf, nombreArchivo, this).execute();

		return view;
	}


	@Override
	public void taskCompletionResult(File response, Bundle result) {
		// 1211: hide loader
		listenerFragment.onInteractionFragment(1211, null);
		// A null file leaves the view empty; the loader was already hidden above, so the screen
		// does not stay stuck on it.
		if(response != null) {
			pdfView.fromFile(response)
					.defaultPage(0)
					.onPageChange(this)
					.enableAnnotationRendering(true)
					.onLoad(this)
					.scrollHandle(new DefaultScrollHandle(activity))
					.load();

		}
	}


	@Override
	public void onPageChanged(int page, int pageCount) {

	}

	@Override
	public void loadComplete(int nbPages) {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnListenerFragment){
			listenerFragment = (OnListenerFragment) context;
		}else {
			// Failing at attach time keeps onCreateView from calling a null listener.
			throw new RuntimeException(context.toString() + " debes implementar OnListenerFragment");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// cancel(true) may also interrupt the thread running the download once the fragment leaves
		// its host.
		asyncTaskPDF.cancel(true);
		listenerFragment = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logged on every resume, so returning to this screen counts as a new view;
		// mFirebaseAnalytics was set in onCreateView, which runs before onResume.
		recordScreenView();
	}

	private void recordScreenView() {

		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Aviso de Privacidad");
		params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,"fragment_aviso_privacidad" );

		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
	}
}
