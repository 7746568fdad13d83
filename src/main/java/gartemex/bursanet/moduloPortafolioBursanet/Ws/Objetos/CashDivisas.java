/*
 * Holds one currency's cash (its currency label, initial position, exchange rate and current
 * value) and parcels it as a string followed by three doubles. currentValue is stored as given.
 * Nothing here derives it from initialPosition and exchangeRate, so callers must set it
 * themselves.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class CashDivisas implements Parcelable {

    private String currency;
    private double initialPosition;
    private double exchangeRate;
    private double currentValue;

    public CashDivisas() {
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getInitialPosition() {
        return initialPosition;
    }

    public void setInitialPosition(double initialPosition) {
        this.initialPosition = initialPosition;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
    }

    /**
     * Mirrors writeToParcel: currency, initialPosition, exchangeRate, then currentValue. The three
     * doubles look alike in the parcel, so a reordering would swap values without any error.
     */
    protected CashDivisas(Parcel parcel) {
        currency = parcel.readString();
        initialPosition = parcel.readDouble();
        exchangeRate = parcel.readDouble();
        currentValue = parcel.readDouble();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currency);
        parcel.writeDouble(initialPosition);
        parcel.writeDouble(exchangeRate);
        parcel.writeDouble(currentValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name whenever a parceled CashDivisas, such as an element of
     * BrokerageHousePortfolio's list, is rebuilt; newArray only allocates.
     */
    public static final Creator<CashDivisas> CREATOR = new Creator<CashDivisas>() {
        @Override
        public CashDivisas createFromParcel(Parcel in) {
            return new CashDivisas(in);
        }

        @Override
        public CashDivisas[] newArray(int size) {
            return new CashDivisas[size];
        }
    };
}
