/*
 * Builds button backgrounds and text color selectors from color resources. The static getBoton
 * methods load a left, center or right layered shape and recolor its fill layer. The
 * getSelectorBoton methods pair two of these into pressed and enabled states. Everything reads a
 * static Context that constructing a ColorBotones supplies.
 */
package gartemex.bursanet.widgets;

import gartemex.bursanet.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

public class ColorBotones {
    /**
     * Aliases of color resource ids, to pass as the color arguments below.
     */
    public static final int B0_COLOR = R.color.B0_COLOR;
    public static final int B1_COLOR = R.color.B1_COLOR;
    public static final int C0_COLOR = R.color.C0_COLOR;
    public static final int K1_COLOR = R.color.K1_COLOR;
    public static final int K4_COLOR = R.color.K4_COLOR;
    public static final int K5_COLOR = R.color.K5_COLOR;
    public static final int M0_COLOR = R.color.M0_COLOR;
    public static final int N0_COLOR = R.color.N0_COLOR;
    public static final int N1_COLOR = R.color.N1_COLOR;
    public static final int N2_COLOR = R.color.N2_COLOR;
    public static final int N3_COLOR = R.color.N3_COLOR;
    public static final int N4_COLOR = R.color.N4_COLOR;
    public static final int N6_COLOR = R.color.N6_COLOR;
    public static final int N7_COLOR = R.color.N7_COLOR;
    public static final int N8_COLOR = R.color.N8_COLOR;
    public static final int N9_COLOR = R.color.N9_COLOR;
    public static final int O0_COLOR = R.color.O0_COLOR;
    public static final int O0_COLOR_20 = R.color.O0_COLOR_20;
    public static final int P0_COLOR = R.color.P0_COLOR;
    public static final int P1_COLOR = R.color.P1_COLOR;
    public static final int S0_COLOR = R.color.S0_COLOR;
    public static final int S4_COLOR = R.color.S4_COLOR;
    public static final int V0_COLOR = R.color.V0_COLOR;
    public static final int Y0_COLOR = R.color.Y0_COLOR;
    public static final int Y7_COLOR = R.color.Y7_COLOR;
    public static final int GREEN_COLOR = R.color.GREEN_COLOR;
    public static final int RED_COLOR = R.color.RED_COLOR;
    /**
     * Shared by all instances and static calls, and each constructor call replaces it.
     */
    private static Context context;

    public ColorBotones(Context context) {
        ColorBotones.context = context;
    }

    public static LayerDrawable getBotonIzquierda(int idResouceColor){

        // Without a context no drawable can be loaded, so excepcion throws a RuntimeException
        // here.
        if(context == null)
            excepcion();

        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context,R.drawable.boton_seleccion_s4_izquierda);
        // The layer-list needs a GradientDrawable layer with id fillDrawble. Otherwise the cast
        // fails, or a null lookup breaks setColor.
        GradientDrawable gradientDrawable =(GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.fillDrawble);
        // The argument is a resource id such as B0_COLOR, resolved here to the actual color.
        gradientDrawable.setColor(context.getResources().getColor(idResouceColor));
        return layerDrawable;
    }

    public static LayerDrawable getBotonCentro(int idResouceColor){

        if(context == null)
            excepcion();

        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context,R.drawable.boton_seleccion_s4_centro);
        GradientDrawable gradientDrawable =(GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.fillDrawble);
        gradientDrawable.setColor(context.getResources().getColor(idResouceColor));
        return layerDrawable;
    }

    public static LayerDrawable getBotonDerecha(int idResouceColor){

        if(context == null)
            excepcion();

        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context,R.drawable.boton_seleccion_s4_derecha);
        GradientDrawable gradientDrawable =(GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.fillDrawble);
        gradientDrawable.setColor(context.getResources().getColor(idResouceColor));
        return layerDrawable;
    }

    /**
     * Each state gets its own freshly loaded drawable, recolored with its own resource id.
     */
    public static StateListDrawable getSelectorBotonIzquierda(int idResouceColorPressed,int idResouceColorRelease){

        StateListDrawable stateListDrawable = new StateListDrawable();
        // Pressed goes first because StateListDrawable uses the first matching state. A pressed,
        // enabled button matches both entries and so shows the pressed color.
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, getBotonIzquierda(idResouceColorPressed));
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled}, getBotonIzquierda(idResouceColorRelease));

        return stateListDrawable;
    }

    public static StateListDrawable getSelectorBotonCentro(int idResouceColorPressed, int idResouceColorRelease){

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, getBotonCentro(idResouceColorPressed));
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled}, getBotonCentro(idResouceColorRelease));

        return stateListDrawable;
    }

    public static StateListDrawable getSelectorBotonDerecha(int idResouceColorPressed,int idResouceColorRelease){

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, getBotonDerecha(idResouceColorPressed));
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled}, getBotonDerecha(idResouceColorRelease));

        return stateListDrawable;
    }


    /**
     * Resolves resource ids through the shared context without the null check the static getters
     * make.
     */
    public ColorStateList getSelectorText(int pressed,int release){

        final int CHECKED = context.getResources().getColor(pressed);
        final int UNCHECKED = context.getResources().getColor(release);

        // ColorStateList uses the first row whose states all match. The -state_enabled row matches
        // disabled views, and the empty row matches anything left.
        int[][] states = new int[][] {
            new int[] { android.R.attr.state_pressed},
            new int[] {android.R.attr.state_enabled},
            new int[] {android.R.attr.state_focused, android.R.attr.state_pressed},
            new int[] {-android.R.attr.state_enabled},
            new int[0]
        };

        // Paired by index with states: a pressed view gets CHECKED, an enabled unpressed one
        // UNCHECKED, and a disabled one CHECKED.
        int[] colors = new int[] {
            CHECKED,
            UNCHECKED,
            CHECKED,
            CHECKED,
            UNCHECKED
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Same table as getSelectorText, but the arguments are already color values, so no context is
     * read.
     */
    public ColorStateList getSelectorText2(int pressed,int release){



        int[][] states = new int[][] {
            new int[] { android.R.attr.state_pressed},
            new int[] {android.R.attr.state_enabled},
            new int[] {android.R.attr.state_focused, android.R.attr.state_pressed},
            new int[] {-android.R.attr.state_enabled},
            new int[0]
        };

        int[] colors = new int[] {
                pressed,
                release,
                pressed,
                pressed,
                release
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Thrown when a static getter runs before any ColorBotones has been constructed.
     */
    private static void excepcion(){
        throw new RuntimeException("debes Inicializar el contexto");
    }

}
