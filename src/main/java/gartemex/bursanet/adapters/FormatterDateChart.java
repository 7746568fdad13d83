package gartemex.bursanet.adapters;

import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

//Custom Formatter To Convert X Axis of Chart to Datetime
public class FormatterDateChart extends ValueFormatter {

    /**
     * Formats an X axis value as a date.
     *
     * @param value a float.
     * @param axis a {@link com.github.mikephil.charting.components.AxisBase} object.
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {

       // Intraday charts label the axis with minutes only; other charts use day/month/year.
       SimpleDateFormat sdf = null;

       try {
          // If reading the InvierteActivity flag throws, for example because there is no instance,
          // the DetalleInversiones flag is used instead.
          if (InvierteActivity.getInstanceInvierteActivity().intradia) {
             sdf = new SimpleDateFormat("mm");
          } else {
             sdf = new SimpleDateFormat("dd/MM/yy");
          }
       } catch (Exception e) {
          if(DetalleInversiones.getInstanceDetalleInversiones().intradia) {
             sdf = new SimpleDateFormat("mm");
          } else {
             sdf = new SimpleDateFormat("dd/MM/yy");
          }
       }

       // The X value is taken as epoch milliseconds.
       return sdf.format(new Date((long) value));
    }

}
