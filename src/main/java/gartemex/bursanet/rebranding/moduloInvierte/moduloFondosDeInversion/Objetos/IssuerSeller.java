/*
 * Holds one record of an issuer, series, fund type, movement type, operation and settlement dates,
 * price, title count, amounts, sell fee, registration type and VAT, set and read through plain
 * accessors. It travels between Android components as a Parcelable. Price and sell fee are kept as
 * text, while amount, net amount and VAT are doubles and the title count an int. Writing and
 * reading are two mirror-image sequences over one Parcel, so the Parcel constructor must consume
 * values in exactly the order and types that writeToParcel emits them.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class IssuerSeller implements Parcelable {

    private String issuerName;
    private String serie;
    private String fundType;
    private String movementType;
    private String operationDate;
    private String settlementDate;
    /**
     * Price and sellFee stay as strings, so this class does no arithmetic or formatting on them;
     * callers handle the text as given.
     */
    private String price;
    private int titlesQty;
    private double amount;
    private String sellFee;
    private String registrationType;
    private double netAmount;
    private String operationDateTime;
    private double vat;

    /**
     * Leaves every String null and every number 0 until setters run; writeToParcel still works on
     * such an instance, because Parcel.writeString accepts null and the reader gets null back.
     */
    public IssuerSeller(){
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getMovementType() {
        return movementType;
    }

    public void setMovementType(String movementType) {
        this.movementType = movementType;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTitlesQty() {
        return titlesQty;
    }

    public void setTitlesQty(int titlesQty) {
        this.titlesQty = titlesQty;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getSellFee() {
        return sellFee;
    }

    public void setSellFee(String sellFee) {
        this.sellFee = sellFee;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    public String getOperationDateTime() {
        return operationDateTime;
    }

    public void setOperationDateTime(String operationDateTime) {
        this.operationDateTime = operationDateTime;
    }

    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading sixteen slots in order:
     * nine strings, an int, a double, two strings, a double, a string and a double.
     */
    public IssuerSeller(Parcel in) {
        this.issuerName = in.readString();
        this.serie = in.readString();
        this.fundType = in.readString();
        // This second read of issuerName and serie consumes the repeated pair that writeToParcel
        // emits after fundType, and it overwrites the values read just above. Removing these two
        // reads without also removing the matching writes would shift every later field by two
        // slots.
        this.issuerName = in.readString();
        this.serie =  in.readString();
        this.movementType = in.readString();
        this.operationDate = in.readString();
        this.settlementDate = in.readString();
        this.price = in.readString();
        // The typed reads must line up with the writer's types: readInt pairs with
        // writeInt(titlesQty), and each readDouble with a writeDouble. A mismatch makes the parcel
        // position drift and corrupts every field after it.
        this.titlesQty = in.readInt();
        this.amount = in.readDouble();
        this.sellFee = in.readString();
        this.registrationType = in.readString();
        this.netAmount = in.readDouble();
        this.operationDateTime = in.readString();
        this.vat = in.readDouble();
    }

    /**
     * Android looks up this static field by name to unparcel the class. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<IssuerSeller> CREATOR = new Creator<IssuerSeller>() {
        public IssuerSeller createFromParcel(Parcel in) {
            return new IssuerSeller(in);
        }

        public IssuerSeller[] newArray(int size) {
            return new IssuerSeller[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        // The parameter named in is the destination Parcel. Every write here must keep the same
        // position and type as the matching read in the Parcel constructor.
        in.writeString(this.issuerName);
        in.writeString(this.serie);
        in.writeString(this.fundType);
        in.writeString(this.issuerName);
        in.writeString(this.serie);
        in.writeString(this.movementType);
        in.writeString(this.operationDate);
        in.writeString(this.settlementDate);
        in.writeString(this.price);
        in.writeInt(this.titlesQty);
        in.writeDouble(this.amount);
        in.writeString(this.sellFee);
        in.writeString(this.registrationType);
        in.writeDouble(this.netAmount);
        in.writeString(this.operationDateTime);
        in.writeDouble(this.vat);
    }
}
