/*
 * Shows a list of Objeto filter entries passed in the arguments under "index". It reports the
 * tapped entry's tag to the host activity through OnHeadlineSelectedListener, with a fixed
 * parameter "0". The constructor configures FragmentBase (container view, tag, animation) with the
 * alarm check off; onResume turns it on, and a tap turns it off again before the callback runs.
 * onAttach casts the host to the listener, so the activity must implement it.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.adapters.FilterAdapter;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.objetos.Objeto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class FiltroFragment extends FragmentBase {

	/**
	 * Replaced by the argument list in onCreateView; stays empty when the fragment has no
	 * arguments.
	 */
	ArrayList<Objeto> listItems = new ArrayList<>();
	ListView listviewFilter;
	View mView;
	FilterAdapter mAdapter;
	Activity mActivity;

	public FiltroFragment() {
		setViewId(R.id.fmlContentMercadoDeCapitales);
		setTagName(this.getClass().getCanonicalName());
		setAnimation(defaultAnimation());
		setCheckAlarm(false);
	}
	@Override
	public void onResume() {
		super.onResume();
		setCheckAlarm(true);
	}


	public interface OnHeadlineSelectedListener {
		public void onItemSelected(String filterName, String filterParam);
	}
	OnHeadlineSelectedListener mCallback;

	/**
	 * Stores the list under "index" with esSubMenu false; onCreateView reads only "index".
	 */
	public static FiltroFragment newInstance(ArrayList<Objeto> index) {
		FiltroFragment fragment = new FiltroFragment();
		Bundle data = new Bundle();
		data.putParcelableArrayList("index", index);
		data.putBoolean("esSubMenu", false);
		fragment.setArguments(data);
		return fragment;
	}
	public static FiltroFragment newInstance(ArrayList<Objeto> index, Boolean esSubMenu) {
		FiltroFragment fragment = new FiltroFragment();
		Bundle data = new Bundle();
		data.putParcelableArrayList("index", index);
		fragment.setArguments(data);
		data.putBoolean("esSubMenu", esSubMenu);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mActivity = getActivity();

		mView = inflater.inflate(R.layout.fragment_filtro, container, false);
		setView(mView);

		// Without arguments the list view, adapter and click handler are never set up and the bare
		// layout is returned.
		if (getArguments() != null) {
			listItems = getArguments().getParcelableArrayList("index");

			listviewFilter = (ListView) mView.findViewById(R.id.listView);
			mAdapter = new FilterAdapter(getActivity(), listItems);
			listviewFilter.setAdapter(mAdapter);
			listviewFilter.setOnItemClickListener((parent, view, position, id) -> {
				// The alarm check is off while the host handles the selection; onResume enables it
				// again when this fragment comes back.
				setCheckAlarm(false);
				mAdapter.getItem(position);
				// The tapped item's tag becomes filterName; filterParam is always "0" from this
				// list.
				mCallback.onItemSelected(mAdapter.getItem(position).tag, "0");
			});

			//ocultar  navigation bar cuando se tiene estatus de sesion general
			FuncionesBr.ocultarNavigationBarEstatusSesionGeneral(mActivity);
		}
		return mView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// This local shadows the field mActivity, which is only set in onCreateView; a context
		// that is not an Activity leaves mCallback unset.
		Activity mActivity = null;
		try {
			if (context instanceof Activity){
				mActivity = (Activity) context;
				mCallback = (OnHeadlineSelectedListener) mActivity;
			}
		} catch (ClassCastException e) {
			throw new ClassCastException(mActivity.toString() + " must implement OnHeadlineSelectedListener");
		}
	}
}
