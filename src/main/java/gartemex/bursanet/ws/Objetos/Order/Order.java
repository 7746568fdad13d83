/*
 * Immutable value holder: all four fields are final and assigned only in the constructor, and the
 * getters return them as stored.
 */
package gartemex.bursanet.ws.Objetos.Order;

/**
 * The order part of an orders-by-date entry: reference (folio), amount, status and description.
 */
public class Order {

    private final String orderReference;
    private final double amount;
    private final String status;
    private final String description;

    /**
     * No checks are made, so null strings and any amount, zero or negative included, are kept as
     * given.
     */
    public Order(String orderReference, double amount, String status, String description) {
        this.orderReference = orderReference;
        this.amount = amount;
        this.status = status;
        this.description = description;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
