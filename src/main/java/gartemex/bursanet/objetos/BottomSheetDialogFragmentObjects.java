/*
 * Base bottom sheet giving subclasses loaderShow, which starts a FragmentLoader on the host
 * activity and cancels it. A flag makes repeated calls with the same value do nothing.
 */
package gartemex.bursanet.objetos;

import gartemex.bursanet.ui.FragmentLoader;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialogFragmentObjects extends BottomSheetDialogFragment {

    FragmentLoader fragmentLoader;
    boolean loaderEnaabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void loaderShow(boolean activado) {
        if (activado && !loaderEnaabled) {
            loaderEnaabled = true;
            // requireActivity throws when the fragment is not attached, so this is only called
            // while it is attached.
            fragmentLoader = new FragmentLoader(requireActivity());
            fragmentLoader.execute();
        } else {
            if (!activado && loaderEnaabled) {
                loaderEnaabled = false;
                fragmentLoader.cancel(true);
            }
        }
    }
}
