/*
 * Per-currency portfolio summary with a currency name and abbreviation, an exchange rate, and
 * totals for debt instruments, capital instruments, pledged values, cash, settlement operations
 * and the whole portfolio. Parceling writes two strings, six doubles and one int in that order,
 * and the Parcel constructor reads them back the same way. No total is derived here:
 * totalPortfolioValue is whatever was set, not a sum of the other totals.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioValueByCurrency implements Parcelable {

    private String currency;
    private String currencyAbbreviation;
    private double totalDebtInstruments;
    private double totalCapitalInstruments;
    private double totalPledgedValues;
    private double totalCash;
    private double totalSettlementOperations;
    private double totalPortfolioValue;
    /**
     * Held as an int, so setExchangeRate takes whole numbers only and the parcel carries it with
     * writeInt and readInt. Changing its type means changing both parcel methods and the accessors
     * together.
     */
    private int exchangeRate;

    public PortfolioValueByCurrency() {
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyAbbreviation() {
        return currencyAbbreviation;
    }

    public void setCurrencyAbbreviation(String currencyAbbreviation) {
        this.currencyAbbreviation = currencyAbbreviation;
    }

    public double getTotalDebtInstruments() {
        return totalDebtInstruments;
    }

    public void setTotalDebtInstruments(double totalDebtInstruments) {
        this.totalDebtInstruments = totalDebtInstruments;
    }

    public double getTotalCapitalInstruments() {
        return totalCapitalInstruments;
    }

    public void setTotalCapitalInstruments(double totalCapitalInstruments) {
        this.totalCapitalInstruments = totalCapitalInstruments;
    }

    public double getTotalPledgedValues() {
        return totalPledgedValues;
    }

    public void setTotalPledgedValues(double totalPledgedValues) {
        this.totalPledgedValues = totalPledgedValues;
    }

    public double getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(double totalCash) {
        this.totalCash = totalCash;
    }

    public double getTotalSettlementOperations() {
        return totalSettlementOperations;
    }

    public void setTotalSettlementOperations(double totalSettlementOperations) {
        this.totalSettlementOperations = totalSettlementOperations;
    }

    public double getTotalPortfolioValue() {
        return totalPortfolioValue;
    }

    public void setTotalPortfolioValue(double totalPortfolioValue) {
        this.totalPortfolioValue = totalPortfolioValue;
    }

    public int getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(int exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Reads two strings, six doubles and one int in the write order. An extra or missing read
     * shifts every later field; for example, skipping totalCash would leave
     * totalSettlementOperations holding the cash total.
     */
    protected PortfolioValueByCurrency(Parcel parcel) {
        currency = parcel.readString();
        currencyAbbreviation = parcel.readString();
        totalDebtInstruments = parcel.readDouble();
        totalCapitalInstruments = parcel.readDouble();
        totalPledgedValues = parcel.readDouble();
        totalCash = parcel.readDouble();
        totalSettlementOperations = parcel.readDouble();
        totalPortfolioValue = parcel.readDouble();
        exchangeRate = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currency);
        parcel.writeString(currencyAbbreviation);
        parcel.writeDouble(totalDebtInstruments);
        parcel.writeDouble(totalCapitalInstruments);
        parcel.writeDouble(totalPledgedValues);
        parcel.writeDouble(totalCash);
        parcel.writeDouble(totalSettlementOperations);
        parcel.writeDouble(totalPortfolioValue);
        // Written last as an int, so the constructor's final readInt must stay paired with it.
        parcel.writeInt(exchangeRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR by name when a parceled PortfolioValueByCurrency is read back;
     * newArray returns an array of nulls.
     */
    public static final Creator<PortfolioValueByCurrency> CREATOR = new Creator<PortfolioValueByCurrency>() {
        @Override
        public PortfolioValueByCurrency createFromParcel(Parcel in) {
            return new PortfolioValueByCurrency(in);
        }

        @Override
        public PortfolioValueByCurrency[] newArray(int size) {
            return new PortfolioValueByCurrency[size];
        }
    };
}
