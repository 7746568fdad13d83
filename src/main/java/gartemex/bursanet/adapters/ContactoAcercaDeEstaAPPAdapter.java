/*
 * Supplies a two-page pager: page 0 is a ContactoFragment and page 1 an AcercaDeEstaAppFragment,
 * with getCount fixed at 2 to match the switch.
 */
package gartemex.bursanet.adapters;

import gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments.AcercaDeEstaAppFragment;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments.ContactoFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ContactoAcercaDeEstaAPPAdapter extends FragmentPagerAdapter {

    public ContactoAcercaDeEstaAPPAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

       // FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so
       // building a fresh instance here is expected. Any position other than 0 or 1 falls back to
       // a ContactoFragment.
       switch (position){
           case 0:
               return new ContactoFragment();
           case 1:
               return new AcercaDeEstaAppFragment();
           default:
               return new ContactoFragment();
       }

    }

    @Override
    public int getCount() {
        return 2;
    }
}
