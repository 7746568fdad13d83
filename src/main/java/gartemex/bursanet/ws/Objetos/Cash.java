/*
 * Pairs an int settlement key with a BigDecimal amount, mapped from JSON by Jackson and passed
 * between Android components as a Parcelable. The amount travels through the parcel as a string,
 * so its exact digits and scale survive where a double would round.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * NON_NULL drops only a null cashAmount when serializing; settlementKey is a primitive int, so it
 * is always written, 0 included.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Cash implements Parcelable {
    @JsonProperty("settlementKey")
    private int settlementKey;

    @JsonProperty("cashAmount")
    private BigDecimal cashAmount;

    public static final Creator<Cash> CREATOR = new Creator<Cash>() {
        @Override
        public Cash createFromParcel(Parcel in) {
            return new Cash(in);
        }

        @Override
        public Cash[] newArray(int size) {
            return new Cash[size];
        }
    };

    public Cash() {
    }

    public Cash(int settlementKey, BigDecimal cashAmount) {
        setSettlementKey(settlementKey);
        setCashAmount(cashAmount);
    }

    /**
     * Reads in write order, int then string. A null string gives a null amount; otherwise the text
     * is parsed back into an equal BigDecimal.
     */
    protected Cash(Parcel in) {
        settlementKey = in.readInt();
        String amount = in.readString();
        cashAmount = amount == null ? null : new BigDecimal(amount);
    }

    public int getSettlementKey() {
        return settlementKey;
    }

    public void setSettlementKey(int settlementKey) {
        this.settlementKey = settlementKey;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(settlementKey);
        // A null cashAmount is written as a null string. The engineering string may use an
        // exponent, as 1500 with scale -2 gives 1.5E+3; new BigDecimal reads that back exactly.
        parcel.writeString(cashAmount == null ? null : cashAmount.toEngineeringString());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
