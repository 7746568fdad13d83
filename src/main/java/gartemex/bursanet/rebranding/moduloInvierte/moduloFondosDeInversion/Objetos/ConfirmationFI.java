/*
 * Mutable holder of fifteen display strings for a registered fund order, with a getter and setter
 * for each field and the Parcelable contract so it can travel in an Intent or Bundle. Setters fill
 * it on the sending side. On the receiving side, CREATOR rebuilds it through the protected Parcel
 * constructor, which reads the fifteen strings back in the exact order writeToParcel writes them.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Datos de una orden de fondo registrada, ya como texto, que la verificación pasa a la pantalla
 * de confirmación bajo la llave "confirmationFI".
 */
public class ConfirmationFI implements Parcelable {

    /**
     * All fields are plain strings already formatted for display, including precio, titulos,
     * comision, iva and importeTotal. Nothing here parses or computes them, and any of them may be
     * null, which writeString and readString carry through unchanged.
     */
    private String titulo;
    private String emisora;
    private String folio;
    private String fechaRegistro;
    private String precio;
    /**
     * titulos is a separate field from titulo; the names differ only by the final s, so check
     * which one a caller sets or reads.
     */
    private String titulos;
    private String fechaOperacion;
    private String fechaLiquidacion;
    private String comision;
    private String iva;
    private String importeTotal;
    private String liquidacion;
    private String cuentaRetiro;
    private String beneficiario;
    private String operacion;

    /**
     * Empty constructor for building the object field by field with the setters before it is
     * parceled.
     */
    public ConfirmationFI() {

    }

    /**
     * Read order mirrors writeToParcel field for field. A Parcel carries no names, so inserting a
     * field in one method and not the other, or at a different position, shifts every later value;
     * for example, folio would land in emisora.
     */
    protected ConfirmationFI(Parcel in) {
        titulo = in.readString();
        emisora = in.readString();
        folio = in.readString();
        fechaRegistro = in.readString();
        precio = in.readString();
        titulos = in.readString();
        fechaOperacion = in.readString();
        fechaLiquidacion = in.readString();
        comision = in.readString();
        iva = in.readString();
        importeTotal = in.readString();
        liquidacion = in.readString();
        cuentaRetiro = in.readString();
        beneficiario = in.readString();
        operacion = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR by reflection. Without it, the object
     * cannot be read back from an Intent or Bundle.
     */
    public static final Creator<ConfirmationFI> CREATOR = new Creator<ConfirmationFI>() {
        @Override
        public ConfirmationFI createFromParcel(Parcel in) {
            return new ConfirmationFI(in);
        }

        @Override
        public ConfirmationFI[] newArray(int size) {
            return new ConfirmationFI[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titulo);
        dest.writeString(emisora);
        dest.writeString(folio);
        dest.writeString(fechaRegistro);
        dest.writeString(precio);
        dest.writeString(titulos);
        dest.writeString(fechaOperacion);
        dest.writeString(fechaLiquidacion);
        dest.writeString(comision);
        dest.writeString(iva);
        dest.writeString(importeTotal);
        dest.writeString(liquidacion);
        dest.writeString(cuentaRetiro);
        dest.writeString(beneficiario);
        dest.writeString(operacion);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getEmisora() {
        return emisora;
    }

    public void setEmisora(String emisora) {
        this.emisora = emisora;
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

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getTitulos() {
        return titulos;
    }

    public void setTitulos(String titulos) {
        this.titulos = titulos;
    }

    public String getFechaOperacion() {
        return fechaOperacion;
    }

    public void setFechaOperacion(String fechaOperacion) {
        this.fechaOperacion = fechaOperacion;
    }

    public String getFechaLiquidacion() {
        return fechaLiquidacion;
    }

    public void setFechaLiquidacion(String fechaLiquidacion) {
        this.fechaLiquidacion = fechaLiquidacion;
    }

    public String getComision() {
        return comision;
    }

    public void setComision(String comision) {
        this.comision = comision;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getImporteTotal() {
        return importeTotal;
    }

    public void setImporteTotal(String importeTotal) {
        this.importeTotal = importeTotal;
    }

    public String getLiquidacion() {
        return liquidacion;
    }

    public void setLiquidacion(String liquidacion) {
        this.liquidacion = liquidacion;
    }

    public String getCuentaRetiro() {
        return cuentaRetiro;
    }

    public void setCuentaRetiro(String cuentaRetiro) {
        this.cuentaRetiro = cuentaRetiro;
    }

    public String getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(String beneficiario) {
        this.beneficiario = beneficiario;
    }

    public String getOperacion() {
        return operacion;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

}
