/*
 * Cash position for one currency (a currency label, an initial position, 24H and 48H settlements,
 * other settlements and a valuation), made parcelable so it can travel between Android components.
 * The class computes nothing. writeToParcel and the Parcel constructor only copy the six fields
 * out and back in one fixed order.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class CashData implements Parcelable {

    private String currency;
    private double initialPosition;
    private double settlement24H;
    private double settlement48H;
    private double otherSettlements;
    private double valuation;

    public CashData() {}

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

    public double getSettlement24H() {
        return settlement24H;
    }

    public void setSettlement24H(double settlement24H) {
        this.settlement24H = settlement24H;
    }

    public double getSettlement48H() {
        return settlement48H;
    }

    public void setSettlement48H(double settlement48H) {
        this.settlement48H = settlement48H;
    }

    public double getOtherSettlements() {
        return otherSettlements;
    }

    public void setOtherSettlements(double otherSettlements) {
        this.otherSettlements = otherSettlements;
    }

    public double getValuation() {
        return valuation;
    }

    public void setValuation(double valuation) {
        this.valuation = valuation;
    }

    /**
     * Reads the string first, then five doubles in the order writeToParcel writes them. Reordering
     * the doubles would not fail; it would swap amounts, for example settlement24H with
     * settlement48H.
     */
    protected CashData(Parcel parcel) {
        currency = parcel.readString();
        initialPosition = parcel.readDouble();
        settlement24H = parcel.readDouble();
        settlement48H = parcel.readDouble();
        otherSettlements = parcel.readDouble();
        valuation = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here is the contract with the Parcel constructor, so both must change
        // together.
        parcel.writeString(currency);
        parcel.writeDouble(initialPosition);
        parcel.writeDouble(settlement24H);
        parcel.writeDouble(settlement48H);
        parcel.writeDouble(otherSettlements);
        parcel.writeDouble(valuation);
    }

    /**
     * Used by Android, and by readArrayList calls such as the one in SecuritiesPortfolioQuery, to
     * rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<CashData> CREATOR = new Creator<CashData>() {
        @Override
        public CashData createFromParcel(Parcel in) {
            return new CashData(in);
        }

        @Override
        public CashData[] newArray(int size) {
            return new CashData[size];
        }
    };
}
