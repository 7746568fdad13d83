/*
 * Holds a stock order's contract, issuer, movement, title quantity and unit price, plus an
 * attached cost breakdown held in the inner OrderQuotation. The inner class is non-static, so each
 * breakdown is tied to an enclosing instance. orderQuotationBuilder creates one, but only
 * setOrderQuotation attaches it, so both calls are needed before getOrderQuotation returns
 * something other than null.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

public class StockMarketOrderQuotation {

    private String contractNumber;
    private String issuerName;
    private String movement;
    private int titlesQty;
    private double price;
    private OrderQuotation orderQuotation;

    /**
     * Returns a new OrderQuotation bound to this instance without storing it. To keep it, pass the
     * result to setOrderQuotation.
     */
    public OrderQuotation orderQuotationBuilder(double operationFeeAmount, double netAmount, double vat) {
        return new OrderQuotation(operationFeeAmount, netAmount, vat);
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getMovement() {
        return movement;
    }

    public void setMovement(String movement) {
        this.movement = movement;
    }

    public int getTitlesQty() {
        return titlesQty;
    }

    public void setTitlesQty(int titlesQty) {
        this.titlesQty = titlesQty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public OrderQuotation getOrderQuotation() {
        return orderQuotation;
    }

    public void setOrderQuotation(OrderQuotation orderQuotation) {
        this.orderQuotation = orderQuotation;
    }

    /**
     * As an inner, non-static class, it can only be constructed from an enclosing
     * StockMarketOrderQuotation, either through orderQuotationBuilder or with outer.new
     * OrderQuotation(...).
     */
    public class OrderQuotation {

        private double operationFeeAmount; //Monto Comision
        private double netAmount; //Monto Neto
        private double vat; //Iva

        public OrderQuotation(double operationFeeAmount, double netAmount, double vat) {
            this.setOperationFeeAmount(operationFeeAmount);
            this.setNetAmount(netAmount);
            this.setVat(vat);
        }

        /**
         * Leaves all three amounts at 0.0 until the setters are called.
         */
        public OrderQuotation() {

        }

        public double getOperationFeeAmount() {
            return operationFeeAmount;
        }

        public void setOperationFeeAmount(double operationFeeAmount) {
            this.operationFeeAmount = operationFeeAmount;
        }

        public double getNetAmount() {
            return netAmount;
        }

        public void setNetAmount(double netAmount) {
            this.netAmount = netAmount;
        }

        public double getVat() {
            return vat;
        }

        public void setVat(double vat) {
            this.vat = vat;
        }
    }
}
