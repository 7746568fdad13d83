/*
 * Asks for location permission and returns to StartActivity once either fine or coarse location is
 * held. The first view has a button that requests both permissions. A grant, detected in
 * onRequestPermissionsResult or on the next onResume, goes back with openLogin true and finishes
 * this screen. A denial swaps the first view for the second, and a grant made later on the app's
 * system settings page is caught by onResume. The withUser extra decides whether the logo or the
 * close button shows, and the close button goes back with openLogin false.
 */
package gartemex.bursanet;

import gartemex.bursanet.databinding.ActivityNoLocationBinding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public class NoLocation extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    ActivityNoLocationBinding noLocationBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fetched first so the instance is ready when onResume calls recordScreenView.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and exposes its views as fields. Listeners can be
        // attached before setContentView because the views already exist once inflated.
        noLocationBinding = ActivityNoLocationBinding.inflate(getLayoutInflater());

        // Without extras, the logo and close button keep the visibility the layout gives them.
        // withUser true shows the logo and hides the close button; false or a missing key does the
        // reverse.
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("withUser", false)){
                noLocationBinding.imageLogo.setVisibility(View.VISIBLE);
                noLocationBinding.btnCloseNoLocation.setVisibility(View.INVISIBLE);
            }else {
                noLocationBinding.imageLogo.setVisibility(View.INVISIBLE);
                noLocationBinding.btnCloseNoLocation.setVisibility(View.VISIBLE);
            }
        }

        noLocationBinding.btnHelp.setOnClickListener(view -> showBottomSheetDialog());
        noLocationBinding.btnCloseNoLocation.setOnClickListener(view -> backActivity(false));
        noLocationBinding.txtLink.setOnClickListener(view -> openURL());
        noLocationBinding.txtLink2.setOnClickListener(view -> openURL());
        // Opens this app's page in system settings so the user can grant location there; onResume
        // picks up the grant on return.
        noLocationBinding.btnNegateActivate.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
        noLocationBinding.btnActivar.setOnClickListener(view -> {
            // The request is made only when neither permission is held, because onResume has
            // already left the screen if either one is granted. Request code 10 must match the
            // check in onRequestPermissionsResult.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED  && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
            }
        });

        setContentView(noLocationBinding.getRoot());
    }


    @Override
    protected void onResume() {
        super.onResume();

        recordScreenView();

        // Leaving on resume requires either permission. This covers the return from the system
        // settings page.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            backActivity(true);
        }
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Permiso Ubicación");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "NoLocation");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the requested array, so index 0 is fine location and
        // index 1 is coarse location. Example: fine denied and coarse granted gives results of
        // denied then granted, which takes the second branch and returns with openLogin true.
        if (requestCode == 10) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                backActivity(true);

            } else if (grantResults.length > 0
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                backActivity(true);

            } else {
                // On denial the logo replaces the close button, so the user can no longer dismiss
                // the screen, and the first view gives way to the second.
                noLocationBinding.imageLogo.setVisibility(View.VISIBLE);
                noLocationBinding.btnCloseNoLocation.setVisibility(View.INVISIBLE);
                noLocationBinding.clFirstView.setVisibility(View.GONE);
                noLocationBinding.clSecondView.setVisibility(View.VISIBLE);
            }
        }
    }


    public void showBottomSheetDialog() {
        // The help sheet is rebuilt on each tap, with close, call and email actions; the number
        // and the address come from string resources.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.bottom_sheet_help,
                (ViewGroup) findViewById(R.id.bottomSheetHelp)
        );

        view.findViewById(R.id.tv_close_sheet).setOnClickListener(v -> bottomSheetDialog.dismiss());

        View btnCallAces = view.findViewById(R.id.btn_call_cdmx_sheet);
        btnCallAces.setOnClickListener(v ->
                callGartemex(
                        getResources().getString(R.string.txt_tel_gartemex_1_1)
                )
        );

        View btnSendEmail = view.findViewById(R.id.btn_mail_sheet);
        btnSendEmail.setOnClickListener(v -> {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(
                    Uri.fromParts(
                            "mailto", getResources().getString(R.string.correo_bursanet),
                            null
                    )
            );
            startActivity(Intent.createChooser(sendIntent, "Enviar correo..."));

        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }

    private void callGartemex(String numeroTelefono) {

        // ACTION_CALL dials directly, hence the CALL_PHONE check. The prompt here uses request
        // code 1, and onRequestPermissionsResult only handles code 10, so after granting the user
        // must tap call again.
        Intent llamar2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numeroTelefono));
        llamar2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(llamar2);
            } else {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            startActivity(llamar2);
        }

    }

    /**
     * Opens a fixed public web page in whichever app handles ACTION_VIEW for that address.
     */
    private void openURL() {
        Intent s = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.gob.mx/cnbv/articulos/inicia-la-implementacion-de-la-geolocalizacion-de-dispositivos-para-operaciones-financieras?idiom=es"));
        startActivity(s);
    }

    // Regresa a StartActivity indicando si debe abrirse el login
    private void backActivity (boolean openLogin){

        // openLogin is true after a grant and false from the close button, and StartActivity reads
        // it from the extras.
        Bundle bundle = new Bundle();
        bundle.putBoolean("openLogin", openLogin);

        Intent backInt = new Intent(NoLocation.this, StartActivity.class);
        backInt.putExtras(bundle);

        startActivity(backInt);
        // Finishing after the launch removes this screen from the back stack, so back from
        // StartActivity does not return here.
        finish();
    }


}
