/*
 * Hosts a ViewPager of "more information" pages for one fund. The pages come from
 * MasInformacion_viewpager_adapter, built from par_investment and the fragment data.
 * par_investment must be set with setPar_investment before onCreateView, because that is when the
 * adapter receives it. Two page transformers are defined and DepthPageTransformer is the one
 * installed. onResume logs a screen view and casts the host to FondosDeInversion, so hosting this
 * fragment in any other activity fails with a ClassCastException.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters.MasInformacion_viewpager_adapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.FondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FragmentViewPagerFondoInversionMasInfo extends FragmentBase {

    private ViewPager mPager;

    private PagerAdapter mPagerAdapter;

    private Investment par_investment;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The tag name is this class's canonical name, and the animation is FragmentBase's default.
     */
    public FragmentViewPagerFondoInversionMasInfo() {
        setTagName(getClass().getCanonicalName());
        setAnimation(FragmentBase.defaultAnimation());
    }

    /**
     * Only attaches the fragment data; the investment still has to be supplied through
     * setPar_investment.
     */
    public static FragmentViewPagerFondoInversionMasInfo newInstance(FragmentData fragmentData){
        FragmentViewPagerFondoInversionMasInfo fragment = new FragmentViewPagerFondoInversionMasInfo();
        fragment.setFragmentData(fragmentData);
        return fragment;
    }

    public void setPar_investment(Investment par_investment) {
        this.par_investment = par_investment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View fragment = inflater.inflate(R.layout.fi_viewpager_mas_informacion,container,false);
        mPager = fragment.findViewById(R.id.pager_finversion_masinfo);

        // The adapter is given this fragment's child manager, not the activity's fragment manager.
        mPagerAdapter = new MasInformacion_viewpager_adapter(getChildFragmentManager(), par_investment, getFragmentData());
        mPager.setAdapter(mPagerAdapter);
        // Passing true makes the pager draw pages from last to first, so the page on the left is
        // drawn over the page on its right. DepthPageTransformer depends on this because it holds
        // the right page in place behind the current one.
        mPager.setPageTransformer(true, new DepthPageTransformer());

        return fragment;
    }



    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        ((FondosDeInversion)getActivity()).hideDrawer(false);
        ((FondosDeInversion)getActivity()).mostrarBack(0);

    }

    /**
     * Shrinks and fades pages as they move off center. For position 0.1 the scale is max(0.85,
     * 0.9) = 0.9 and the alpha is 0.5 + (0.05 / 0.15) * 0.5 ≈ 0.67. From position 0.15 outward,
     * the scale is clamped at 0.85 and the alpha at 0.5.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // These are half of the height and width lost by scaling. For a 1000x2000 page at
                // scale 0.9 they are 100 and 50. The translation moves the shrunken page back
                // toward the center, here by 50 - 100/2 = 0 on the left side.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }


    /**
     * The left page uses the normal slide. The right page is held in place by a translation that
     * cancels the slide, and it fades and shrinks. At position 0.5 the alpha is 0.5, the
     * translationX is -0.5 times the page width, and the scale is 0.75 + 0.25 * 0.5 = 0.875.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1f);
                // These resets are needed because a recycled page may still carry the fade, shift
                // and scale from the (0,1] branch.
                view.setTranslationX(0f);
                view.setScaleX(1f);
                view.setScaleY(1f);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }

    /**
     * Logs a screen_view event with a fixed name and class. It runs from onResume, relying on
     * mFirebaseAnalytics having been set in onCreateView.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invierte | Fondos de Inversión | Mas Info" );
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FragmentViewPagerFondoInversionMasInfo");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

}
