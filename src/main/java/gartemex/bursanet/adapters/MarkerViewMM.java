/*
 * Chart marker that shows the highlighted entry's x value as a date or time and its y value as
 * money, drawn centred above the point. The time format depends on an intradia flag read from
 * InvierteActivity's instance, or from DetalleInversiones when that lookup throws.
 */
package gartemex.bursanet.adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Chart marker showing the date and amount of the selected entry.
 */
@SuppressLint("ViewConstructor")
public class MarkerViewMM extends MarkerView {

    /**
     * Both views are looked up once in the constructor, so the marker layout must contain
     * tvContentMoney and tvContentDate.
     */
    private final TextView tvContentMoney;
    private final TextView tvContentDate;

    public MarkerViewMM(Context context, int layoutResource) {
        super(context, layoutResource);

        // find your layout components
        tvContentMoney = (TextView) findViewById(R.id.tvContentMoney);
        tvContentDate   = (TextView) findViewById(R.id.tvContentDate);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
       SimpleDateFormat sdf = null;
       try {


          // Any exception here, such as a missing InvierteActivity instance, moves the lookup to
          // DetalleInversiones; an exception there escapes refreshContent.
          if (InvierteActivity.getInstanceInvierteActivity().intradia) {
             sdf = new SimpleDateFormat("mm:ss");
          } else {
             sdf = new SimpleDateFormat("dd/MM/yy");
          }
       } catch (Exception er)
        {
           if (DetalleInversiones.getInstanceDetalleInversiones().intradia) {
              sdf = new SimpleDateFormat("mm:ss");
           } else {
              sdf = new SimpleDateFormat("dd/MM/yy");
           }
        }

        // x is read as epoch milliseconds. In intraday mode "mm:ss" shows only minutes and
        // seconds.
        tvContentDate.setText(sdf.format(new Date((long)e.getX())));
        tvContentMoney.setText(FuncionesMovil.doubleToThreeDecimalMoney(e.getY()));
        // this will perform necessary layouting
        super.refreshContent(e, highlight);
    }

    /**
     * Example: a 200×80 marker gets the offset (-100, -80), so its bottom centre sits on the
     * entry. Integer division drops half a pixel when the width is odd.
     */
    @Override
    public MPPointF getOffset() {
        // center horizontally and place above the entry
        return new MPPointF(-(getWidth() /2), -getHeight());
    }
}
