/*
 * Carries the detail of one order from the orders-by-date service: movement description, routing,
 * prices and percentages, dates and times kept as text, assigned titles, fee and VAT. WSOrden
 * fills it field by field from JSON through the setters. The Parcel constructor and writeToParcel
 * move it between Android components. Those two must handle the same 25 values in the same order
 * and with the same types, because a Parcel carries no field names.
 */
package gartemex.bursanet.ws.Ordenes.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class Orders implements Parcelable
{
    private String      movementDescription;
    private String      routing;
    private String      orderType;
    /**
     * Nested Parcelable written with writeParcelable, so it may be null and then reads back as
     * null; the JSON mapping in WSOrden never sets it, so parsed rows carry null here.
     */
    private RegistryTime registryTime;
    private String      validityOrderDate;
    /**
     * When the response lacks a key, optDouble fills a double field like this one with NaN rather
     * than 0, and NaN passes through the Parcel unchanged.
     */
    private double       percentageHiddenVol;
    /**
     * Price is text, unlike lowerPrice, outputPrice and assignedPrice, so it uses writeString and
     * readString; changing its type means changing both Parcel lines and the JSON mapping
     * together.
     */
    private String      price;
    private double       lowerPrice;
    private double       referencePriceOrder;
    /**
     * The only int field: it is filled with optInt, which gives 0 for a missing key, and it is
     * parceled with readInt and writeInt, so its type and both calls must change together.
     */
    private int        titlesAssigned;
    private String      orderClasification;
    private double       outputPercentage;
    private double       higherPercentage;
    /**
     * Dates and times stay as the strings the service sent; nothing here parses them or checks
     * their format.
     */
    private String      operationDate;
    private double       amountTitles;
    private String      mktStatusQueryDate;
    private double       outputPrice;
    private String      currencyTypeShortKey;
    private String      registryDate;
    private double       assignedPrice;
    private double       hiddenVolume;
    private String      validityOrderTime;
    private double       weightedAmount;
    private double       fee;
    private double       vat;

    /**
     * Used before filling through the setters: strings and registryTime start null, numbers start
     * 0.
     */
    public Orders(){}
    /**
     * Must read in exactly the order writeToParcel writes. Adding a field on one side only shifts
     * every later value, so for example a string would be read where a double was written.
     */
    public Orders(Parcel in)
    {
        movementDescription     = in.readString();
        routing                 = in.readString();
        orderType               = in.readString();
        // Uses the RegistryTime class loader so that class's CREATOR can be found when the nested
        // object is rebuilt.
        registryTime            = in.readParcelable(RegistryTime.class.getClassLoader());
        validityOrderDate       = in.readString();
        percentageHiddenVol     = in.readDouble();
        price                   = in.readString();
        lowerPrice              = in.readDouble();
        referencePriceOrder     = in.readDouble();
        // Read as int to match writeInt at the same position in writeToParcel.
        titlesAssigned          = in.readInt();
        orderClasification      = in.readString();
        outputPercentage        = in.readDouble();
        higherPercentage        = in.readDouble();
        operationDate           = in.readString();
        amountTitles            = in.readDouble();
        mktStatusQueryDate      = in.readString();
        outputPrice             = in.readDouble();
        currencyTypeShortKey    = in.readString();
        registryDate            = in.readString();
        assignedPrice           = in.readDouble();
        hiddenVolume            = in.readDouble();
        validityOrderTime       = in.readString();
        weightedAmount          = in.readDouble();
        fee                     = in.readDouble();
        vat                     = in.readDouble();
    }
    public String getMovementDescription()
    {
        return movementDescription;
    }
    public void setMovementDescription(String movementDescription)
    {
        this.movementDescription = movementDescription;
    }
    public String getRouting()
    {
        return routing;
    }
    public void setRouting(String routing)
    {
        this.routing = routing;
    }
    public String getOrderType()
    {
        return orderType;
    }
    public void setOrderType(String orderType)
    {
        this.orderType = orderType;
    }
    public RegistryTime getRegistryTime()
    {
        return registryTime;
    }
    public void setRegistryTime(RegistryTime registryTime)
    {
        this.registryTime = registryTime;
    }
    public String getValidityOrderDate()
    {
        return validityOrderDate;
    }
    public void setValidityOrderDate(String validityOrderDate)
    {
        this.validityOrderDate = validityOrderDate;
    }
    public double getPercentageHiddenVol()
    {
        return percentageHiddenVol;
    }
    public void setPercentageHiddenVol(double percentageHiddenVol)
    {
        this.percentageHiddenVol = percentageHiddenVol;
    }
    /**
     * Returns the price text as received; it is empty when the key was missing, since optString
     * yields an empty string.
     */
    public String getPrice()
    {
        return price;
    }
    public void setPrice(String price)
    {
        this.price = price;
    }
    public double getLowerPrice()
    {
        return lowerPrice;
    }
    public void setLowerPrice(double lowerPrice)
    {
        this.lowerPrice = lowerPrice;
    }
    public double getReferencePriceOrder()
    {
        return referencePriceOrder;
    }
    public void setReferencePriceOrder(double referencePriceOrder)
    {
        this.referencePriceOrder = referencePriceOrder;
    }
    public int getTitlesAssigned()
    {
        return titlesAssigned;
    }
    public void setTitlesAssigned(int titlesAssigned)
    {
        this.titlesAssigned = titlesAssigned;
    }
    public String getOrderClasification()
    {
        return orderClasification;
    }
    public void setOrderClasification(String orderClasification)
    {
        this.orderClasification = orderClasification;
    }
    public double getOutputPercentage()
    {
        return outputPercentage;
    }
    public void setOutputPercentage(double outputPercentage)
    {
        this.outputPercentage = outputPercentage;
    }
    public double getHigherPercentage()
    {
        return higherPercentage;
    }
    public void setHigherPercentage(double higherPercentage)
    {
        this.higherPercentage = higherPercentage;
    }
    public String getOperationDate()
    {
        return operationDate;
    }
    public void setOperationDate(String operationDate)
    {
        this.operationDate = operationDate;
    }
    public double getAmountTitles()
    {
        return amountTitles;
    }
    public void setAmountTitles(double amountTitles)
    {
        this.amountTitles = amountTitles;
    }
    public String getMktStatusQueryDate()
    {
        return mktStatusQueryDate;
    }
    public void setMktStatusQueryDate(String mktStatusQueryDate)
    {
        this.mktStatusQueryDate = mktStatusQueryDate;
    }
    public double getOutputPrice()
    {
        return outputPrice;
    }
    public void setOutputPrice(double outputPrice)
    {
        this.outputPrice = outputPrice;
    }
    public String getCurrencyTypeShortKey()
    {
        return currencyTypeShortKey;
    }
    public void setCurrencyTypeShortKey(String currencyTypeShortKey)
    {
        this.currencyTypeShortKey = currencyTypeShortKey;
    }
    public String getRegistryDate()
    {
        return registryDate;
    }
    public void setRegistryDate(String registryDate)
    {
        this.registryDate = registryDate;
    }
    public double getAssignedPrice()
    {
        return assignedPrice;
    }
    public void setAssignedPrice(double assignedPrice)
    {
        this.assignedPrice = assignedPrice;
    }
    public double getHiddenVolume()
    {
        return hiddenVolume;
    }
    public void setHiddenVolume(double hiddenVolume)
    {
        this.hiddenVolume = hiddenVolume;
    }
    public String getValidityOrderTime()
    {
        return validityOrderTime;
    }
    public void setValidityOrderTime(String validityOrderTime)
    {
        this.validityOrderTime = validityOrderTime;
    }
    public double getWeightedAmount()
    {
        return weightedAmount;
    }
    public void setWeightedAmount(double weightedAmount)
    {
        this.weightedAmount = weightedAmount;
    }
    public double getFee()
    {
        return fee;
    }
    public void setFee(double fee)
    {
        this.fee = fee;
    }
    public double getVat()
    {
        return vat;
    }
    public void setVat(double vat)
    {
        this.vat = vat;
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int i)
    {
        dest.writeString(movementDescription);
        dest.writeString(routing);
        dest.writeString(orderType);
        // Must stay fourth, matching the readParcelable in the constructor.
        dest.writeParcelable(registryTime,i);
        dest.writeString(validityOrderDate);
        dest.writeDouble(percentageHiddenVol);
        dest.writeString(price);
        dest.writeDouble(lowerPrice);
        dest.writeDouble(referencePriceOrder);
        dest.writeInt(titlesAssigned);
        dest.writeString(orderClasification);
        dest.writeDouble(outputPercentage);
        dest.writeDouble(higherPercentage);
        dest.writeString(operationDate);
        dest.writeDouble(amountTitles);
        dest.writeString(mktStatusQueryDate);
        dest.writeDouble(outputPrice);
        dest.writeString(currencyTypeShortKey);
        dest.writeString(registryDate);
        dest.writeDouble(assignedPrice);
        dest.writeDouble(hiddenVolume);
        dest.writeString(validityOrderTime);
        dest.writeDouble(weightedAmount);
        dest.writeDouble(fee);
        dest.writeDouble(vat);
    }
    /**
     * Android looks up this static field by name to rebuild Orders objects; newArray lets arrays
     * of Orders be parceled.
     */
    public static final Creator<Orders> CREATOR = new Creator<Orders>()
    {
        public Orders createFromParcel(Parcel in)
        {
            return new Orders(in);
        }
        public Orders[] newArray(int size)
        {
            return new Orders[size];
        }
    };
}
