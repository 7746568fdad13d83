/*
 * Hosts the investment ideas screen. onCreate reads the user and contract data from the intent
 * extras, builds the shared fragmentData, and adds the list fragment on first creation only.
 * Selecting an idea swaps in the strategy fragment on the back stack, carrying the idea key and
 * the user token. Fragments drive the progress overlay, the title and back navigation by sending
 * request codes to onInteractionFragment. While the overlay is visible, back presses are ignored,
 * and a screen-view analytics event is logged on every resume.
 */
package gartemex.bursanet.moduloIdeasDeInversion;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloIdeasDeInversion.Fragment.EstrategiaDeInversionFragment;
import gartemex.bursanet.moduloIdeasDeInversion.Fragment.IdeasDeInversionFragment;
import gartemex.bursanet.moduloIdeasDeInversion.Fragment.OnSelectItemListener;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.widgets.KeyBoardVisibilityListener.KeyBoardVisibilityListener;
import gartemex.bursanet.widgets.KeyBoardVisibilityListener.OnKeyboardVisibilityListener;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class IdeasDeInversionActivity extends ActivityBase implements OnKeyboardVisibilityListener,
        OnSelectItemListener, OnListenerFragment {
    public static final String EXTRA_KEY = "key_idea_inversion";
    /**
     * Request codes accepted by onInteractionFragment. Other codes, such as the footer's 40050 and
     * 40051, match no case and are ignored there.
     */
    public static final int REQUESt_ONLOAD_COMPLETE = 10002;
    public static final int REQUESt_CHANGE_TITLE = 10003;
    public static final int REQUESt_ONLOADING = 10004;
    public static final int REQUEST_BACK_PRESSED = 10001;

    /**
     * Set in onCreate and cleared in onDestroy, so getSelf returns the most recently created
     * instance, or null when none is alive.
     */
    private static IdeasDeInversionActivity activity;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    public static IdeasDeInversionActivity getSelf() {
        return activity;
    }

    Context context;
    /**
     * Read by onBackPressed: above zero means a pushed fragment is showing. Only
     * setFragmentCounter changes it inside this class.
     */
    private int fragmentCounter = 0;
    RelativeLayout rlProgressBarGenerico;
    ImageView imgvInclActionBarCustomIosIconBack;
    private UserValidation userValidation;
    private ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    private ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;
    FragmentBase.FragmentData fragmentData;
    TextView tvInclActionBarCustionIosTitulo;

    public int getFragmentCounter() {
        return fragmentCounter;
    }

    public void setFragmentCounter(int fragmentCounter) {
        this.fragmentCounter = fragmentCounter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Obtained before anything else so that recordScreenView, called from onResume after
        // onCreate, has an instance to log with.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideas_de_inversion);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarCustom);
        toolbar.setBackgroundColor(getResources().getColor(R.color.N0_COLOR));
        TextView textviewTitulo = (TextView) toolbar.findViewById(R.id.tvInclActionBarCustionIosTitulo);
        textviewTitulo.setTextColor(getResources().getColor(R.color.blanco));
        setSupportActionBar(toolbar);

        context = this;
        // Must be set before Toolbar_profile, which reads the intent through this static field.
        activity = this;
        rlProgressBarGenerico = (RelativeLayout) findViewById(R.id.rlProgressBarGenerico);
        imgvInclActionBarCustomIosIconBack = (ImageView) findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        Toolbar_profile();

        // The overlay stays visible, blocking back presses, until a fragment sends
        // REQUESt_ONLOAD_COMPLETE.
        rlProgressBarGenerico.setVisibility(RelativeLayout.VISIBLE);
        // After recreation, the fragment manager restores the existing fragment, so adding it
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            // Uses userValidation, contractsBalancesByPortfolioQuery and fragmentData, which
            // Toolbar_profile has just filled from the intent.
            IdeasDeInversionFragment ideasDeInversionFragment = IdeasDeInversionFragment.newInstance(userValidation, contractsBalancesByPortfolioQuery);
            ideasDeInversionFragment.setFragmentData(fragmentData);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragmentContent, ideasDeInversionFragment, IdeasDeInversionFragment.class.getSimpleName()
            );
            fragmentTransaction.commit();
        }
        KeyBoardVisibilityListener.setKeyboardVisibilityListener(this, activity);
        initNavigationDrawer(R.id.drawer_layout, contractsBalancesByPortfolioQuery, toolbar);
    }

    public void backIcon(boolean isVisible) {
        if (isVisible) {
            imgvInclActionBarCustomIosIconBack.setVisibility(ImageView.VISIBLE);
        } else {
            imgvInclActionBarCustomIosIconBack.setVisibility(ImageView.GONE);
        }
    }

    private void Toolbar_profile() {
        // Any of these extras may be absent. The two setters below are skipped for a null value,
        // while fragmentData still carries whatever was read, null included.
        userValidation = activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        arrayListContractsBalancesByPortfolioQuery = activity.getIntent().getParcelableArrayListExtra("arrayListContractsBalancesByPortfolioQuery");
        if (userValidation != null) setRunningContext(this, this, userValidation);
        if (contractsBalancesByPortfolioQuery != null)
            setContracts(contractsBalancesByPortfolioQuery);
        setVisibleHeader(true);
        setIPCActivo(false);
        initHeader();

        fragmentData = FragmentBase.dataBuilder()
                .setUserValidation(userValidation)
                .setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        backIcon(false);
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvInclActionBarCustionIosTitulo = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);
        tvInclActionBarCustionIosTitulo.setText(R.string.ideas_de_inversion);
    }

    @Override
    public void onSelectItem(String idIdeasInversion) {
        rlProgressBarGenerico.setVisibility(RelativeLayout.VISIBLE);
        Bundle argument = new Bundle();
        argument.putString(EXTRA_KEY, idIdeasInversion);
        // userValidation comes from the intent extra, so this requires the activity to have been
        // started with "userValidation".
        argument.putString("token", userValidation.getToken());
        EstrategiaDeInversionFragment estrategiaDeInversionFragment = new EstrategiaDeInversionFragment();
        estrategiaDeInversionFragment.setFragmentData(fragmentData);
        switchFragment(estrategiaDeInversionFragment, argument);
    }

    public void switchFragment(Fragment fragment, Bundle argument) {
        if (fragment != null) {
            fragment.setArguments(argument);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_fragment,
                    R.anim.exit_fragment,
                    R.anim.enter_fragment,
                    R.anim.exit_fragment
            );
            // The fragment's canonical class name serves as both the tag and the back-stack entry
            // name, and the same animations run on push and on pop.
            fragmentTransaction.replace(R.id.fragmentContent, fragment,  fragment.getClass().getCanonicalName()).addToBackStack( fragment.getClass().getCanonicalName());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onInteractionFragment(int requestCode, String extra) {
        switch (requestCode) {
            case REQUEST_BACK_PRESSED:
                onBackPressed();
                break;
            case REQUESt_ONLOAD_COMPLETE:
                rlProgressBarGenerico.setVisibility(RelativeLayout.GONE);
                break;
            case REQUESt_CHANGE_TITLE:
                tvInclActionBarCustionIosTitulo.setText(extra);
                break;
            case REQUESt_ONLOADING:
                rlProgressBarGenerico.setVisibility(RelativeLayout.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the progress overlay is showing, a back press does nothing at all.
        if (rlProgressBarGenerico.getVisibility() != RelativeLayout.VISIBLE) {
            if (getFragmentCounter() > 0) {
                // The counter is reset to zero rather than decremented, so a single back press
                // restores the menu and hides the back icon before the top back-stack entry pops.
                // With no pushed fragment, back toggles the menu instead of leaving the screen.
                setFragmentCounter(0);
                menuActivated(true);
                backIcon(false);
                super.onBackPressed();
            } else {
                menuToggle();
            }
        }
    }

    /**
     * Analytics. Al regresar a la aplicación Registra el nombre de la pantalla y la clase de la actividad.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    @Override
    public void onDestroy() {
        // The field is cleared only if it still points here, so destroying an older instance does
        // not wipe a newer one registered by a later onCreate.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    private void recordScreenView() {
        String nombreClase = IdeasDeInversionActivity.class.getSimpleName();
        Bundle params = new Bundle();
        // Logs a SCREEN_VIEW event with this fixed screen name and the activity's simple class
        // name as the screen class.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Ideas de Inversión");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, nombreClase);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
