/*
 * Holds one band entry of a bond-market offer and lets Android pass it between components through
 * a Parcel. The entry has identifiers and descriptions, two long dates, integer amount and term
 * limits, five nullable rates, a value type and a clicked flag. writeToParcel and the Parcel
 * constructor form a pair that must list the same fields in the same order, because a Parcel
 * carries no field names. OutBondMarketBands parcels a list of these through CREATOR, and the
 * no-argument constructor with the setters builds an instance by hand.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Descripcion: This class model the information of an OutBondMarketBands
 */
public class BondMarketBandsData implements Parcelable {

    /**
     * Writes the 18 fields in a fixed order that the Parcel constructor reads back one for one. A
     * field added, removed or moved here must change there at the same position, or every later
     * read shifts and takes a value meant for another field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(investmentID);
        dest.writeString(description);
        dest.writeLong(dueDate);
        dest.writeLong(dueDateDisplay);
        dest.writeInt(minAmount);
        dest.writeInt(maxAmount);
        dest.writeInt(maxNetAmount);
        dest.writeInt(minNetAmount);
        dest.writeInt(minTerm);
        dest.writeInt(maxTerm);
        // writeValue tags each boxed Double with its type before the number, so a null rate is
        // written as a null value and comes back as null instead of failing on unboxing.
        dest.writeValue(initialRate);
        dest.writeValue(maxRate);
        dest.writeValue(optimumRate);
        dest.writeValue(rateDue);
        dest.writeValue(minRate);
        dest.writeInt(valueType);
        dest.writeString(instrumentDesc);
        // clicked is autoboxed to a Boolean and written as a tagged value rather than as a raw
        // byte, so the constructor must read it back with readValue.
        dest.writeValue(clicked);
    }

    /**
     * Fields have package access, so other classes in this package can read or set them without
     * the accessors.
     */
    String investmentID;
    String description;
    long dueDate, dueDateDisplay;
    int minAmount, maxAmount, maxNetAmount, minNetAmount, minTerm, maxTerm;
    /**
     * These boxed rates may be null, unlike the int amounts and terms, which stay 0 when never
     * set.
     */
    Double initialRate, maxRate, optimumRate, rateDue, minRate;
    int valueType;
    String instrumentDesc;
    boolean clicked;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, and the reads must stay in
     * exactly that write order.
     */
    protected BondMarketBandsData(Parcel in) {
        investmentID = in.readString();
        description = in.readString();
        dueDate = in.readLong();
        dueDateDisplay = in.readLong();
        minAmount = in.readInt();
        maxAmount = in.readInt();
        maxNetAmount = in.readInt();
        minNetAmount = in.readInt();
        minTerm = in.readInt();
        maxTerm = in.readInt();
        initialRate = (Double) in.readValue(Double.class.getClassLoader());
        maxRate = (Double) in.readValue(Double.class.getClassLoader());
        optimumRate = (Double) in.readValue(Double.class.getClassLoader());
        rateDue = (Double) in.readValue(Double.class.getClassLoader());
        minRate = (Double) in.readValue(Double.class.getClassLoader());
        valueType = in.readInt();
        instrumentDesc = in.readString();
        // Boolean.TRUE.equals turns the read value into a primitive without unboxing, so a null or
        // non-Boolean value gives false instead of an exception.
        clicked = Boolean.TRUE.equals(in.readValue(Boolean.class.getClassLoader()));
    }

    /**
     * Android uses this to unparcel single objects and arrays, and OutBondMarketBands uses it to
     * rebuild its typed list.
     */
    public static final Creator<BondMarketBandsData> CREATOR = new Creator<BondMarketBandsData>() {
        @Override
        public BondMarketBandsData createFromParcel(Parcel in) {
            return new BondMarketBandsData(in);
        }

        @Override
        public BondMarketBandsData[] newArray(int size) {
            return new BondMarketBandsData[size];
        }
    };

    public BondMarketBandsData() {
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getInvestmentID() {
        return investmentID;
    }

    public void setInvestmentID(String investmentID) {
        this.investmentID = investmentID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public long getDueDateDisplay() {
        return dueDateDisplay;
    }

    public void setDueDateDisplay(long dueDateDisplay) {
        this.dueDateDisplay = dueDateDisplay;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public int getMaxNetAmount() {
        return maxNetAmount;
    }

    public void setMaxNetAmount(int maxNetAmount) {
        this.maxNetAmount = maxNetAmount;
    }

    public int getMinNetAmount() {
        return minNetAmount;
    }

    public void setMinNetAmount(int minNetAmount) {
        this.minNetAmount = minNetAmount;
    }

    public int getMinTerm() {
        return minTerm;
    }

    public void setMinTerm(int minTerm) {
        this.minTerm = minTerm;
    }

    public int getMaxTerm() {
        return maxTerm;
    }

    public void setMaxTerm(int maxTerm) {
        this.maxTerm = maxTerm;
    }

    public Double getInitialRate() {
        return initialRate;
    }

    public void setInitialRate(Double initialRate) {
        this.initialRate = initialRate;
    }

    public Double getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(Double maxRate) {
        this.maxRate = maxRate;
    }

    public Double getOptimumRate() {
        return optimumRate;
    }

    public void setOptimumRate(Double optimumRate) {
        this.optimumRate = optimumRate;
    }

    public Double getRateDue() {
        return rateDue;
    }

    public void setRateDue(Double rateDue) {
        this.rateDue = rateDue;
    }

    public Double getMinRate() {
        return minRate;
    }

    public void setMinRate(Double minRate) {
        this.minRate = minRate;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public String getInstrumentDesc() {
        return instrumentDesc;
    }

    public void setInstrumentDesc(String instrumentDesc) {
        this.instrumentDesc = instrumentDesc;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
