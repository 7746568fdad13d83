/*
 * Groups the movements that share one date string under that date; the list reference is stored as
 * given, so later changes made through it show up in getList.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

import java.util.List;

public class ClsGroupMovimientos {
    final String Fecha;
    final List<ClsMovimientosPortafolio> list;

    public ClsGroupMovimientos(String fecha, List<ClsMovimientosPortafolio> list) {
        Fecha = fecha;
        this.list = list;
    }

    public String getFecha() {
        return Fecha;
    }

    public List<ClsMovimientosPortafolio> getList() {
        return list;
    }
}
