/*
 * Holds one portfolio position for a market, issuer and series. It keeps an integer final position
 * and five monetary figures stored as primitive doubles. The getters and setters for those figures
 * expose Double, so values are boxed on the way out and unboxed on the way in.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

public class SecuritiesPortfolioQuery {

    private String market;
    private String issuer;
    private String serie;
    private int finalPosition;
    /**
     * The five double fields default to 0.0, not null, so an unset figure reads back as 0.0
     * through its Double getter.
     */
    private double virtualCost;
    private double weightedLastPrice;
    private double accumulatedVariance;
    private double valuationLastPrice;
    private double capitalGain;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getIssuer() {
        return issuer;
    }

    /**
     * The parameter name differs from the field, but the value is stored in issuer.
     */
    public void setIssuer(String emisora) {
        this.issuer = emisora;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public int getFinalPosition() {
        return finalPosition;
    }

    public void setFinalPosition(int finalPosition) {
        this.finalPosition = finalPosition;
    }

    public Double getVirtualCost() {
        return virtualCost;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException. The same
     * holds for every Double setter in this class.
     */
    public void setVirtualCost(Double virtualCost) {
        this.virtualCost = virtualCost;
    }

    public Double getWeightedLastPrice() {
        return weightedLastPrice;
    }

    public void setWeightedLastPrice(Double weightedLastPrice) {
        this.weightedLastPrice = weightedLastPrice;
    }

    public Double getAccumulatedVariance() {
        return accumulatedVariance;
    }

    public void setAccumulatedVariance(Double accumulatedVariance) {
        this.accumulatedVariance = accumulatedVariance;
    }

    public Double getValuationLastPrice() {
        return valuationLastPrice;
    }

    public void setValuationLastPrice(Double valuationLastPrice) {
        this.valuationLastPrice = valuationLastPrice;
    }

    public Double getCapitalGain() {
        return capitalGain;
    }

    public void setCapitalGain(Double capitalGain) {
        this.capitalGain = capitalGain;
    }
}
