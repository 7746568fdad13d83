/*
 * Holds the reply to an order registration and parcels it between Android components. The reply
 * has a result code, a message, a validation flag, an order reference, instrument and operation
 * types, an issuer short name, rate, term, price, time and date strings, a net amount, a title
 * quantity and a settlement type. The Parcel constructor and writeToParcel share one order that
 * starts with result and differs from the field declarations. Changes must therefore be checked
 * against those two methods rather than against the field list. Instances come either from a
 * Parcel or from the no-argument constructor and the setters.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Descripcion: This class model the information of an OrdenRegistro
 */
public class OrdenRegistro implements Parcelable {

    /**
     * term is parceled as an int between rate and price, and it can be read through both term()
     * and getTerm().
     */
    int term;
    /**
     * All fields are parceled, including operationTime, the date strings, netAmount,
     * titleQty and settlementType. rate, price and netAmount keep a null value across the parcel.
     */
    String mensaje; //	Descripción de la respuesta o error
    boolean validationFlag;//	Flag de validación de orden
    String orderReference;//	Referencia interna de la Orden
    int instrumentType;//	Tipo de Instrumento para la operación
    String isserName;//	Nombre corto de la Emisora
    int operationType;//	Tipo de Operación
    Double rate;//	Tasa
    int result;//	Resultado de la operación
    Double price;

    String operationTime;//	Hora de operación
    String operationDate;//	Fecha de la Operación
    String settlementDate;//	Fecha de la liquidación
    String expirationDate;//	Fecha de Vencimiento

    Double netAmount;
    /**
     * titleQty goes through writeLong and readLong, so an unset quantity reads as 0 rather than
     * null.
     */
    long titleQty;
    int settlementType;

    /**
     * Leaves the ints and titleQty at 0, validationFlag false, and every String and Double null
     * until set.
     */
    public OrdenRegistro() {

    }

    /**
     * Reads in the write order of writeToParcel. The Double fields must stay readValue calls to
     * match the type tag written before each number.
     */
    protected OrdenRegistro(Parcel in) {
        result = in.readInt();
        mensaje = in.readString();
        // The flag arrives as one byte, and any nonzero byte becomes true. writeToParcel only ever
        // writes 1 or 0.
        validationFlag = in.readByte() != 0;
        orderReference = in.readString();
        instrumentType = in.readInt();
        isserName = in.readString();
        operationType = in.readInt();
        rate = (Double) in.readValue(Double.class.getClassLoader());
        term = in.readInt();
        price = (Double) in.readValue(Double.class.getClassLoader());
        operationTime = in.readString();
        operationDate = in.readString();
        settlementDate = in.readString();
        expirationDate = in.readString();
        netAmount = (Double) in.readValue(Double.class.getClassLoader());
        titleQty = in.readLong();
        settlementType = in.readInt();
    }

    /**
     * Each write must sit at the same position as its read in the Parcel constructor. For example,
     * moving writeInt(term) after writeValue(price) would feed the price data into term and shift
     * every read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(mensaje);
        dest.writeByte((byte) (validationFlag ? 1 : 0));
        dest.writeString(orderReference);
        dest.writeInt(instrumentType);
        dest.writeString(isserName);
        dest.writeInt(operationType);
        dest.writeValue(rate);
        dest.writeInt(term);
        dest.writeValue(price);
        dest.writeString(operationTime);
        dest.writeString(operationDate);
        dest.writeString(settlementDate);
        dest.writeString(expirationDate);
        dest.writeValue(netAmount);
        dest.writeLong(titleQty);
        dest.writeInt(settlementType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrdenRegistro> CREATOR = new Creator<OrdenRegistro>() {
        @Override
        public OrdenRegistro createFromParcel(Parcel in) {
            return new OrdenRegistro(in);
        }

        @Override
        public OrdenRegistro[] newArray(int size) {
            return new OrdenRegistro[size];
        }
    };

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

    /**
     * Returns the primitive flag boxed as a Boolean, so the result is never null, and a default
     * instance gives false.
     */
    public Boolean isValidationFlag() {
        return validationFlag;
    }

    public void setValidationFlag(boolean validationFlag) {
        this.validationFlag = validationFlag;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public int getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(int instrumentType) {
        this.instrumentType = instrumentType;
    }

    public String getIsserName() {
        return isserName;
    }

    public void setIsserName(String isserName) {
        this.isserName = isserName;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * Returns the same value as getTerm(), since both read the one term field.
     */
    public int term() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getTerm() {
        return term;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public long getTitleQty() {
        return titleQty;
    }

    public void setTitleQty(long titleQty) {
        this.titleQty = titleQty;
    }

    /**
     * Accepts null, which writeValue then parcels as a null value.
     */
    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
