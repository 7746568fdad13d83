/*
 * Stores a cash amount with its settlement key, currency key and exchange rate, and moves them
 * through a Parcel as int, string, double, double.
 */
package gartemex.bursanet.moduloTransferencias.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class Cash implements Parcelable {
    /**
     * A primitive int, so an unset key is zero rather than null; the doubles below likewise
     * default to 0.0.
     */
    private int settlementKey;
    private String currencyTypeKey;
    private double cashAmount;
    private double exchangeRate;

    public Cash() {
    }

    public int getSettlementKey() {
        return settlementKey;
    }

    public void setSettlementKey(int settlementKey) {
        this.settlementKey = settlementKey;
    }

    public String getCurrencyTypeKey() {
        return currencyTypeKey;
    }

    public void setCurrencyTypeKey(String currencyTypeKey) {
        this.currencyTypeKey = currencyTypeKey;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * The order is int, string, double, double, and it must match writeToParcel exactly. Reading
     * types out of order yields wrong values rather than an error.
     */
    public Cash(Parcel in) {
        settlementKey = in.readInt();
        currencyTypeKey = in.readString();
        cashAmount = in.readDouble();
        exchangeRate = in.readDouble();
    }

    /**
     * Writes with typed calls that mirror the reads in the Parcel constructor one for one; a new
     * field must go into both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(settlementKey);
        dest.writeString(currencyTypeKey);
        dest.writeDouble(cashAmount);
        dest.writeDouble(exchangeRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android under this exact name; createFromParcel hands the parcel to the Parcel
     * constructor.
     */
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
}
