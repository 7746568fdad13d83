/*
 * Holds one security position as a Parcelable value: market, issuer and series strings plus
 * numbers for positions, settlements, costs, valuation, gains and currency. Code fills it through
 * the no-argument constructor and the setters, or rebuilds it from a Parcel through CREATOR, which
 * calls the protected constructor. writeToParcel emits the fields in the sequence that constructor
 * reads them back, so an instance can be put into a Bundle or Intent extra and come out with the
 * same values.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityData implements Parcelable
{
	private String market;
	private String issuer;
	private String serie;

	private double initialPosition;
	private double settlement24h;
	private double settlement48H;
	private double otherSettlements;
	private double finalPosition;
	private double virtualCost;

	private String currencyTypeShortKey;
	private double weightedFinalPosition;
	private double weightedLastPrice;
	private double accumulatedVariance;
	private double priceVariance;
	private double valuationLastPrice;
	private double capitalGain;
	/**
	 * Declared as a double even though it is named a key, so it is carried with writeDouble and
	 * readDouble. If its type changes, both parcel calls must change with it.
	 */
	private double currencyTypeKey;
	private double exchangeRate;

	/**
	 * Leaves every string null and every number 0.0 until the setters run. Parcel.writeString
	 * accepts null and readString gives null back, so unset strings come back from a round trip as
	 * null.
	 */
	public SecurityData()
	{

	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public double getInitialPosition() {
		return initialPosition;
	}

	public void setInitialPosition(double initialPosition) {
		this.initialPosition = initialPosition;
	}

	public double getSettlement24h() {
		return settlement24h;
	}

	public void setSettlement24h(double settlement24h) {
		this.settlement24h = settlement24h;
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

	public double getFinalPosition() {
		return finalPosition;
	}

	public void setFinalPosition(double finalPosition) {
		this.finalPosition = finalPosition;
	}

	public double getVirtualCost() {
		return virtualCost;
	}

	public void setVirtualCost(double virtualCost) {
		this.virtualCost = virtualCost;
	}

	public String getCurrencyTypeShortKey() {
		return currencyTypeShortKey;
	}

	public void setCurrencyTypeShortKey(String currencyTypeShortKey) {
		this.currencyTypeShortKey = currencyTypeShortKey;
	}

	public double getWeightedFinalPosition() {
		return weightedFinalPosition;
	}

	public void setWeightedFinalPosition(double weightedFinalPosition) {
		this.weightedFinalPosition = weightedFinalPosition;
	}

	public double getWeightedLastPrice() {
		return weightedLastPrice;
	}

	public void setWeightedLastPrice(double weightedLastPrice) {
		this.weightedLastPrice = weightedLastPrice;
	}

	public double getAccumulatedVariance() {
		return accumulatedVariance;
	}

	public void setAccumulatedVariance(double accumulatedVariance) {
		this.accumulatedVariance = accumulatedVariance;
	}

	public double getPriceVariance() {
		return priceVariance;
	}

	public void setPriceVariance(double priceVariance) {
		this.priceVariance = priceVariance;
	}

	public double getValuationLastPrice() {
		return valuationLastPrice;
	}

	public void setValuationLastPrice(double valuationLastPrice) {
		this.valuationLastPrice = valuationLastPrice;
	}

	public double getCapitalGain() {
		return capitalGain;
	}

	public void setCapitalGain(double capitalGain) {
		this.capitalGain = capitalGain;
	}

	public double getCurrencyTypeKey() {
		return currencyTypeKey;
	}

	public void setCurrencyTypeKey(double currencyTypeKey) {
		this.currencyTypeKey = currencyTypeKey;
	}

	public double getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	// Parcelling part
	protected SecurityData(Parcel in){
		// Parcel fields carry no names, so this read order must match writeToParcel exactly. The
		// order is three strings, six doubles, one string, then nine doubles. Adding,
		// removing or moving a field means changing both methods together.
		this.market = in.readString();
		this.issuer = in.readString();
		this.serie = in.readString();

		this.initialPosition = in.readDouble();
		this.settlement24h = in.readDouble();
		this.settlement48H = in.readDouble();
		this.otherSettlements = in.readDouble();
		this.finalPosition = in.readDouble();
		this.virtualCost = in.readDouble();

		this.currencyTypeShortKey = in.readString();
		this.weightedFinalPosition = in.readDouble();
		this.weightedLastPrice = in.readDouble();
		this.accumulatedVariance = in.readDouble();
		this.priceVariance = in.readDouble();
		this.valuationLastPrice = in.readDouble();
		this.capitalGain = in.readDouble();
		// Each read type must equal its write type, or every later value is read from the wrong
		// bytes.
		this.currencyTypeKey = in.readDouble();
		this.exchangeRate = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.market);
		dest.writeString(this.issuer);
		dest.writeString(this.serie);

		dest.writeDouble(this.initialPosition);
		dest.writeDouble(this.settlement24h);
		dest.writeDouble(this.settlement48H);
		dest.writeDouble(this.otherSettlements);
		dest.writeDouble(this.finalPosition);
		dest.writeDouble(this.virtualCost);

		dest.writeString(this.currencyTypeShortKey);
		dest.writeDouble(this.weightedFinalPosition);
		dest.writeDouble(this.weightedLastPrice);
		dest.writeDouble(this.accumulatedVariance);
		dest.writeDouble(this.priceVariance);
		dest.writeDouble(this.valuationLastPrice);
		dest.writeDouble(this.capitalGain);
		dest.writeDouble(this.currencyTypeKey);
		dest.writeDouble(this.exchangeRate);


	}
	/**
	 * Android looks up this public static final field by the exact name CREATOR when it unparcels
	 * the class. Renaming it or making it non-static breaks reading an instance out of a Bundle.
	 */
	public static final Creator<SecurityData> CREATOR = new Creator<SecurityData>() {
        @Override
        public SecurityData createFromParcel(Parcel in) {
            return new SecurityData(in);
        }

        @Override
        public SecurityData[] newArray(int size) {
            // The array starts with every slot null; the framework fills the slots by calling
            // createFromParcel for each element.
            return new SecurityData[size];
        }
    };

}
