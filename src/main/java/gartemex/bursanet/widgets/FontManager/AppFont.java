package gartemex.bursanet.widgets.FontManager;

import gartemex.bursanet.R;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app font (res/font roboto_regular, and roboto_bold for bold text) once and applies it
 * to FontText and FontButton. If the font cannot be loaded the view keeps the system typeface.
 */
final class AppFont {

    private static Typeface regular;
    private static Typeface bold;
    private static boolean loaded;

    private AppFont() {
    }

    static void apply(TextView view) {
        if (view.isInEditMode()) {
            return;
        }
        load(view.getContext());
        Typeface current = view.getTypeface();
        boolean isBold = current != null && current.isBold();
        Typeface font = isBold ? bold : regular;
        if (font != null) {
            view.setTypeface(font);
        }
    }

    private static synchronized void load(Context context) {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            regular = ResourcesCompat.getFont(context, R.font.roboto_regular);
            bold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        } catch (RuntimeException e) {
            Log.w("AppFont", "app font not available, using the system font", e);
        }
    }
}
