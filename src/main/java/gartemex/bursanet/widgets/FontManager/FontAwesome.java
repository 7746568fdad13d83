/*
 * Looks up a string resource whose name comes from an icon identifier and returns its text, or an
 * empty string when the lookup fails.
 */
package gartemex.bursanet.widgets.FontManager;

import android.app.Activity;
import android.content.Context;

public class FontAwesome {

    public static String obtenerIconoFontAwesome(final Context contexto, final Activity activity, final String identificadorFontAwesome){
        String iconoFontAwesome = "";
        try{
            final String packageName = activity.getPackageName();
            // Dashes become underscores, so "fa-home" is looked up as "fa_home" in the activity's
            // package. A missing name makes getIdentifier return 0, and getString then throws,
            // which leads to the empty result.
            final String strFaName = identificadorFontAwesome.replace('-','_');
            final int codigoFontAwesome = contexto.getResources().getIdentifier(strFaName,"string",packageName);
            iconoFontAwesome = contexto.getResources().getString(codigoFontAwesome);
        }
        catch (final Exception ex){
            // si no existe el recurso se regresa una cadena vacia
        }
        return iconoFontAwesome;
    }
}
