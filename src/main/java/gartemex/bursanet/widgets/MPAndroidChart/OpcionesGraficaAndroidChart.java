/*
 * Holds line-chart options that ConstruirAndroidChart reads: animation length, a fill flag, a
 * cubic flag and a color array. The getters supply fallbacks, so a null animation length reads as
 * 0 and a missing color array gives the LIBERTY_COLORS template. The boolean flags default to
 * false.
 */
package gartemex.bursanet.widgets.MPAndroidChart;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class OpcionesGraficaAndroidChart {
        
    Integer animacionSegundos;
    boolean DrawFilled;
    boolean DrawCubic;
    int[] colorTemplate;

    public Integer getAnimacionSegundos() {
        return animacionSegundos != null ? animacionSegundos : 0;
    }

    public void setAnimacionSegundos(Integer animacionSegundos) {
        if(animacionSegundos!=null){
            this.animacionSegundos = animacionSegundos;
        }
        else {
            this.animacionSegundos = 0;
        }
    }

    /**
     * Each call builds a new List<Integer> by boxing the array values, in the shape
     * LineDataSet.setColors accepts. Changing the returned list leaves the stored array untouched.
     */
    public List<Integer> getColorTemplate() {
        List<Integer> colorTemplateList = new ArrayList<>();
        if(colorTemplate!=null){
            for(int it : colorTemplate){
                colorTemplateList.add(it);
            }
            return colorTemplateList;
        }
        else{
            // sin colores asignados se usan los de la plantilla LIBERTY_COLORS
            for(int it : ColorTemplate.LIBERTY_COLORS){
                colorTemplateList.add(it);
            }
            return colorTemplateList;
        }
    }

    /**
     * The array is kept by reference, so later changes to it show up in the next getColorTemplate
     * call. Passing null restores the template fallback.
     */
    public void setColorTemplate(int[] colorTemplate) {
        this.colorTemplate = colorTemplate;
    }

    public boolean isDrawFilled() {
        return DrawFilled;
    }

    public void setDrawFilled(boolean drawFilled) {
        DrawFilled = drawFilled;
    }

    

    public boolean isDrawCubic() {
        return DrawCubic;
    }

    public void setDrawCubic(boolean drawCubic) {
        DrawCubic = drawCubic;
    }
}
