/*
 * Groups a client, a portfolio, three double totals and two per-currency lists into one object
 * that can be passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor walk the fields in the same order. The two nested objects go through
 * writeParcelable, the totals are written as doubles, and the lists are written as plain object
 * arrays that are read back as ArrayLists.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BrokerageHousePortfolio implements Parcelable {

    private Client client;
    private Portfolio portfolio;
    private double cashTotal;
    private double investmentTotal;
    private double gainLossTotal;
    private ArrayList<Portfolio> portfolioValueByCurrency;
    private ArrayList<CashDivisas> cashDivisasValueByCurrency;

    public BrokerageHousePortfolio() {
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Portfolio getPortfolio() {
        return portfolio;
    }

    public void setPortfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
    }

    /**
     * Returns cashTotal; the getter's name differs from both the field and setCashTotal.
     */
    public double getCash() {
        return cashTotal;
    }

    public void setCashTotal(double cashTotal) {
        this.cashTotal = cashTotal;
    }

    public double getInvestmentTotal() {
        return investmentTotal;
    }

    public void setInvestmentTotal(double investmentTotal) {
        this.investmentTotal = investmentTotal;
    }

    public double getGainLossTotal() {
        return gainLossTotal;
    }

    public void setGainLossTotal(double gainLossTotal) {
        this.gainLossTotal = gainLossTotal;
    }

    public ArrayList<Portfolio> getPortfolioValueByCurrency() {
        return portfolioValueByCurrency;
    }

    public void setPortfolioValueByCurrency(ArrayList<Portfolio> portfolioValueByCurrency) {
        this.portfolioValueByCurrency = portfolioValueByCurrency;
    }

    public ArrayList<CashDivisas> getCashDivisasValueByCurrency() {
        return cashDivisasValueByCurrency;
    }

    public void setCashDivisasValueByCurrency(ArrayList<CashDivisas> cashDivisasValueByCurrency) {
        this.cashDivisasValueByCurrency = cashDivisasValueByCurrency;
    }

    /**
     * Reads in the same order writeToParcel writes. readParcelable needs a class loader so that
     * the nested objects' CREATOR fields can be found.
     */
    protected BrokerageHousePortfolio(Parcel parcel) {
        client = parcel.readParcelable(Client.class.getClassLoader());
        portfolio = parcel.readParcelable(Portfolio.class.getClassLoader());
        cashTotal = parcel.readDouble();
        investmentTotal = parcel.readDouble();
        gainLossTotal = parcel.readDouble();
        // readArrayList rebuilds the list from the array written by writeArray, unparceling each
        // element with the given class loader; a list written as null comes back as null.
        portfolioValueByCurrency = parcel.readArrayList(PortfolioValueByCurrency.class.getClassLoader());
        cashDivisasValueByCurrency = parcel.readArrayList(CashDivisas.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on so nested objects see the same write flags. A null
        // client or portfolio is written as null and read back as null.
        parcel.writeParcelable(client, i);
        parcel.writeParcelable(portfolio, i);
        parcel.writeDouble(cashTotal);
        parcel.writeDouble(investmentTotal);
        parcel.writeDouble(gainLossTotal);
        // A null list is written as a null array rather than an empty one, so the reader gets
        // null. Each element goes through writeValue, which records its type ahead of its
        // contents.
        parcel.writeArray(portfolioValueByCurrency == null ? null : portfolioValueByCurrency.toArray());
        parcel.writeArray(cashDivisasValueByCurrency == null ? null : cashDivisasValueByCurrency.toArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrokerageHousePortfolio> CREATOR = new Creator<BrokerageHousePortfolio>() {
        @Override
        public BrokerageHousePortfolio createFromParcel(Parcel in) {
            return new BrokerageHousePortfolio(in);
        }

        @Override
        public BrokerageHousePortfolio[] newArray(int size) {
            return new BrokerageHousePortfolio[size];
        }
    };
}
