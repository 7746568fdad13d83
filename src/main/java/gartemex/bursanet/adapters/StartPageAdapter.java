/*
 * Supplies a four-page pager in fixed order: LoginFragment, ValidaChallFragment, InicioFragment,
 * LastFragment. Positions outside 0–3 fall back to a new LoginFragment.
 */
package gartemex.bursanet.adapters;

import gartemex.bursanet.fragments.InicioFragment;
import gartemex.bursanet.fragments.LastFragment;
import gartemex.bursanet.fragments.LoginFragment;
import gartemex.bursanet.fragments.ValidaChallFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class StartPageAdapter extends FragmentPagerAdapter {

    public StartPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

       switch (position){

           case 0:
               return new LoginFragment();
           case 1:
               return new ValidaChallFragment();
           case 2:
               return new InicioFragment();
           case 3:
               return new LastFragment();
           default:
               return new LoginFragment();
       }

    }

    /**
     * Must equal the number of cases in getItem. Raising it without adding a case turns the extra
     * pages into login pages.
     */
    @Override
    public int getCount() {
        return 4;
    }
}
