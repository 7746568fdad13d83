/*
 * Shows a screen of tappable panels and routes every tap through one onClick switch. The help
 * panel opens a bottom sheet with call and email actions. Two panels open document addresses taken
 * from string resources, and five panels try an app-specific URI first and fall back to a web
 * address. Before dialing, the call action checks the CALL_PHONE permission on API 23 and above.
 * Each resume logs a screen_view event to Firebase Analytics.
 */
package gartemex.bursanet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MantenimientoActivity extends AppCompatActivity implements View.OnClickListener {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The analytics instance only needs the activity as a Context, and it must exist before
        // onResume, which always follows onCreate, calls recordScreenView.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mantenimiento);

        ConstraintLayout clPrivacity = findViewById(R.id.cl_privacity);
        ConstraintLayout clLaws = findViewById(R.id.cl_laws);
        ConstraintLayout clHelp = findViewById(R.id.cl_help);

        ConstraintLayout clFacebook = findViewById(R.id.cl_facebook);
        ConstraintLayout clTwitter = findViewById(R.id.cl_twitter);
        ConstraintLayout clLinkedin = findViewById(R.id.cl_linkedin);
        ConstraintLayout clInstagram = findViewById(R.id.cl_instagram);
        ConstraintLayout clYoutube = findViewById(R.id.cl_youtube);

        // The activity itself listens to all eight panels, so adding a panel needs both a
        // setOnClickListener call here and a matching case in onClick.
        clHelp.setOnClickListener(this);
        clLaws.setOnClickListener(this);
        clPrivacity.setOnClickListener(this);

        clFacebook.setOnClickListener(this);
        clTwitter.setOnClickListener(this);
        clLinkedin.setOnClickListener(this);
        clInstagram.setOnClickListener(this);
        clYoutube.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // A view id with no matching case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.cl_help:
                showBottomSheetDialog();
                break;

            case R.id.cl_laws:
                openURL(getString(R.string.url_pdf_terminos_y_condiciones));
                break;
            case R.id.cl_privacity:
                openURL(getString(R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad));
                break;

            case R.id.cl_facebook:
                // For each social panel the first argument is the app-specific URI and the second
                // is the web fallback used by openURL(String, String).
                openURL("fb://page/149417428944998", "https://www.facebook.com/BursanetMX/");
                break;
            case R.id.cl_twitter:
                openURL("twitter://user?screen_name=bursanet_mx", "https://twitter.com/#!/bursanet_mx");
                break;
            case R.id.cl_linkedin:
                openURL("linkedin://add/%@35427546", "https://www.linkedin.com/company/bursanetmx");
                break;
            case R.id.cl_instagram:
                openURL("https://www.instagram.com/_u/bursanet_mx/", "https://www.instagram.com/bursanet_mx/");
                break;
            case R.id.cl_youtube:
                openURL("vnd.youtube://channel/UCyzgSnOY1oZvvE9gsNxFKRA/videos", "https://www.youtube.com/channel/UCyzgSnOY1oZvvE9gsNxFKRA/videos");
                break;
        }
    }

    // Intenta abrir la app nativa; si no está instalada, abre la versión web
    private void openURL(String urlApp, String urlWeb) {
        // startActivity throws ActivityNotFoundException when no installed app handles the URI
        // scheme. Catching it and retrying with the web address lets a device without the native
        // app still open the page in a browser.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlApp));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb));
            startActivity(intent);
        }
    }

    /**
     * Single-address form with no fallback, used for the document links taken from string
     * resources.
     */
    private void openURL(String urlWeb) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb));
        startActivity(intent);
    }


    public void showBottomSheetDialog() {
        // The sheet is built again on every tap of the help panel. Its close text dismisses it,
        // and its call and mail buttons read the number and the address from string resources.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.bottom_sheet_help,
                (ViewGroup) findViewById(R.id.bottomSheetHelp)
        );

        view.findViewById(R.id.tv_close_sheet).setOnClickListener(v -> bottomSheetDialog.dismiss());

        View btnCallAces = view.findViewById(R.id.btn_call_cdmx_sheet);
        btnCallAces.setOnClickListener(v ->
                callGartemex(
                        getResources().getString(R.string.txt_tel_gartemex_1_1),
                        getResources().getString(R.string.tags_login_call_cdmx)
                )
        );

        View btnSendEmail = view.findViewById(R.id.btn_mail_sheet);
        btnSendEmail.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto URI limits handlers to email apps, and createChooser
            // asks the user to pick one each time instead of using a saved default.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(
                    Uri.fromParts(
                            "mailto",
                            getResources().getString(R.string.correo_bursanet),
                            null
                    )
            );
            startActivity(Intent.createChooser(sendIntent, "Enviar correo..."));

        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }

    private void callGartemex(String numeroTelefono, String tag) {

        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE must be held.
        Intent llamar2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numeroTelefono));
        llamar2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Runtime permission checks start at API 23; below that the permission is granted at
        // install, so the call starts at once. When the permission is missing, the system prompt
        // is shown with request code 1, and this tap places no call.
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

    @Override
    protected void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Runs on every resume, so coming back from a browser, another app or a system dialog logs
     * another screen view.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Mantenimiento");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_mantenimiento");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


}
