/*
 * Mutable holder for one bond's market figures: last, closing, average, minimum and maximum prices
 * with their date-time strings, buy and sell values and counters, plus two screen flags, favorite
 * and clicked. Nothing is computed or checked; each getter returns exactly what its setter last
 * stored, with numbers starting at 0 and strings at null. Issuer details live in the inner Issuer
 * class, whose instances are tied to the enclosing object. Callers build them through
 * issuerBuilder and must then pass the result to setIssuer, since building alone does not attach
 * it.
 */
package gartemex.bursanet.ws.Objetos;

public class BondCapitalMarket {
    private String companyName;
    private boolean isFavorite;
    /**
     * Five numeric fields are int (ExchangeOpeCounting, QuantityCounting, QuantityOpeCounting,
     * TradeSell, TradeBuy) and the rest are double. A caller holding a double for one of the five
     * must cast it, which drops the fraction: 12.9 becomes 12.
     */
    private int ExchangeOpeCounting;
    private double LastPrice;
    private double ExchangeBuySell;
    /**
     * The field shares its name with the inner class. In an expression such as new Issuer() Java
     * still resolves Issuer as the type, so the field is used only through getIssuer and
     * setIssuer.
     */
    private Issuer Issuer;
    private double AveragePrice;
    /**
     * TradeDateTime, MinPriceDateTime and MaxPriceDateTime are kept as raw strings with no parsing
     * or format check, so whatever text was set is returned unchanged.
     */
    private String TradeDateTime;
    private int QuantityCounting;
    private int QuantityOpeCounting;
    private double PriceVar;
    private double MinPrice;
    private String MinPriceDateTime;
    private String MaxPriceDateTime;
    private double MaxPrice;
    private double ExchangeCounting;
    private double QuantityBuySell;
    private int TradeSell;
    private double TradeSellPrice;
    private int TradeBuy;
    private String ns0;
    private double TradeBuyPrice;
    private double ClosingPrice;
    /**
     * Starts false, which is also the Java default; only setClicked changes it.
     */
    private boolean isClicked = false;

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public Issuer getIssuer() {
        return Issuer;
    }

    public void setIssuer(Issuer issuer) {
        Issuer = issuer;
    }

    public int getQuantityCounting() {
        return QuantityCounting;
    }

    public void setQuantityCounting(int quantityCounting) {
        QuantityCounting = quantityCounting;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        MaxPrice = maxPrice;
    }

    public double getPriceVar() {
        return PriceVar;
    }

    public void setPriceVar(double priceVar) {
        PriceVar = priceVar;
    }

    public int getTradeBuy() {
        return TradeBuy;
    }

    public void setTradeBuy(int tradeBuy) {
        TradeBuy = tradeBuy;
    }

    public double getExchangeCounting() {
        return ExchangeCounting;
    }

    public void setExchangeCounting(double exchangeCounting) {
        ExchangeCounting = exchangeCounting;
    }

    public int getQuantityOpeCounting() {
        return QuantityOpeCounting;
    }

    public void setQuantityOpeCounting(int quantityOpeCounting) {
        QuantityOpeCounting = quantityOpeCounting;
    }

    public String getMinPriceDateTime() {
        return MinPriceDateTime;
    }

    public void setMinPriceDateTime(String minPriceDateTime) {
        MinPriceDateTime = minPriceDateTime;
    }

    public double getTradeBuyPrice() {
        return TradeBuyPrice;
    }

    public void setTradeBuyPrice(double tradeBuyPrice) {
        TradeBuyPrice = tradeBuyPrice;
    }

    public double getQuantityBuySell() {
        return QuantityBuySell;
    }

    public void setQuantityBuySell(double quantityBuySell) {
        QuantityBuySell = quantityBuySell;
    }

    public String getMaxPriceDateTime() {
        return MaxPriceDateTime;
    }

    public void setMaxPriceDateTime(String maxPriceDateTime) {
        MaxPriceDateTime = maxPriceDateTime;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double minPrice) {
        MinPrice = minPrice;
    }

    public int getTradeSell() {
        return TradeSell;
    }

    public void setTradeSell(int tradeSell) {
        TradeSell = tradeSell;
    }

    public String getNs0() {
        return ns0;
    }

    public void setNs0(String ns0) {
        this.ns0 = ns0;
    }

    public double getClosingPrice() {
        return ClosingPrice;
    }

    public void setClosingPrice(double closingPrice) {
        ClosingPrice = closingPrice;
    }

    public double getLastPrice() {
        return LastPrice;
    }

    public void setLastPrice(double lastPrice) {
        LastPrice = lastPrice;
    }

    public double getTradeSellPrice() {
        return TradeSellPrice;
    }

    public void setTradeSellPrice(double tradeSellPrice) {
        TradeSellPrice = tradeSellPrice;
    }

    public int getExchangeOpeCounting() {
        return ExchangeOpeCounting;
    }

    public void setExchangeOpeCounting(int exchangeOpeCounting) {
        ExchangeOpeCounting = exchangeOpeCounting;
    }

    public double getExchangeBuySell() {
        return ExchangeBuySell;
    }

    public void setExchangeBuySell(double exchangeBuySell) {
        ExchangeBuySell = exchangeBuySell;
    }

    public String getTradeDateTime() {
        return TradeDateTime;
    }

    public void setTradeDateTime(String tradeDateTime) {
        TradeDateTime = tradeDateTime;
    }

    public double getAveragePrice() {
        return AveragePrice;
    }

    public void setAveragePrice(double averagePrice) {
        AveragePrice = averagePrice;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyNameData) {
        companyName = companyNameData;
    }

    public boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Issuer is a non-static inner class, so each instance needs an enclosing BondCapitalMarket,
     * and this method supplies this object as that instance. The returned Issuer is not stored in
     * the Issuer field.
     */
    public Issuer issuerBuilder() {
        return new Issuer();
    }

    /**
     * Same as the no-argument builder, but fills the three strings through the Issuer constructor;
     * nulls are accepted as they are.
     */
    public Issuer issuerBuilder(String IssuerSerie, String Serie, String IssuerName) {
        return new Issuer(IssuerSerie, Serie, IssuerName);
    }

    /**
     * Each Issuer keeps a hidden reference to the BondCapitalMarket that created it, so outside
     * code must write outer.new Issuer() or use issuerBuilder.
     */
    public class Issuer {
        private String IssuerSerie;
        private String Serie;
        private String IssuerName;

        /**
         * Values go through the setters, so any rule later added to a setter also applies at
         * construction.
         */
        public Issuer(String IssuerSerie, String Serie, String IssuerName) {
            setIssuerSerie(IssuerSerie);
            setSerie(Serie);
            setIssuerName(IssuerName);
        }

        public Issuer() {
        }

        public String getIssuerSerie() {
            return IssuerSerie;
        }

        public void setIssuerSerie(String issuerSerie) {
            IssuerSerie = issuerSerie;
        }

        public String getSerie() {
            return Serie;
        }

        public void setSerie(String serie) {
            Serie = serie;
        }

        public String getIssuerName() {
            return IssuerName;
        }

        public void setIssuerName(String issuerName) {
            IssuerName = issuerName;
        }
    }
}
