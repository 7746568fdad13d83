/*
 * Robolectric tests that start the INE reader with a front or back action and check the result it
 * returns. Each test feeds the reader a card image from the test resources through the
 * FileCameraSource system property. open() sets that image, and optionally grants the camera
 * permission, before building the activity. run() alternates main-looper idling with real sleeps
 * while the camera and OCR work. result() waits for the reader to finish with RESULT_OK and
 * returns its intent. tearDown clears the image property so one test's card cannot reach the next.
 */
package com.mx.welvitra.android.readine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.camera.core.FileCameraSource
import com.mx.welvitra.android.readine.view.activity.ReadIneActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The INE reader as onboarding (f20 front, f21 back) starts it, with the camera pointed at the
 * test cards in src/test/resources/ine (invented data).
 */
@RunWith(RobolectricTestRunner::class)
class ReadIneActivityTest {
    /**
     * The Robolectric application, used for granting permissions, building intents and reading
     * string resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty(FileCameraSource.PROPERTY_IMAGE)
    }

    private fun open(action: String, card: String, grant: Boolean = true): ReadIneActivity {
        // The card is resolved from the test classpath, and !! fails the test at once if it is not
        // under /ine. It is set before buildActivity so the image is in place when setup() drives
        // the activity through its lifecycle.
        System.setProperty(FileCameraSource.PROPERTY_IMAGE, File(javaClass.getResource("/ine/$card")!!.toURI()).path)
        // With grant = false the permission stays ungranted, so the reader has to request it,
        // which cameraPermissionRefused relies on.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The action chooses the side to read: ACTION_INE_READ_FRONT or ACTION_INE_READ_BACK.
        val intent = Intent(app, ReadIneActivity::class.java).setAction(action)
        return Robolectric.buildActivity(ReadIneActivity::class.java, intent).setup().get()
    }

    /** Lets the camera, the OCR and the main thread run for up to ms, or until the reader closes. */
    private fun run(activity: Activity, ms: Long) {
        val end = System.currentTimeMillis() + ms
        // Stops early once the activity is finishing, so a quick read does not use the whole
        // budget. The sleep gives work on other threads real time to post results, which the next
        // idle() delivers.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun result(activity: Activity): Intent {
        // A 60-second ceiling; run() returns as soon as the reader finishes, so passing runs end
        // much sooner.
        run(activity, 60_000)
        assertTrue("the reader did not finish", activity.isFinishing)
        // The shadow records what the activity passed to setResult, giving both the code and the
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    private fun assertImage(path: String?) {
        // The extra holds a URI string, and Uri.parse(...).path turns it into a file path.
        // File.length() is 0 for both a missing and an empty file, so either fails. The path is
        // the assertion message, so a failure names the file checked.
        assertTrue(path, File(Uri.parse(path).path!!).length() > 0)
    }

    @Test
    fun readsTheFront() {
        // The front card must yield the name parts, the two identity codes, birth date, sex,
        // validity year and the start of the address, matching the test image.
        val data = result(open(ReadIneActivity.ACTION_INE_READ_FRONT, "ine_front.png"))
        assertEquals("JUAN", data.getStringExtra("firstName"))
        assertEquals("CARLOS", data.getStringExtra("secondName"))
        assertEquals("PEREZ", data.getStringExtra("lastName"))
        assertEquals("GARCIA", data.getStringExtra("mlastName"))
        assertEquals("PEGJ850315HDFRRNA7", data.getStringExtra("curp"))
        assertEquals("PRGRCN85031509H400", data.getStringExtra("ine"))
        assertEquals("15/03/1985", data.getStringExtra("date"))
        assertEquals("H", data.getStringExtra("genre"))
        assertEquals("2030", data.getStringExtra("vig"))
        assertTrue(data.getStringExtra("address")!!.startsWith("C PRIV LAS FLORES 123"))
        assertImage(data.getStringExtra("pathINE"))
    }

    @Test
    fun readsTheBack() {
        // The back side is checked only for the cic and idc codes and the saved image.
        val data = result(open(ReadIneActivity.ACTION_INE_READ_BACK, "ine_back.png"))
        assertEquals("123456789", data.getStringExtra("cic"))
        assertEquals("098765432", data.getStringExtra("idc"))
        assertImage(data.getStringExtra("pathINE"))
    }

    @Test
    fun cameraPermissionRefused() {
        val activity = open(ReadIneActivity.ACTION_INE_READ_FRONT, "ine_front.png", grant = false)
        // Idling first lets the activity post its permission request before the shadow is asked
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Answers the recorded request as a denial, reusing its request code so the activity
        // matches it to its own request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal must produce this toast and close the reader.
        assertEquals("Permisos no concedidos", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notAnIneKeepsWaitingUntilCancel() {
        val activity = open(ReadIneActivity.ACTION_INE_READ_FRONT, "no_ine.png")
        // Five seconds of an image that is not an INE must leave the reader open and still showing
        // the front instructions.
        run(activity, 5_000)
        assertFalse(activity.isFinishing)
        assertEquals(app.getString(R.string.lbl_read_ine_front_instructions),
            activity.findViewById<TextView>(R.id.fragReadIneTxtStatus)!!.text.toString())
        // Cancel must close the reader with RESULT_CANCELED rather than RESULT_OK.
        activity.findViewById<Button>(R.id.fragReadIneBtnCancel)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
