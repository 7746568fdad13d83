/*
 * Holds eight display strings for a transfer in a mutable bean and carries them between Android
 * components through the Parcelable contract. The no-argument constructor and the setters fill it
 * on the sending side. On the receiving side, CREATOR rebuilds it through the protected Parcel
 * constructor, which reads the strings back in the exact order writeToParcel wrote them.
 */
package gartemex.bursanet.moduloTransferencias.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the transfer screens show about a transfer (display texts, not the request sent): the
 * accounts, operation, account type, concept, amount, and after confirmation the reference and
 * date. Handed between screens under the key "par_transferenciaData". Parcel layout is eight
 * strings in the order of the fields.
 */
public class TransferenciaData implements Parcelable {

    /**
     * Every field starts null and may stay null. Parcel.writeString and readString carry null
     * through, so an unset field comes back null rather than as an empty string.
     */
    private String cuentaOrigen;
    private String cuentaDestino;
    private String operacion;
    private String tipoCuenta;
    private String descripcion;
    private String importe;
    private String folio;
    private String fechaRegistro;

    public TransferenciaData() {
    }

    public String getCuentaOrigen() {
        return cuentaOrigen;
    }

    public void setCuentaOrigen(String cuentaOrigen) {
        this.cuentaOrigen = cuentaOrigen;
    }

    public String getCuentaDestino() {
        return cuentaDestino;
    }

    public void setCuentaDestino(String cuentaDestino) {
        this.cuentaDestino = cuentaDestino;
    }

    public String getOperacion() {
        return operacion;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    public String getTipoCuenta() {
        return tipoCuenta;
    }

    public void setTipoCuenta(String tipoCuenta) {
        this.tipoCuenta = tipoCuenta;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getImporte() {
        return importe;
    }

    public void setImporte(String importe) {
        this.importe = importe;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(String fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    /**
     * Reads must match writeToParcel one for one. A Parcel carries no field names, so adding,
     * removing or reordering a field here without the same change there shifts every later value
     * into the wrong field.
     */
    protected TransferenciaData(Parcel parcel) {
        cuentaOrigen = parcel.readString();
        cuentaDestino = parcel.readString();
        operacion = parcel.readString();
        tipoCuenta = parcel.readString();
        descripcion = parcel.readString();
        importe = parcel.readString();
        folio = parcel.readString();
        fechaRegistro = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is not used, since only strings are written.
        parcel.writeString(cuentaOrigen);
        parcel.writeString(cuentaDestino);
        parcel.writeString(operacion);
        parcel.writeString(tipoCuenta);
        parcel.writeString(descripcion);
        parcel.writeString(importe);
        parcel.writeString(folio);
        parcel.writeString(fechaRegistro);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparceling.
     * Renaming or removing it makes reading the object from an Intent or Bundle fail at runtime.
     */
    public static final Creator<TransferenciaData> CREATOR = new Creator<TransferenciaData>() {
        @Override
        public TransferenciaData createFromParcel(Parcel in) {
            return new TransferenciaData(in);
        }

        @Override
        public TransferenciaData[] newArray(int size) {
            // Only the array is allocated; its slots stay null.
            return new TransferenciaData[size];
        }
    };
}
