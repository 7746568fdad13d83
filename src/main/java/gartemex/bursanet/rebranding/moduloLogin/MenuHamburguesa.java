package gartemex.bursanet.rebranding.moduloLogin;

import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloLogin.fragment.menuHamburguesa.menuType_1;
import gartemex.bursanet.rebranding.moduloLogin.fragment.menuHamburguesa.menuType_2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Menu opened by the hamburger button of the login screens. Extra "typeMenu" picks the variant:
 * 1 (welcome, password login, password recovery) shows menuType_1; 2 (fingerprint login) shows
 * menuType_2, which adds "other client" and "use password". The fragments reach this screen through
 * the static instance.
 */
public class MenuHamburguesa extends AppCompatActivity {

    public static MenuHamburguesa instanceMenuHamburguesa;

    public static MenuHamburguesa getInstanceMenuHamburguesa() {
        return instanceMenuHamburguesa;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_hamburguesa);
        instanceMenuHamburguesa = this;

        int typeMenu = getIntent().getIntExtra("typeMenu", 1);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fmlContentMenuHamburguesa, typeMenu == 2 ? new menuType_2() : new menuType_1())
                    .commit();
        }
    }

    /**
     * Shows an info page over the menu; Back (or the page's close) returns to the menu.
     */
    public void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fmlContentMenuHamburguesa, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void terminos_y_condiciones() {
        openURL(getString(R.string.url_pdf_terminos_y_condiciones));
    }

    public void aviso_de_privacidad() {
        openURL(getString(R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad));
    }

    /**
     * ACTION_CALL needs CALL_PHONE. Without it the permission is only requested with code 1, and
     * the call needs another tap after granting.
     */
    public void callGartemex() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.txt_tel_gartemex_1_1)));
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
            startActivity(callIntent);
        else
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
    }

    public void emailGartemex() {
        // SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getResources().getString(R.string.correo_bursanet), null));
        startActivity(Intent.createChooser(email, "Enviar correo..."));
    }

    private void openURL(String urlWeb) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb)));
    }
}
