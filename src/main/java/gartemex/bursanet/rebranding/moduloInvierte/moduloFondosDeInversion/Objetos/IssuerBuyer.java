package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto con la información del Fondo Comprador
 */
public class IssuerBuyer implements Parcelable {

    private String fundType;
    private String issuerName;
    private String serie;
    private String movementType;
    private String operationDate;
    private String settlementDate;
    /**
     * Price and sellFee are strings, while amount, netAmount and vat are doubles. They are stored
     * independently, and nothing in this class derives one from another.
     */
    private String price;
    /**
     * Defaults to 0 when never set.
     */
    private int titlesQty;
    private double amount;
    private String sellFee;
    private String registrationType;
    private double netAmount;
    private String operationDateTime;
    private double vat;

    public IssuerBuyer(){

    }

    /**
     * @return Tipo de Fondo
     */
    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    /**
     * @return El nombre del Fondo Comprador de la Orden
     */
    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    /**
     *
     * @return La Serie del Fondo Comprador de la Orden
     */
    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    /**
     * @return Tipo de Movimiento
     */
    public String getMovementType() {
        return movementType;
    }

    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    /**
     * @return Fecha de la operación
     */
    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    /**
     * @return Fecha de liquidación
     */
    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    /**
     * @return Precio
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @return La cantidad de titulos del Fondo
     */
    public int getTitlesQty() {
        return titlesQty;
    }

    public void setTitlesQty(int titlesQty) {
        this.titlesQty = titlesQty;
    }

    /**
     * @return El monto bruto de la operación
     */
    public double getAmount() {
        return amount;
    }

    /**
     * @param amount Valor del monto bruto de la operación
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * @return Monto de la comisión
     */
    public String getSellFee() {
        return sellFee;
    }

    public void setSellFee(String sellFee) {
        this.sellFee = sellFee;
    }

    /**
     * @return Tipo de Registro
     */
    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    /**
     * @return Monto neto de la operación
     */
    public double getNetAmount() {
        return netAmount;
    }

    /**
     * @param netAmount Valor del monto neto de la operación
     */
    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    /**
     * @return Fecha y Hora
     */
    public String getOperationDateTime() {
        return operationDateTime;
    }

    public void setOperationDateTime(String operationDateTime) {
        this.operationDateTime = operationDateTime;
    }

    /**
     * @return Valor del VAT por la operación
     */
    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    /**
     * Reads every value in the same sequence and type that writeToParcel writes, including each
     * string, int and double. Any change to one method must be copied to the other, or all later
     * fields shift. A null string comes back as null, and unset numbers come back as 0.
     */
    public IssuerBuyer(Parcel in) {
        issuerName = in.readString();
        serie = in.readString();
        fundType = in.readString();
        issuerName = in.readString();
        serie = in.readString();
        movementType = in.readString();
        operationDate = in.readString();
        settlementDate = in.readString();
        price = in.readString();
        titlesQty = in.readInt();
        amount = in.readDouble();
        sellFee = in.readString();
        registrationType = in.readString();
        netAmount = in.readDouble();
        operationDateTime = in.readString();
        vat = in.readDouble();
    }

    public static final Creator<IssuerBuyer> CREATOR = new Creator<IssuerBuyer>() {
        @Override
        public IssuerBuyer createFromParcel(Parcel in) {
            return new IssuerBuyer(in);
        }

        @Override
        public IssuerBuyer[] newArray(int size) {
            return new IssuerBuyer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issuerName);
        dest.writeString(serie);
        dest.writeString(fundType);
        dest.writeString(issuerName);
        dest.writeString(serie);
        dest.writeString(movementType);
        dest.writeString(operationDate);
        dest.writeString(settlementDate);
        dest.writeString(price);
        dest.writeInt(titlesQty);
        dest.writeDouble(amount);
        dest.writeString(sellFee);
        dest.writeString(registrationType);
        dest.writeDouble(netAmount);
        dest.writeString(operationDateTime);
        dest.writeDouble(vat);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }
}
