/*
 * Immutable holder for one row of portfolio detail: twelve values are set once by the constructor
 * and handed back unchanged by the getters. Every field is typed Object, so callers must cast or
 * convert each value themselves. The class does no parsing, formatting, validation or null
 * checking of its own.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public class ClsDetallePortafolio {

    /**
     * All fields are final and assigned only in the constructor, so an instance cannot change
     * after creation, although a mutable object passed in could still be changed by whoever holds
     * it.
     */
    private final Object market;
    private final Object issuer;
    private final Object serie;
    private final Object finalPosition;
    private final Object virtualCost;
    private final Object weightedLastPrice;
    private final Object accumulatedVariance;
    private final Object valuationLastPrice;
    private final Object capitalGain;
    private final Object yesterDayPrice;
    private final Object costValue;
    private final Object priceVar;


    /**
     * Arguments are assigned purely by position, and since all twelve are Object, passing two of
     * them in swapped order compiles and runs without any error; keep the call sites in this exact
     * order.
     */
    public ClsDetallePortafolio(Object market, Object issuer, Object serie,
                                Object finalPosition, Object virtualCost, Object weightedLastPrice,
                                Object accumulatedVariance, Object valuationLastPrice, Object capitalGain,
                                Object yesterDayPrice, Object costValue, Object priceVar) {
        this.market = market;
        this.issuer = issuer;
        this.serie = serie;
        this.finalPosition = finalPosition;
        this.virtualCost = virtualCost;
        this.weightedLastPrice = weightedLastPrice;
        this.accumulatedVariance = accumulatedVariance;
        this.valuationLastPrice = valuationLastPrice;
        this.capitalGain = capitalGain;
        this.yesterDayPrice = yesterDayPrice;
        this.costValue = costValue;
        this.priceVar = priceVar;
    }

    public Object getMarket() {
        return market;
    }

    public Object getIssuer() {
        return issuer;
    }

    public Object getSerie() {
        return serie;
    }

    public Object getFinalPosition() {
        return finalPosition;
    }

    public Object getVirtualCost() {
        return virtualCost;
    }

    public Object getWeightedLastPrice() {
        return weightedLastPrice;
    }

    public Object getAccumulatedVariance() {
        return accumulatedVariance;
    }

    public Object getValuationLastPrice() {
        return valuationLastPrice;
    }

    public Object getCapitalGain() {
        return capitalGain;
    }

    public Object getYesterDayPrice() {
        return yesterDayPrice;
    }

    public Object getCostValue() {
        return costValue;
    }

    public Object getPriceVar() {
        return priceVar;
    }
}
