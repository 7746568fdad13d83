/*
 * Holds the attributes of one order as plain fields: dates, times, type, routing and currency key
 * as Strings, titles, volumes and percentages as ints, and prices, amounts, fee and tax as
 * doubles. The empty constructor creates the object, then each value is set through its own
 * setter. Every getter returns its field unchanged and every setter stores its argument as is. No
 * setter checks ranges, formats or consistency between fields, and no method derives one field
 * from another.
 */
package gartemex.bursanet.ws.Objetos.Order;

public class Orders {

    /**
     * The date and time fields are Strings and no format is checked here, so ordering or
     * arithmetic on them needs parsing first; compared as text, "9:00" sorts after "10:00" because
     * '9' is greater than '1'.
     */
    private String validityOrderTime;
    private String orderType;
    private String validityOrderDate;
    private String routing;
    private String orderClasification;
    private String operationDate;
    /**
     * An int, so counts above 2,147,483,647 titles cannot be held.
     */
    private int amountTitles;
    private String registryTime;
    private String mktStatusQueryDate;
    private String movementDescription;
    private String registryDate;
    private String currencyTypeShortKey;

    /**
     * The percentages, volume and titles are int, so no fractional part survives in them; the
     * money amounts are double.
     */
    private double weightedAmount;
    private int outputPercentage;
    private int hiddenVolume;
    private double referencePriceOrder;
    private double outputPrice;
    private int titlesAssigned;
    private double vat;

    private int higherPercentage;
    /**
     * The price is held as a String while lowerPrice, assignedPrice, outputPrice and
     * referencePriceOrder are doubles, so comparing it with them needs a parse first, and it may
     * be null or non-numeric text.
     */
    private String price;
    /**
     * A double, like the other money amounts.
     */
    private double lowerPrice;
    private double assignedPrice;
    private int percentageHiddenVol;
    private double fee;

    /**
     * All number fields start at 0 and all String fields at null. A value of 0 cannot be told apart
     * from a field never set.
     */
    public Orders(){
    }

    public String getMovementDescription() {
        return movementDescription;
    }

    public void setMovementDescription(String movementDescription) {
        this.movementDescription = movementDescription;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public String getRegistryTime() {
        return registryTime;
    }

    public void setRegistryTime(String registryTime) {
        this.registryTime = registryTime;
    }

    public String getValidityOrderDate() {
        return validityOrderDate;
    }

    public void setValidityOrderDate(String validityOrderDate) {
        this.validityOrderDate = validityOrderDate;
    }

    public int getPercentageHiddenVol() {
        return percentageHiddenVol;
    }

    /**
     * Stored without a range check: a negative value or one above 100 is kept as given.
     */
    public void setPercentageHiddenVol(int percentageHiddenVol) {
        this.percentageHiddenVol = percentageHiddenVol;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Accepts any text, including null or an empty String, with no parsing.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public double getLowerPrice() {
        return lowerPrice;
    }

    public void setLowerPrice(double lowerPrice) {
        this.lowerPrice = lowerPrice;
    }

    public double getReferencePriceOrder() {
        return referencePriceOrder;
    }

    public void setReferencePriceOrder(double referencePriceOrder) {
        this.referencePriceOrder = referencePriceOrder;
    }

    public int getTitlesAssigned() {
        return titlesAssigned;
    }

    public void setTitlesAssigned(int titlesAssigned) {
        this.titlesAssigned = titlesAssigned;
    }

    public String getOrderClasification() {
        return orderClasification;
    }

    public void setOrderClasification(String orderClasification) {
        this.orderClasification = orderClasification;
    }

    public int getOutputPercentage() {
        return outputPercentage;
    }

    /**
     * No range check, so setOutputPercentage(150) leaves 150 in the field.
     */
    public void setOutputPercentage(int outputPercentage) {
        this.outputPercentage = outputPercentage;
    }

    public int getHigherPercentage() {
        return higherPercentage;
    }

    public void setHigherPercentage(int higherPercentage) {
        this.higherPercentage = higherPercentage;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public int getAmountTitles() {
        return amountTitles;
    }

    public void setAmountTitles(int amountTitles) {
        this.amountTitles = amountTitles;
    }

    public String getMktStatusQueryDate() {
        return mktStatusQueryDate;
    }

    public void setMktStatusQueryDate(String mktStatusQueryDate) {
        this.mktStatusQueryDate = mktStatusQueryDate;
    }

    public double getOutputPrice() {
        return outputPrice;
    }

    public void setOutputPrice(double outputPrice) {
        this.outputPrice = outputPrice;
    }

    public String getCurrencyTypeShortKey() {
        return currencyTypeShortKey;
    }

    public void setCurrencyTypeShortKey(String currencyTypeShortKey) {
        this.currencyTypeShortKey = currencyTypeShortKey;
    }

    public String getRegistryDate() {
        return registryDate;
    }

    public void setRegistryDate(String registryDate) {
        this.registryDate = registryDate;
    }

    public double getAssignedPrice() {
        return assignedPrice;
    }

    public void setAssignedPrice(double assignedPrice) {
        this.assignedPrice = assignedPrice;
    }

    public int getHiddenVolume() {
        // Returns the int hidden volume unchanged; it is independent of percentageHiddenVol, and
        // neither setter updates the other.
        return hiddenVolume;
    }

    public void setHiddenVolume(int hiddenVolume) {
        this.hiddenVolume = hiddenVolume;
    }

    public String getValidityOrderTime() {
        return validityOrderTime;
    }

    public void setValidityOrderTime(String validityOrderTime) {
        this.validityOrderTime = validityOrderTime;
    }

    public double getWeightedAmount() {
        return weightedAmount;
    }

    /**
     * Stored as a binary double, so decimal amounts such as 0.1 are held only approximately and
     * sums of them can drift in the last digits.
     */
    public void setWeightedAmount(double weightedAmount) {
        this.weightedAmount = weightedAmount;
    }

    /**
     * A double, so the fee keeps its cents.
     */
    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    /**
     * A double like fee, so the tax keeps its cents.
     */
    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }
}
