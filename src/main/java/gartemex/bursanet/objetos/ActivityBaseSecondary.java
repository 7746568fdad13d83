/*
 * Base activity on top of ActivityNetwork that reads an integer "fragmentShow" extra when created,
 * toggles a FragmentLoader task on and off through a flag, and turns yyyy-MM-dd date strings into
 * dd/MM/yyyy.
 */
package gartemex.bursanet.objetos;

import gartemex.bursanet.ui.FragmentLoader;

import android.os.Bundle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityBaseSecondary extends ActivityNetwork {

    public int fragmentShow = 0;
    FragmentLoader fragmentLoader;
    boolean loaderEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            // Bundle.getInt gives 0 when the key is absent, so the field keeps 0 whether or not
            // the intent has extras.
            fragmentShow = getIntent().getExtras().getInt("fragmentShow");
        }
    }

    /**
     * The flag makes repeated calls with the same value do nothing, so a second true never starts
     * another loader and false never cancels one that was not started.
     */
    public void loaderShow(boolean activado) {
        if (activado && !loaderEnabled) {
            loaderEnabled = true;
            fragmentLoader = new FragmentLoader(ActivityBaseSecondary.this);
            fragmentLoader.execute();
        } else {
            if (!activado && loaderEnabled) {
                loaderEnabled = false;
                fragmentLoader.cancel(true);
            }
        }
    }

    public String dateFormat(String dateString) {
        Date fecha = null;
        String nuevaFecha = "";
        try {
            fecha = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
            nuevaFecha = new SimpleDateFormat("dd/MM/yyyy").format(fecha);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return nuevaFecha;
    }

}
