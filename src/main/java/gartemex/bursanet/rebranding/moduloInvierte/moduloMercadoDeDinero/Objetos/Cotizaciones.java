/*
 * Holds a quote response and parcels it for passing between Android components. The response has
 * an int result code, a message, a cash amount, an issuer name, a maximum rate and a success
 * string. writeToParcel and the Parcel constructor keep these six fields in one shared order.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Descripcion: This class model the information of an Cotizaciones
 */
public class Cotizaciones implements Parcelable {

    int result;
    String mensaje;
    Double cashAmount;
    String issuerName;
    Double maxRate;
    /**
     * success is stored and parceled as a String, not as a boolean.
     */
    String success;

    protected Cotizaciones(Parcel in) {
        result = in.readInt();
        mensaje = in.readString();
        // The boxed Double fields travel as values, so a null written stays null after
        // unparceling.
        cashAmount = (Double) in.readValue(Double.class.getClassLoader());
        issuerName = in.readString();
        maxRate = (Double) in.readValue(Double.class.getClassLoader());
        success = in.readString();
    }

    /**
     * Writes in the order the Parcel constructor reads: int, String, Double value, String, Double
     * value, String. A change to one side must be made on the other at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(mensaje);
        dest.writeValue(cashAmount);
        dest.writeString(issuerName);
        dest.writeValue(maxRate);
        dest.writeString(success);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cotizaciones> CREATOR = new Creator<Cotizaciones>() {
        @Override
        public Cotizaciones createFromParcel(Parcel in) {
            return new Cotizaciones(in);
        }

        @Override
        public Cotizaciones[] newArray(int size) {
            return new Cotizaciones[size];
        }
    };

    /**
     * Returns the int result boxed as an Integer, so the value is never null, and an unset result
     * reads as 0.
     */
    public Integer getResult() {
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

    public Double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public Double getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(Double maxRate) {
        this.maxRate = maxRate;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Leaves result at 0 and every other field null until set.
     */
    public Cotizaciones() {
    }
}
