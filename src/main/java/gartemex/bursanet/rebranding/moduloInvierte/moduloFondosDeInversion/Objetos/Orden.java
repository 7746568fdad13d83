/*
 * Holds one order record with an issuer name, title count, price, operation type, title form,
 * amount, status, date, folio, two int codes and a visible flag, and ships it between components
 * as a Parcelable. Price and amount are kept as text rather than numbers. The Parcel constructor
 * and writeToParcel are mirror sequences of eleven slots, and those slots must keep the same order
 * and types on both sides.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class Orden implements Parcelable {
    private String nombreEmisora;
    private int cantidadTitulos;
    private String precio;
    private String tipoOperacion;
    private String formaTitulo;
    private String importe;
    private String estatus;
    private String fecha;
    private String folio;
    private int filtroTipoOperacion;
    private int operationReference;
    private boolean visible;


    /**
     * Leaves strings null, ints 0 and visible false until setters fill them in.
     */
    public Orden() {

    }
    public String getNombreEmisora() {
        return nombreEmisora;
    }

    public void setNombreEmisora(String nombreEmisora) {
        this.nombreEmisora = nombreEmisora;
    }

    public int getCantidadTitulos() {
        return cantidadTitulos;
    }

    public void setCantidadTitulos(int cantidadTitulos) {
        this.cantidadTitulos = cantidadTitulos;
    }

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getTipoOperacion() {
        return tipoOperacion;
    }

    public void setTipoOperacion(String tipoOperacion) {
        this.tipoOperacion = tipoOperacion;
    }

    public String getFormaTitulo() {
        return formaTitulo;
    }

    public void setFormaTitulo(String formaTitulo) {
        this.formaTitulo = formaTitulo;
    }

    public String getImporte() {
        return importe;
    }

    public void setImporte(String importe) {
        this.importe = importe;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getFiltroTipoOperacion() {
        return filtroTipoOperacion;
    }

    public void setFiltroTipoOperacion(int filtroTipoOperacion) {
        this.filtroTipoOperacion = filtroTipoOperacion;
    }

    public int getOperationReference() {
        return operationReference;
    }

    public void setOperationReference(int operationReference) {
        this.operationReference = operationReference;
    }

    /**
     * Reads in this order: a string, an int, seven strings, then two ints. Each read must match
     * the type and position of the corresponding write in writeToParcel; for example, swapping
     * cantidadTitulos with precio would make readInt consume string data.
     */
    public Orden(Parcel in) {
        this.nombreEmisora = in.readString();
        this.cantidadTitulos = in.readInt();
        this.precio = in.readString();
        this.tipoOperacion = in.readString();
        this.formaTitulo = in.readString();
        this.importe = in.readString();
        this.estatus = in.readString();
        this.fecha = in.readString();
        this.folio = in.readString();
        this.filtroTipoOperacion = in.readInt();
        this.operationReference = in.readInt();
    }

    /**
     * Android reaches this field by name when it unparcels an Orden. newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<Orden> CREATOR = new Parcelable.Creator<Orden>() {
        public Orden createFromParcel(Parcel in) {
            return new Orden(in);
        }

        public Orden[] newArray(int size) {
            return new Orden[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        // The parameter named in is the destination Parcel. The write order mirrors the Parcel
        // constructor slot for slot, so any new field must be added at the same position on both
        // sides.
        in.writeString(nombreEmisora);
        in.writeInt(cantidadTitulos);
        in.writeString(precio);
        in.writeString(tipoOperacion);
        in.writeString(formaTitulo);
        in.writeString(importe);
        in.writeString(estatus);
        in.writeString(fecha);
        in.writeString(folio);
        in.writeInt(filtroTipoOperacion);
        in.writeInt(operationReference);
    }
}
