/*
 * Bundles a list of security records and a list of CashData records into one parcelable result.
 * Both lists are written as plain object arrays, each element tagged with its type. They are read
 * back as ArrayLists using the element classes' loaders, with securities ahead of cash in the
 * parcel.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SecuritiesPortfolioQuery implements Parcelable {

    private ArrayList<SecurityData> securitiesData;
    private ArrayList<CashData> cashData;

    public SecuritiesPortfolioQuery() {
    }

    public ArrayList<SecurityData> getSecuritiesData() {
        return securitiesData;
    }

    public void setSecuritiesData(ArrayList<SecurityData> securitiesData) {
        this.securitiesData = securitiesData;
    }

    public ArrayList<CashData> getCashData() {
        return cashData;
    }

    public void setCashData(ArrayList<CashData> cashData) {
        this.cashData = cashData;
    }

    /**
     * Reads securities first, then cash, matching writeToParcel; a list written as null comes back
     * null rather than empty.
     */
    protected SecuritiesPortfolioQuery(Parcel parcel) {
        securitiesData = parcel.readArrayList(SecurityData.class.getClassLoader());
        cashData = parcel.readArrayList(CashData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // toArray copies the current elements, so later changes to the list do not affect what was
        // written; a null list becomes a null array.
        parcel.writeArray(securitiesData == null ? null : securitiesData.toArray());
        parcel.writeArray(cashData == null ? null : cashData.toArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SecuritiesPortfolioQuery> CREATOR = new Creator<SecuritiesPortfolioQuery>() {
        @Override
        public SecuritiesPortfolioQuery createFromParcel(Parcel in) {
            return new SecuritiesPortfolioQuery(in);
        }

        @Override
        public SecuritiesPortfolioQuery[] newArray(int size) {
            return new SecuritiesPortfolioQuery[size];
        }
    };
}
