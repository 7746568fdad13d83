/*
 * Plain mutable result bean with no parsing of its own; a caller fills result, mensaje and the
 * list through the setters.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import java.util.ArrayList;

/**
 * The cash-by-date answer: result code, message and the cash available for each settlement date.
 */
public class DineroPorFecha {

    private int result;
    private String mensaje;
    /**
     * Starts as an empty list, so a new object's getter never returns null unless
     * setOutCashByDateList stores null. The getter returns this same list, so adding to it changes
     * the object.
     */
    private ArrayList<OutCashByDate> outCashByDateList = new ArrayList<>();

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public ArrayList<OutCashByDate> getOutCashByDateList() {
        return outCashByDateList;
    }

    public void setOutCashByDateList(ArrayList<OutCashByDate> outCashByDateList) {
        this.outCashByDateList = outCashByDateList;
    }

}
