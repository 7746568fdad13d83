/*
 * Carries the details of one bond quote so it can be passed between Android components as a
 * Parcelable. The quote has issuer and series strings, days to maturity, a rate type, a group of
 * double rates, spreads and amount limits, three long dates and a coupon term. Every numeric field
 * is a primitive, so unlike the rates in BondMarketBandsData none can be null, and an unset number
 * reads as 0 or 0.0. writeToParcel and the Parcel constructor must keep the same 23 fields in the
 * same order. The no-argument constructor and the setters build an instance field by field.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class BonosBandsData implements Parcelable {

    /**
     * Fields are package-private and declared in the same order in which they are parceled, which
     * makes the read and write lists easy to check against this one.
     */
    String issuer;
    String issuerID;
    String serie;
    String issuerSerieCoupon;
    int daysToMaturity;
    /**
     * valueTypeID is a String while rateType is an int, so the two are parceled with different
     * calls and cannot be swapped in the order.
     */
    String valueTypeID;
    String value;
    int rateType;
    String rateTypeDescription;
    double effectiveRate;
    double spread;
    double spreadBursanet;
    /**
     * minAmount and maxAmount are doubles here, while BondMarketBandsData keeps its amount limits
     * as ints.
     */
    double minAmount;
    double maxAmount;
    double floatingIndex;
    double ratePromBuy;
    double rateClientBuy;
    double ratePromSale;
    double rateClientSale;
    /**
     * The dates are held and parceled as plain long values, and this class applies no unit or
     * conversion to them.
     */
    long redemptionDate;
    long couponNextCutOff;
    long couponStartDate;
    double couponTerm;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them: four strings, an int,
     * two strings, an int, a string, ten doubles, three longs and a final double. Swapping two
     * reads of the same kind would not fail, but it would silently put values in the wrong fields.
     */
    protected BonosBandsData(Parcel in) {
        issuer = in.readString();
        issuerID = in.readString();
        serie = in.readString();
        issuerSerieCoupon = in.readString();
        daysToMaturity = in.readInt();
        valueTypeID = in.readString();
        value = in.readString();
        rateType = in.readInt();
        rateTypeDescription = in.readString();
        // Primitive doubles come through readDouble with no null marker, so a rate that was never
        // set cannot be told apart from a real 0.0.
        effectiveRate = in.readDouble();
        spread = in.readDouble();
        spreadBursanet = in.readDouble();
        minAmount = in.readDouble();
        maxAmount = in.readDouble();
        floatingIndex = in.readDouble();
        ratePromBuy = in.readDouble();
        rateClientBuy = in.readDouble();
        ratePromSale = in.readDouble();
        rateClientSale = in.readDouble();
        redemptionDate = in.readLong();
        couponNextCutOff = in.readLong();
        couponStartDate = in.readLong();
        couponTerm = in.readDouble();
    }

    /**
     * Lets Android rebuild single objects and arrays of this type from a Parcel.
     */
    public static final Creator<BonosBandsData> CREATOR = new Creator<BonosBandsData>() {
        @Override
        public BonosBandsData createFromParcel(Parcel in) {
            return new BonosBandsData(in);
        }

        @Override
        public BonosBandsData[] newArray(int size) {
            return new BonosBandsData[size];
        }
    };

    /**
     * Leaves every String null and every number zero until the setters fill them, and those
     * defaults are parceled as they are.
     */
    public BonosBandsData() {

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of the Parcel constructor. A String may be null because writeString and readString
     * carry null through, but the doubles and longs always hold a number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issuer);
        dest.writeString(issuerID);
        dest.writeString(serie);
        dest.writeString(issuerSerieCoupon);
        dest.writeInt(daysToMaturity);
        dest.writeString(valueTypeID);
        dest.writeString(value);
        dest.writeInt(rateType);
        dest.writeString(rateTypeDescription);
        dest.writeDouble(effectiveRate);
        dest.writeDouble(spread);
        dest.writeDouble(spreadBursanet);
        dest.writeDouble(minAmount);
        dest.writeDouble(maxAmount);
        dest.writeDouble(floatingIndex);
        dest.writeDouble(ratePromBuy);
        dest.writeDouble(rateClientBuy);
        dest.writeDouble(ratePromSale);
        dest.writeDouble(rateClientSale);
        dest.writeLong(redemptionDate);
        dest.writeLong(couponNextCutOff);
        dest.writeLong(couponStartDate);
        dest.writeDouble(couponTerm);
    }


    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuerID() {
        return issuerID;
    }

    public void setIssuerID(String issuerID) {
        this.issuerID = issuerID;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getIssuerSerieCoupon() {
        return issuerSerieCoupon;
    }

    public void setIssuerSerieCoupon(String issuerSerieCoupon) {
        this.issuerSerieCoupon = issuerSerieCoupon;
    }

    public int getDaysToMaturity() {
        return daysToMaturity;
    }

    public void setDaysToMaturity(int daysToMaturity) {
        this.daysToMaturity = daysToMaturity;
    }

    public String getValueTypeID() {
        return valueTypeID;
    }

    public void setValueTypeID(String valueTypeID) {
        this.valueTypeID = valueTypeID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getRateType() {
        return rateType;
    }

    public void setRateType(int rateType) {
        this.rateType = rateType;
    }

    public String getRateTypeDescription() {
        return rateTypeDescription;
    }

    public void setRateTypeDescription(String rateTypeDescription) {
        this.rateTypeDescription = rateTypeDescription;
    }

    public double getEffectiveRate() {
        return effectiveRate;
    }

    public void setEffectiveRate(double effectiveRate) {
        this.effectiveRate = effectiveRate;
    }

    public double getSpread() {
        return spread;
    }

    public void setSpread(double spread) {
        this.spread = spread;
    }

    public double getSpreadBursanet() {
        return spreadBursanet;
    }

    public void setSpreadBursanet(double spreadBursanet) {
        this.spreadBursanet = spreadBursanet;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public double getFloatingIndex() {
        return floatingIndex;
    }

    public void setFloatingIndex(double floatingIndex) {
        this.floatingIndex = floatingIndex;
    }

    public double getRatePromBuy() {
        return ratePromBuy;
    }

    public void setRatePromBuy(double ratePromBuy) {
        this.ratePromBuy = ratePromBuy;
    }

    public double getRateClientBuy() {
        return rateClientBuy;
    }

    public void setRateClientBuy(double rateClientBuy) {
        this.rateClientBuy = rateClientBuy;
    }

    public double getRatePromSale() {
        return ratePromSale;
    }

    public void setRatePromSale(double ratePromSale) {
        this.ratePromSale = ratePromSale;
    }

    public double getRateClientSale() {
        return rateClientSale;
    }

    public void setRateClientSale(double rateClientSale) {
        this.rateClientSale = rateClientSale;
    }

    public long getRedemptionDate() {
        return redemptionDate;
    }

    public void setRedemptionDate(long redemptionDate) {
        this.redemptionDate = redemptionDate;
    }

    public long getCouponNextCutOff() {
        return couponNextCutOff;
    }

    public void setCouponNextCutOff(long couponNextCutOff) {
        this.couponNextCutOff = couponNextCutOff;
    }

    public long getCouponStartDate() {
        return couponStartDate;
    }

    public void setCouponStartDate(long couponStartDate) {
        this.couponStartDate = couponStartDate;
    }

    public double getCouponTerm() {
        return couponTerm;
    }

    public void setCouponTerm(double couponTerm) {
        this.couponTerm = couponTerm;
    }
}
