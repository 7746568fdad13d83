/*
 * Walks the BursanetPronto account-opening flow under Robolectric, from the welcome screen's
 * Regístrate button through its step fragments, with StubBackend answering and supplying SMS
 * codes. openFromWelcome runs before each test and leaves bp as the opened screen. front, view,
 * tap, type and row all act on the fragment in bp's nav_host_fragment. await and until run the
 * looper in 20 ms slices until a condition holds or 8 seconds pass. Several tests jump straight to
 * a step with changeFragment, and the screen-turning tests build their own BursanetPronto and
 * recreate it after each step to check that a fragment is still shown.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.*;
import gartemex.bursanet.rebranding.moduloLogin.fragment.login2Pasos;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Screens;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/** Account opening and the blocked-applicant screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BursanetProntoTest {

    /**
     * Kept so the full-opening test can bring the welcome screen back to the front after bp
     * finishes.
     */
    private ActivityController<? extends Activity> welcome;
    /**
     * One test reassigns this to a BursanetPronto it builds itself, and every helper then acts on
     * that activity.
     */
    private BursanetPronto bp;

    /** The welcome screen (StartActivity with InitAppFragment), then "Regístrate". */
    @Before
    public void openFromWelcome() {
        AppSigning.installSigned();
        StubBackend.start();
        StubBackend.reset();
        welcome = Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(welcome.get() instanceof StartActivity);
        welcome.get().findViewById(R.id.btnRegistrate).performClick();
        // Screens.follow gives the activity that the Regístrate tap started, waiting up to 500 ms;
        // the cast fails if it is not a BursanetPronto.
        ActivityController<? extends Activity> next = Screens.follow(welcome, 500);
        bp = (BursanetPronto) next.get();
        Screens.idle();
    }

    private Fragment front() {
        Screens.idle();
        return bp.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private View view(int id) {
        return front().requireView().findViewById(id);
    }

    /** A tap, then the pause of a person (screens open the keyboard 250 ms after they show). */
    private void tap(int id) {
        view(id).performClick();
        settle();
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        Screens.idle();
    }

    /** Taps row i of a list of the front screen, as laid out on the phone screen. */
    private void row(int listId, int i) {
        RecyclerView list = (RecyclerView) view(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        // The row must be bound, shown, of nonzero height and end inside the list's height, so a
        // tap only reaches rows a person could see without scrolling.
        assertTrue("row " + i + " is on the screen", holder != null && holder.itemView.isShown() && holder.itemView.getHeight() > 0
                && holder.itemView.getBottom() <= list.getHeight());
        holder.itemView.findViewById(R.id.btnSelection).performClick();
        settle();
    }

    /** Waits (network answers included) until the front screen is of the given class. */
    private <T extends Fragment> T await(Class<T> screen) {
        // until asserts the condition when it gives up, so a screen that never arrives fails here
        // and not at the cast below.
        until(() -> screen.isInstance(front()));
        settle();
        return screen.cast(front());
    }

    private static void settle() {
        // 300 ms covers the 250 ms after which screens open the keyboard, so the keyboard has
        // opened before the next step acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void until(BooleanSupplier done) {
        // 400 slices of 20 ms allow at most 8 seconds of looper time; the assert then fails the
        // test if done is still false.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) Screens.run(20);
        assertTrue(done.getAsBoolean());
    }

    private static boolean shows(View root, String text) {
        // Unlike Sesion.shows, a matching TextView answers with its own isShown, and a hidden
        // match lets the parent's loop go on to its siblings.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root.isShown();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is looked at, and only while it is showing.
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Phone step to a verified phone (f10), with the code the stand-in's SMS log shows. */
    private void verifyPhone(String phone) {
        type(R.id.etNumber, phone);
        tap(R.id.btn_continuar);
        await(f9_codigo_sms.class);
        String code = StubBackend.lastCode();
        int[] fields = {R.id.tvSmsNumber1, R.id.tvSmsNumber2, R.id.tvSmsNumber3, R.id.tvSmsNumber4, R.id.tvSmsNumber5, R.id.tvSmsNumber6};
        // substring(i, i + 1) puts the code's character i into field i, so the code from
        // StubBackend.lastCode must have at least six characters.
        for (int i = 0; i < 6; i++) type(fields[i], code.substring(i, i + 1));
    }

    @Test
    public void opensAnAccountWithPassportAndGoesOnToLogin() throws Exception {
        tap(R.id.btn_continuar);                       // f1 recommendation
        tap(R.id.btn_continuar);                       // f3 acting on own behalf
        tap(R.id.ll_datos);                            // f2 requirements
        type(R.id.etEmail, "carmen.garcia@correo.example");
        tap(R.id.btn_continuar);
        await(f5_preguntas_nacimiento.class);
        tap(R.id.radioButton);
        tap(R.id.radioButton3);
        tap(R.id.radioButton5);
        tap(R.id.btn_continuar);
        tap(R.id.radioButton2);
        tap(R.id.radioButton4);
        tap(R.id.btn_continuar);
        tap(R.id.radioButton);                         // foreign tax residence: yes
        tap(R.id.btn_continuar);
        await(f7_extra_residencia_fiscal.class);
        until(() -> ((RecyclerView) view(R.id.recyclerViewList)).getAdapter() != null);
        settle();                                      // the keyboard opens 250 ms after the list
        type(R.id.etSearch, "ESTADOS");
        until(() -> ((RecyclerView) view(R.id.recyclerViewList)).getAdapter().getItemCount() == 1);
        row(R.id.recyclerViewList, 0);
        // Searching ESTADOS leaves a single row, and tapping it stores "US" on bp as
        // foreignTaxCountry.
        assertEquals("US", bp.foreignTaxCountry);
        type(R.id.etId, "123456789");
        tap(R.id.btn_continuar);
        assertEquals("123456789", bp.foreignTaxId);

        verifyPhone("5598765432");
        await(f10_telefono_valido.class);
        tap(R.id.btn_continuar);
        type(R.id.etCurp, "GARC850312MDFRDR08");
        tap(R.id.btn_continuar);
        await(f12_confirmar_datos.class);
        assertTrue(shows(front().requireView(), "Carmen Garcia Rodriguez"));
        tap(R.id.btn_continuar);
        await(f13_codigo_postal.class);
        type(R.id.etCP, "03100");
        tap(R.id.btn_continuar);
        await(f14_colonia.class);
        // Row 1 is the second colonia listed for 03100, and the address confirmation below must
        // name Colonia Del Valle Norte.
        row(R.id.recyclerViewColonia, 1);
        type(R.id.etCalle, "Av. Insurgentes Sur");
        tap(R.id.btn_continuar);
        type(R.id.etExterior, "1602");
        tap(R.id.btn_continuar);
        assertTrue(shows(front().requireView(), "Colonia Del Valle Norte"));
        tap(R.id.btn_continuar);
        tap(R.id.ll_datos);                            // f18 next step: identification
        tap(R.id.btn_pasaporte);

        grant(Manifest.permission.CAMERA);
        // With CAMERA granted, continue starts the camera app for a result; the shadow records
        // that intent instead of launching anything.
        tap(R.id.btn_continuar);                       // the device's camera app takes the photo
        Intent camera = shadowOf(bp).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the file the provider shares as that uri (file_paths.xml: the app's external Pictures)
        File photo = new File(bp.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            // A real 1600 by 1200 JPEG is written where the camera app would save it, because the
            // result carries no data and the photo is read from the file behind the output uri.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is handed to bp as if the camera app had returned, with RESULT_OK and no data
        // intent.
        shadowOf(bp).receiveResult(camera, Activity.RESULT_OK, null);
        await(f21_capturas.class);
        tap(R.id.btn_continuar);
        // A non-empty obverseBase after the captures step shows the photo was read and kept.
        assertTrue(bp.obverseBase.length() > 0);

        tap(R.id.ll_datos);                            // f22 next step: preferences
        await(f23_datos_generales.class);
        until(() -> ((RecyclerView) view(R.id.recyclerViewList)).getAdapter() != null);
        row(R.id.recyclerViewList, 1);                 // "Tengo una actividad empresarial": the RFC's homoclave
        await(extra_rfc.class);
        type(R.id.etRFC1, "A");
        type(R.id.etRFC2, "B");
        type(R.id.etRFC3, "1");
        tap(R.id.btn_continuar);
        await(f24_datos_generales_2.class);
        until(() -> ((RecyclerView) view(R.id.recyclerViewList_a)).getAdapter() != null);
        row(R.id.recyclerViewList_a, 1);
        // Steps 3 to 5 each bring back a fresh f23_datos_generales; each is waited for until its
        // list has an adapter, then its second row is tapped.
        for (int step = 3; step <= 5; step++) {
            until(() -> front() instanceof f23_datos_generales && ((RecyclerView) view(R.id.recyclerViewList)).getAdapter() != null);
            row(R.id.recyclerViewList, 1);
        }
        await(f25_requisitos_4.class);
        tap(R.id.ll_datos);
        await(f26_geolocalizacion.class);
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(R.id.btn_activar);
        await(f27_contratos.class);
        tap(R.id.btn_continuar);

        await(f28_requisitos_end.class);
        assertTrue(shows(front().requireView(), "carmen.garcia@correo.example"));
        tap(R.id.btn_continuar);
        assertTrue(bp.isFinishing());
        // restart, start and resume, in that order, bring the stopped welcome activity back to the
        // front as Android does once bp finishes.
        welcome.restart().start().resume();            // back on the welcome screen: login opens
        Screens.idle();
        assertTrue(((StartActivity) welcome.get()).getSupportFragmentManager()
                .findFragmentById(R.id.fmlContentStartActivity) instanceof login2Pasos);
    }

    @Test
    public void blockedApplicantSeesTheSupportScreen() {
        // changeFragment jumps straight to the birth questions, past the recommendation and
        // requirement screens.
        bp.changeFragment(new f5_preguntas_nacimiento());
        tap(R.id.radioButton2);                        // not born in Mexico
        tap(R.id.radioButton3);
        tap(R.id.radioButton5);
        tap(R.id.btn_continuar);
        tap(R.id.radioButton2);
        tap(R.id.radioButton4);
        tap(R.id.btn_continuar);
        tap(R.id.radioButton2);
        tap(R.id.btn_continuar);
        type(R.id.etName, "Pedro Ruiz Soto");
        tap(R.id.btn_continuar);
        type(R.id.etNumber, "5511112222");
        tap(R.id.btn_continuar);
        await(extra_no_requisitos.class);
        Screens.run(1000);                             // the alert e-mail goes to the relay
        // Either no dialog appeared or it was already closed, so sending the alert raised no error
        // on screen.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        grant(Manifest.permission.CALL_PHONE);
        tap(R.id.btn_call_cdmx);
        // With CALL_PHONE granted, the call goes out as ACTION_CALL to the support number instead
        // of through the dialer.
        Intent call = shadowOf(bp).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + bp.getString(R.string.txt_tel_gartemex_1_1), call.getData().toString());
        tap(R.id.btn_mail);
        // The started intent is a chooser carrying the mail intent in EXTRA_INTENT; that intent's
        // scheme-specific part is the address.
        Intent mail = shadowOf(bp).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(bp.getString(R.string.correo_bursanet), mail.getData().getSchemeSpecificPart());
        tap(R.id.tv_close);
        assertTrue(bp.isFinishing());
    }

    @Test
    public void aPhoneOfOtherThanTenDigitsIsNotSent() {
        bp.changeFragment(new f8_telefono(1));
        type(R.id.etNumber, "551234567");
        // Nine digits show cl_error while typing, and continuing must not leave f8_telefono even
        // after 500 ms more.
        assertEquals(View.VISIBLE, view(R.id.cl_error).getVisibility());
        tap(R.id.btn_continuar);
        Screens.run(500);
        assertTrue(front() instanceof f8_telefono);
    }

    @Test
    public void turningThePhoneOnThePhoneStepKeepsTheScreenOpen() {
        // Built without the welcome screen, so bp and the helpers are not used; views are reached
        // through opening.get() after recreate, which replaces the activity instance.
        ActivityController<BursanetPronto> opening = Robolectric.buildActivity(BursanetPronto.class).setup();
        opening.get().changeFragment(new f8_telefono(1));
        Screens.idle();
        opening.recreate();
        Screens.idle();
        assertTrue(opening.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) != null);
    }

    @Test
    public void turningThePhoneOnEachOpeningStepKeepsTheScreenOpen() throws Exception {
        ActivityController<BursanetPronto> opening = Robolectric.buildActivity(BursanetPronto.class).setup();
        opening.get().curp = "LOAA900131MDFPNN09";     // the confirmation step takes the RFC from it
        JSONObject address = new JSONObject("{federalEntity: {description: 'CIUDAD DE MÉXICO'}, municipality: {description: 'BENITO JUÁREZ'},"
                + " neighborhood: [{id: '0001', description: 'DEL VALLE CENTRO'}]}");
        Intent front = new Intent().putExtra("pathINE", new File("src/test/resources/ine/ine_front.png").getAbsolutePath());
        // Each step is built with the arguments its constructor takes, so it does not depend on
        // earlier answers; f21_capturas gets an intent naming a test image file.
        Fragment[] steps = {new f12_confirmar_datos("ANA LÓPEZ", "31/01/1990"), new extra_nombre(true, true, 1),
                new f7_extra_residencia_fiscal(true, true), new extra_editar_direccion(address, 0, "Av. Insurgentes Sur", "1602", ""),
                new f17_confirmar_direccion(address, 0, "Av. Insurgentes Sur", "1602", ""), new f20_instrucciones_identificacion(1),
                new f21_capturas(1, front), new f23_datos_generales(1), new extra_error_data("5512345678", 1),
                new f6_preguntas_politicas(true), new f14_colonia(address), new extra_no_requisitos(3),
                new f7_extra_id_fiscal("Canadá", true, true), new f28_requisitos_end("20345678")};
        for (Fragment step : steps) {
            opening.get().changeFragment(step);
            Screens.idle();
            opening.recreate();
            Screens.run(300);                          // a list or alert e-mail the screen asks for comes back
            assertTrue(opening.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) != null);
        }
    }

    @Test
    public void leavingTheCountryScreenAsItsListArrivesKeepsTheAppOpen() {
        bp.changeFragment(new f7_extra_residencia_fiscal(true, true));
        until(() -> ((RecyclerView) view(R.id.recyclerViewList)).getAdapter() != null);
        // Clicked without settling first, so the close comes before the 250 ms keyboard delay;
        // after settle the flow must be back on f7_preguntas_proveedor.
        view(R.id.tv_close).performClick();            // before the keyboard opens, 250 ms after the list
        settle();
        assertTrue(front() instanceof f7_preguntas_proveedor);
    }

    @Test
    public void aNewPostalCodeWithSeveralColoniasDoesNotKeepTheOldColonia() {
        bp.changeFragment(new f13_codigo_postal());
        type(R.id.etCP, "03100");
        tap(R.id.btn_continuar);
        await(f14_colonia.class);
        row(R.id.recyclerViewColonia, 2);              // Insurgentes San Borja, the third of three
        type(R.id.etCalle, "Av. Insurgentes Sur");
        tap(R.id.btn_continuar);
        type(R.id.etExterior, "1602");
        tap(R.id.btn_continuar);
        tap(R.id.btn_editar);
        // Typing a new postal code on the edit screen must drop the third colonia picked earlier;
        // 64000 must fill Nuevo León and Monterrey Centro, and the confirmation must name that
        // colonia.
        type(R.id.etCP, "64000");                      // two colonias
        until(() -> ((TextView) view(R.id.etEntidad)).getText().toString().equals("Nuevo León"));
        assertEquals("Monterrey Centro", ((TextView) view(R.id.etColonia)).getText().toString());
        tap(R.id.btn_continuar);
        await(f17_confirmar_direccion.class);
        assertTrue(shows(front().requireView(), "Colonia Monterrey Centro"));
    }

    @Test
    public void aWrongSmsCodeClearsTheFields() {
        bp.changeFragment(new f8_telefono(1));
        type(R.id.etNumber, "5598765432");
        tap(R.id.btn_continuar);
        await(f9_codigo_sms.class);
        // A code of six equal digits whose first digit differs from the real code's first digit
        // can never match it.
        String wrong = StubBackend.lastCode().startsWith("1") ? "222222" : "111111";
        int[] fields = {R.id.tvSmsNumber1, R.id.tvSmsNumber2, R.id.tvSmsNumber3, R.id.tvSmsNumber4, R.id.tvSmsNumber5, R.id.tvSmsNumber6};
        for (int i = 0; i < 6; i++) type(fields[i], wrong.substring(i, i + 1));
        until(() -> view(R.id.cl_error).getVisibility() == View.VISIBLE);
        // An empty sixth field after the error shows the digits were cleared while the flow stays
        // on f9_codigo_sms.
        assertEquals("", ((TextView) view(R.id.tvSmsNumber6)).getText().toString());
        assertTrue(front() instanceof f9_codigo_sms);
    }

    @Test
    public void aCurpUnknownToRenapoShowsTheErrorSheet() {
        bp.changeFragment(new f11_curp());
        type(R.id.etCurp, "GARC850312MDFRDR09");
        tap(R.id.btn_continuar);
        // The refusal comes as a dialog whose text includes bursanet_pronto_error_curp_titulo, and
        // the flow stays on f11_curp.
        until(() -> dialogShows(bp.getString(R.string.bursanet_pronto_error_curp_titulo)));
        assertTrue(front() instanceof f11_curp);
    }

    @Test
    public void aNameOnTheWatchListEndsOnTheBlockedScreen() {
        bp.changeFragment(new f11_curp());
        // This CURP is accepted and its data confirmed, yet the flow ends on extra_no_requisitos
        // instead of going on to the postal code.
        type(R.id.etCurp, "LOPJ900725HNLPRN04");
        tap(R.id.btn_continuar);
        await(f12_confirmar_datos.class);
        tap(R.id.btn_continuar);
        await(extra_no_requisitos.class);
    }

    @Test
    public void aPostalCodeWithNoColoniasShowsAnError() {
        bp.changeFragment(new f13_codigo_postal());
        type(R.id.etCP, "99999");
        tap(R.id.btn_continuar);
        // 99999 yields no colonias, so a dialog with this literal text must appear while
        // f13_codigo_postal stays in front.
        until(() -> dialogShows("Ocurrió un error al consultar el código postal"));
        assertTrue(front() instanceof f13_codigo_postal);
    }

    @Test
    public void aSubmitTheBackEndRefusesShowsItsMessage() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        // f27_contratos is opened on an application that holds no data, so the back end refuses
        // the submit, and its message must appear as the back end sent it.
        bp.changeFragment(new f27_contratos());        // an application with no data
        tap(R.id.btn_continuar);
        until(() -> dialogShows("La CURP no tiene un formato válido."));
        assertTrue(front() instanceof f27_contratos);
    }

    @Test
    public void choosingTheColoniaAfterTheStreetAndNumberLetsTheAddressEditContinue() throws Exception {
        ActivityController<BursanetPronto> opening = Robolectric.buildActivity(BursanetPronto.class).setup();
        bp = opening.get();
        bp.postalCode = "06600";
        JSONObject address = new JSONObject("{federalEntity: {description: 'CIUDAD DE MÉXICO'}, municipality: {description: 'CUAUHTÉMOC'},"
                + " neighborhood: [{id: '0001', description: 'JUÁREZ'}]}");
        bp.changeFragment(new extra_editar_direccion(address, 0, "Paseo de la Reforma", "222", ""));
        Screens.idle();
        // A four-digit code empties the address; street and number are then typed before the full
        // code fills state and municipality again.
        type(R.id.etCP, "0310");                       // an unfinished postal code empties the address
        type(R.id.etCalle, "Av. Insurgentes Sur");
        type(R.id.etExterior, "1602");
        type(R.id.etCP, "03100");                      // three colonias
        until(() -> !((TextView) view(R.id.etEntidad)).getText().toString().isEmpty());
        tap(R.id.btnColonia);
        // pause, start the colonias screen, then stop: the order Android uses when one activity
        // covers another, mirrored later by restart, start and resume once colonias is destroyed.
        opening.pause();
        ActivityController<? extends Activity> colonias = Screens.start(shadowOf(bp).getNextStartedActivity());
        opening.stop();
        Screens.idle();
        RecyclerView list = colonias.get().findViewById(R.id.recyclerViewColonia);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnSelection).performClick();
        assertTrue(colonias.get().isFinishing());
        colonias.pause().stop().destroy();
        opening.restart().start().resume();
        Screens.idle();
        // An enabled continue button shows the colonia chosen on the other screen reached the edit
        // screen even though street and number were typed before it.
        assertTrue(view(R.id.btn_continuar).isEnabled());
        tap(R.id.btn_continuar);
        await(f17_confirmar_direccion.class);
        assertTrue(shows(front().requireView(), "Av. Insurgentes Sur"));
    }
}
