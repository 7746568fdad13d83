/*
 * Holds one issuer's display data (name, price, variation, buy and sell volume and price, and a
 * pressed flag) and makes it Parcelable so Android can pass it between components. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Every field is an object type, so each may be null.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class EmisoraMercadoDeCapitales implements Parcelable {

    private String nombreEmisora;
    private String precioEmisora;
    private String variacionEmisora;
    private String CorroCompraVolumen;
    private String CorroCompraPrecio;
    private String CorroVentaVolumen;
    private String CorroVentaPrecio;
    private Boolean estaPresionada;


    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them. The Parcelable contract requires this public static field to be named exactly CREATOR.
     */
    public static final Creator<EmisoraMercadoDeCapitales> CREATOR = new Creator<EmisoraMercadoDeCapitales>() {
        @Override
        public EmisoraMercadoDeCapitales createFromParcel(Parcel source) {
            return new EmisoraMercadoDeCapitales(source);
        }

        @Override
        public EmisoraMercadoDeCapitales[] newArray(int size) {
            return new EmisoraMercadoDeCapitales[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor. Adding, removing or
     * reordering a field on only one side shifts every later read. estaPresionada is written with
     * writeValue rather than as a primitive, so a null Boolean survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombreEmisora);
        dest.writeString(this.precioEmisora);
        dest.writeString(this.variacionEmisora);
        dest.writeString(this.CorroCompraVolumen);
        dest.writeString(this.CorroCompraPrecio);
        dest.writeString(this.CorroVentaVolumen);
        dest.writeString(this.CorroVentaPrecio);
        dest.writeValue(this.estaPresionada);
    }

    /**
     * Private so that instances are rebuilt only through CREATOR. The reads must mirror
     * writeToParcel step by step. The Boolean is read with readValue and a class loader, matching
     * the writeValue call used to write it.
     */
    private EmisoraMercadoDeCapitales(Parcel in) {
        this.nombreEmisora = in.readString();
        this.precioEmisora = in.readString();
        this.variacionEmisora = in.readString();
        this.CorroCompraVolumen = in.readString();
        this.CorroCompraPrecio = in.readString();
        this.CorroVentaVolumen = in.readString();
        this.CorroVentaPrecio = in.readString();
        this.estaPresionada = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getNombreEmisora() {
        return nombreEmisora;
    }

    public void setNombreEmisora(String nombreEmisora) {
        this.nombreEmisora = nombreEmisora;
    }

    public String getPrecioEmisora() {
        return precioEmisora;
    }

    public void setPrecioEmisora(String precioEmisora) {
        this.precioEmisora = precioEmisora;
    }

    public String getVariacionEmisora() {
        return variacionEmisora;
    }

    public void setVariacionEmisora(String variacionEmisora) {
        this.variacionEmisora = variacionEmisora;
    }

    public String getCorroCompraVolumen() {
        return CorroCompraVolumen;
    }

    public void setCorroCompraVolumen(String corroCompraVolumen) {
        CorroCompraVolumen = corroCompraVolumen;
    }

    public String getCorroCompraPrecio() {
        return CorroCompraPrecio;
    }

    public void setCorroCompraPrecio(String corroCompraPrecio) {
        CorroCompraPrecio = corroCompraPrecio;
    }

    public String getCorroVentaVolumen() {
        return CorroVentaVolumen;
    }

    public void setCorroVentaVolumen(String corroVentaVolumen) {
        CorroVentaVolumen = corroVentaVolumen;
    }

    public String getCorroVentaPrecio() {
        return CorroVentaPrecio;
    }

    public void setCorroVentaPrecio(String corroVentaPrecio) {
        CorroVentaPrecio = corroVentaPrecio;
    }

    public Boolean getEstaPresionada() {
        return estaPresionada;
    }

    public void setEstaPresionada(Boolean estaPresionada) {
        this.estaPresionada = estaPresionada;
    }
}
