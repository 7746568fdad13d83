package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One market total of the portfolio (an entry of marketTotalDataList): its type (SD, SR, SC, MD,
 * MC, OL, EFCTAEJE...), its value and its share of the whole. Parcel layout is one string, then
 * two doubles.
 */
public class Portfolio implements Parcelable {

    private String type;
    private double valueTotal;
    private double relativePercentage;

    public Portfolio() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getValueTotal() {
        return valueTotal;
    }

    public void setValueTotal(double valueTotal) {
        this.valueTotal = valueTotal;
    }

    public double getRelativePercentage() {
        return relativePercentage;
    }

    public void setRelativePercentage(double relativePercentage) {
        this.relativePercentage = relativePercentage;
    }

    protected Portfolio(Parcel parcel) {
        type = parcel.readString();
        valueTotal = parcel.readDouble();
        relativePercentage = parcel.readDouble();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeDouble(valueTotal);
        parcel.writeDouble(relativePercentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Portfolio> CREATOR = new Creator<Portfolio>() {
        @Override
        public Portfolio createFromParcel(Parcel in) {
            return new Portfolio(in);
        }

        @Override
        public Portfolio[] newArray(int size) {
            return new Portfolio[size];
        }
    };
}
