/*
 * Shows one legal PDF, chosen by a submenu tag passed in the launching Intent. onCreate colours
 * the status bar, wires the back arrow and reads the user validation, contract balances and tag.
 * On API 23 to 32 it first needs both storage permissions. It then starts a ShowPdfAsync download
 * for the matching document and shows the progress overlay. The task reports back through
 * taskCompletionResult, which hides the overlay and then either adds a ShowPdfFragment for the
 * downloaded file or shows the returned message in an alert. Child fragments toggle the overlay
 * through onInteractionFragment, and back or the toolbar arrow cancels downloads and finishes.
 */
package gartemex.bursanet.moduloConfiguracion;

import gartemex.bursanet.R;
import gartemex.bursanet.asynctask.ShowPdfAsync;
import gartemex.bursanet.fragments.ShowPdfFragment;
import gartemex.bursanet.fragments.ShowPdfFragmentPublic;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.interfaces.OnTaskDelegate;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class Legales extends ActivityBase implements OnListenerFragment, OnTaskDelegate{

    Context context;
    Activity activity;
    /**
     * Each field holds the latest task for one document, so a new selection or closing the screen
     * can cancel it.
     */
    AsyncTask asyncTaskTCAPP = null;
    AsyncTask asyncTaskCIB = null;
    final AsyncTask asyncTaskGI = null;
    ImageView img_back;
    TextView title_tv;
    /**
     * Must be supplied by the launching Intent: mostrarTextoPorSubMenuSeleccionado calls
     * contentEquals on it with no null check.
     */
    String subMenuSeleccionado;
    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    FragmentBase.FragmentData fragmentData;
    RelativeLayout rlProgressBarGenerico;
    private static final int INITIAL_REQUEST = 1337;
    private static final String[] INITIAL_PERMS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so it is ready for recordScreenView when onResume runs.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legales);

        this.context = this;
        this.activity = this;

        // setStatusBarColor exists from API 21. Clearing FLAG_TRANSLUCENT_STATUS and adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what let the window paint the status bar in that
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.N0_COLOR));
        }

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbarCustom);

        img_back = (ImageView)findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        img_back.setImageResource(R.mipmap.back_blanco);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cerrarLegales();
            }
        });

        title_tv = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);
        title_tv.setTextColor(getResources().getColor(R.color.blanco));

        setSupportActionBar(myToolbar);

        userValidation = activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        subMenuSeleccionado = activity.getIntent().getStringExtra("subMenuSeleccionado");
        // Each value is passed to the base class only when the extra was present; a missing one is
        // left null in fragmentData as well.
        if (userValidation != null){
            setRunningContext(this, this, userValidation);
        }
        if (contractsBalancesByPortfolioQuery != null){
            setContracts(contractsBalancesByPortfolioQuery);
        }
        setIPCActivo(false);
        setVisibleHeader(false);
        initHeader();

        // Kept for the ShowPdfFragment that taskCompletionResult creates once a download finishes.
        fragmentData = FragmentBase.dataBuilder()
                .setUserValidation(userValidation)
                .setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);

        rlProgressBarGenerico = findViewById(R.id.rlProgressBarGenerico);
        // Hidden until a download starts, so a screen still waiting on permissions shows no
        // spinner.
        rlProgressBarGenerico.setVisibility(View.GONE);

        // Runs on a fresh start, and after a recreation that restored no PDF (its download was
        // still running for the destroyed activity), so the PDF is downloaded again for this one.
        // A recreation asks for no permission: a request still open answers here in
        // onRequestPermissionsResult.
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentByTag(ShowPdfFragmentPublic.class.getCanonicalName()) == null) {
            // Storage permissions are requested at runtime only from API 23 to 32. Below that they
            // were granted at install, and from API 33 they are never granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (canAccesReadStorage() && canAccesWriteStorage()){
                    mostrarTextoPorSubMenuSeleccionado(subMenuSeleccionado);
                } else if (savedInstanceState == null) {
                    // The answer arrives in onRequestPermissionsResult, which starts the download
                    // once both permissions are granted.
                    requestPermissions(INITIAL_PERMS, INITIAL_REQUEST);
                }
            } else {
                mostrarTextoPorSubMenuSeleccionado(subMenuSeleccionado);
            }
        }
    }

    /**
     * Compares the tag with the submenu strings from resources. Only the terms and the
     * intermediation contract start a download. Any other tag, the investment guide one included,
     * starts nothing and leaves the title unset and the overlay hidden. Each branch cancels
     * earlier downloads before starting its own.
     */
    private void mostrarTextoPorSubMenuSeleccionado(String subMenuSeleccionado){
        String terminosCondiciones = context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuTerminosCondiciones);
        String contratoIntermediacion = context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuContratoIntermediacion);
        String guiaInversiones = context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuGuiaInversion);
        if(subMenuSeleccionado.contentEquals(terminosCondiciones)){
            if(asyncTaskTCAPP != null)
                asyncTaskTCAPP.cancel(true);
            if(asyncTaskCIB != null)
                asyncTaskCIB.cancel(true);
            if(asyncTaskGI != null)
                asyncTaskGI.cancel(true);
            title_tv.setText(R.string.activityConfiguracionFiltroLegalesSubmenuTerminosCondiciones);
            rlProgressBarGenerico.setVisibility(View.VISIBLE);
            // This activity is passed as both the context and the delegate, along with the URL and
            // the tag, so the result comes back through taskCompletionResult.
            asyncTaskTCAPP = new ShowPdfAsync(this,
                    "https://legales.example/documentos/Terminos%20y%20condiciones%20de%20esta%20app.pdf",
                    terminosCondiciones,this).execute();
        }
        else if (subMenuSeleccionado.contentEquals(contratoIntermediacion)) {
            if(asyncTaskTCAPP != null)
                asyncTaskTCAPP.cancel(true);
            if(asyncTaskCIB != null)
                asyncTaskCIB.cancel(true);
            if(asyncTaskGI != null)
                asyncTaskGI.cancel(true);
            rlProgressBarGenerico.setVisibility(View.VISIBLE);
            title_tv.setText(R.string.activityConfiguracionFiltroLegalesSubmenuContratoIntermediacion);
            asyncTaskCIB = new ShowPdfAsync(this,
                    "https://legales.example/documentos/Contrato%20de%20inmediacion%20bursatil%20para%20contratos.pdf",
                    contratoIntermediacion,this).execute();
        }
    }

    /**
     * Cancels the downloads, then finishes. The transition set right after finish applies to this
     * exit.
     */
    public void cerrarLegales(){
        if(asyncTaskTCAPP != null)
            asyncTaskTCAPP.cancel(true);
        if(asyncTaskCIB != null)
            asyncTaskCIB.cancel(true);
        if(asyncTaskGI != null)
            asyncTaskGI.cancel(true);
        activity.finish();
        activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
    }

    @Override
    public void onBackPressed() {
        // Cancels the downloads and sets the exit animation before the default back handling runs.
        cerrarLegales();
        super.onBackPressed();
    }

    @Override
    public void taskCompletionResult(File result, Bundle response) {
        // Hidden first in every case, so a failed or empty result does not leave the spinner
        // showing.
        rlProgressBarGenerico.setVisibility(View.GONE);
        // With a null file or response, nothing more happens and no message is shown.
        if (result != null && response != null){
            int codigo = response.getInt("codigo");
            String mensaje = response.getString("mensaje");
            // Bundle.getInt returns 0 when "codigo" is missing, so only an explicit 1 shows the
            // PDF. For example, a response with no code, or with 2, shows mensaje in the alert.
            if (codigo == 1) {
                ShowPdfFragment fragmentShowPdf = new ShowPdfFragment();
                fragmentShowPdf.setFragmentData(fragmentData);
                fragmentShowPdf.setCheckAlarm(false);
                Bundle bundle = new Bundle();
                bundle.putString("PATH_FILE", result.getAbsolutePath());
                fragmentShowPdf.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The tag is the name that onCreate looks up after a recreation, so a PDF that was
                // restored is not downloaded again.
                transaction.add(R.id.configuracion_container,fragmentShowPdf, ShowPdfFragmentPublic.class.getCanonicalName());
                // The download may end after the state was saved (the app in the background): the
                // PDF is added all the same and shows when the screen comes back. A destroyed
                // activity drops it.
                transaction.commitAllowingStateLoss();
            } else {
                FuncionesMovil.alertDialogBase(this, getString(R.string.generalAviso), mensaje);
            }
        }
    }

    /**
     * Code 1211 hides the overlay and 1210 shows it; other codes and PARAM are ignored.
     */
    @Override
    public void onInteractionFragment(int TAG_FRAGMENT, String PARAM) {
        switch (TAG_FRAGMENT){
            case 1211:
                rlProgressBarGenerico.setVisibility(View.GONE);
                break;
            case 1210:
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both permissions are re-checked whatever the requestCode. If either is still denied, a
        // toast is shown and the request is repeated, unless the user chose not to be asked again.
        if(canAccesReadStorage() && canAccesWriteStorage()){
            mostrarTextoPorSubMenuSeleccionado(subMenuSeleccionado);
        } else {
            Toast.makeText(activity, "Se requieren permisos para guardar los archivos.", Toast.LENGTH_LONG).show();
            if (shouldShowRequestPermissionRationale(INITIAL_PERMS[0]) || shouldShowRequestPermissionRationale(INITIAL_PERMS[1]))
                requestPermissions(INITIAL_PERMS, INITIAL_REQUEST);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so a return from the PDF viewer or from the background counts as
        // another view.
        recordScreenView();
    }

    /**
     * Logs a SCREEN_VIEW event whose screen name and class are fixed strings for this screen.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,"Bursanet | Configuración | Legales");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,"activity_legales");
        this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
