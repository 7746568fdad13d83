/*
 * Holds one cash-by-date record: a settlement key, a currency type key, a cash amount and an
 * exchange rate. It can be passed between Android components as a Parcelable. The parsing code
 * fills it through the setters. The Parcel constructor and writeToParcel must handle the four
 * fields in the same order (int, String, double, double), or values land in the wrong fields.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class OutCashByDate implements Parcelable {

    int settlementKey;
    String currencyTypeKey;
    double cashAmount;
    double exchangeRate;

    public OutCashByDate() {
    }

    protected OutCashByDate(Parcel in) {
        settlementKey = in.readInt();
        currencyTypeKey = in.readString();
        cashAmount = in.readDouble();
        exchangeRate = in.readDouble();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates, so
     * every slot starts null.
     */
    public static final Creator<OutCashByDate> CREATOR = new Creator<OutCashByDate>() {
        @Override
        public OutCashByDate createFromParcel(Parcel in) {
            return new OutCashByDate(in);
        }

        @Override
        public OutCashByDate[] newArray(int size) {
            return new OutCashByDate[size];
        }
    };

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

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(settlementKey);
        parcel.writeString(currencyTypeKey);
        parcel.writeDouble(cashAmount);
        parcel.writeDouble(exchangeRate);
    }
}
