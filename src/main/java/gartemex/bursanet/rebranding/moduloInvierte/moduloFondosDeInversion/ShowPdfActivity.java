/*
 * Downloads the PDF whose address arrives in the "url" extra and shows it in a fragment. On first
 * creation it starts ShowPdfAsync either directly or after storage permissions are granted, and
 * shows the progress overlay. The task answers through taskCompletionResult, which hides the
 * overlay and either adds ShowPdfFragment with the local file path or shows the returned message.
 * Leaving with back cancels a running download before finishing. As in the fund screen, onStop
 * closes the session unless menuPresionado was set first.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion;

import gartemex.bursanet.R;
import gartemex.bursanet.asynctask.ShowPdfAsync;
import gartemex.bursanet.fragments.ShowPdfFragment;
import gartemex.bursanet.fragments.ShowPdfFragmentPublic;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.interfaces.OnTaskDelegate;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;

public class ShowPdfActivity extends ActivityBase  implements OnListenerFragment, OnTaskDelegate {

    String subMenuSeleccionado;
    Context context;
    Activity activity;
    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    ImageView img_back;
    TextView title_tv;
    FragmentBase.FragmentData fragmentData;
    RelativeLayout rlProgressBarGenerico;
    Integer pageNumber = 0;
    String URL;
    public boolean menuPresionado;
    /**
     * Holds the running download so cerrarLegales can cancel it. It is null until ShowPDF runs.
     */
    AsyncTask asyncTaskPDF = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);

        context = this;
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbarCustom);
        img_back = findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        title_tv = findViewById(R.id.tvInclActionBarCustionIosTitulo);
        title_tv.setText(getResources().getString(R.string.fondosDeInversionTitulo));
        rlProgressBarGenerico = findViewById(R.id.rlProgressBarGenerico);
        setSupportActionBar(toolbar);

        userValidation = activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery =  activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        subMenuSeleccionado = activity.getIntent().getStringExtra("subMenuSeleccionado");
        // Filled by FondosDeInversion with a base folder plus the fund identifier and ".pdf".
        URL = activity.getIntent().getStringExtra("url");


        if (userValidation != null)
            this.setRunningContext(ShowPdfActivity.this, ShowPdfActivity.this, userValidation);
        if (contractsBalancesByPortfolioQuery != null)
            this.setContracts(contractsBalancesByPortfolioQuery);

        this.setIPCActivo(false);
        this.setVisibleHeader(true);
        initHeader();
        fragmentData = FragmentBase.dataBuilder()
                .setUserValidation(userValidation)
                .setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);

        // When the activity is recreated, savedInstanceState is non-null, so no second download or
        // permission request is started.
        if (savedInstanceState == null) {
            // From Android 6.0 (API 23) storage permissions are granted at runtime. Below that
            // they are granted at install, and from API 33 they are never granted, so the
            // download starts directly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                if (canAccesReadStorage() && canAccesWriteStorage()) {
                    ShowPDF(URL);
                }
                else
                {
                    requestPermissions(INITIAL_PERMS, INITIAL_REQUEST);
                }
            } else {
                ShowPDF(URL);
            }


        }
    }

    private void ShowPDF(String URL) {

        // The overlay stays up until taskCompletionResult hides it. "MAXIMO" is passed to the task
        // as it stands.
        rlProgressBarGenerico.setVisibility(View.VISIBLE);
        asyncTaskPDF = new ShowPdfAsync(this, URL, "MAXIMO", this).execute();
    }

    public void cerrarLegales() {
        if (asyncTaskPDF != null)
            asyncTaskPDF.cancel(true);
        activity.finish();
        activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
    }

    @Override
    public void onBackPressed() {
        cerrarLegales();
        // cerrarLegales already calls finish, so the flag only has to be set before the later
        // onStop, which then keeps the session.
        menuPresionado=true;
        super.onBackPressed();
    }

    @Override
    public void onInteractionFragment(int i, String s) {
        switch (i) {
            // These two codes let the PDF fragment show or hide the shared overlay.
            case 1210:
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                break;
            case 1211:
                rlProgressBarGenerico.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void taskCompletionResult(File result, Bundle bundle) {
        // The overlay is hidden first. If either the file or the bundle is null, nothing else
        // happens and the screen stays empty.
        rlProgressBarGenerico.setVisibility(View.GONE);
        if (result != null && bundle != null){
            int codigo = bundle.getInt("codigo");
            String mensaje = bundle.getString("mensaje");

            // Only codigo 1 shows the PDF. Any other code shows the message from the bundle in an
            // alert.
            if (codigo == 1) {
                ShowPdfFragment mFragmenPdf = new ShowPdfFragment();
                mFragmenPdf.setFragmentData(fragmentData);
                mFragmenPdf.setCheckAlarm(false);
                Bundle args = new Bundle();
                args.putString("PATH_FILE", result.getAbsolutePath());
                mFragmenPdf.setArguments(args);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.configuracion_container, mFragmenPdf, ShowPdfFragmentPublic.class.getCanonicalName());
                ft.commit();

            } else
                FuncionesMovil.alertDialogBase(this, getString(R.string.generalAviso), mensaje);
        }
    }

    //PERMISOS//
    private static final int INITIAL_REQUEST = 1337;
    /**
     * Below API 33, both read and write access are required before any download starts.
     */
    private static final String[] INITIAL_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * The request code and results are ignored, and both permissions are checked again. On refusal
     * the user gets a toast and is asked again, unless the user chose not to be asked again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        if ( canAccesReadStorage() && canAccesWriteStorage())
        {
            ShowPDF(URL);
        }
        else
        {
            Toast.makeText(activity,"Se requieren permisos para guardar los archivos.",Toast.LENGTH_LONG).show();
            // After the user chooses not to be asked again, both rationale checks return false and
            // no further request is made.
            if (shouldShowRequestPermissionRationale(INITIAL_PERMS[0]) || shouldShowRequestPermissionRationale(INITIAL_PERMS[1]))
                requestPermissions(INITIAL_PERMS,INITIAL_REQUEST);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stop without the flag closes the session, and the reset lets the next stop be judged
        // on its own.
        if (!menuPresionado) {
            FuncionesBr.cerrarSesion(this, ShowPdfActivity.this, userValidation.getClientID(), userValidation.getToken());
        }
        menuPresionado = false;
    }

}
