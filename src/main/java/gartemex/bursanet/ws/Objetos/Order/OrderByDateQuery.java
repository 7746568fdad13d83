package gartemex.bursanet.ws.Objetos.Order;

/**
 * One entry of an orders-by-date answer: its issuer, the order's detail (Orders) and the order.
 */
public class OrderByDateQuery {

    private final Issuer issuer;
    private final Orders orders;
    private final Order order;

    public OrderByDateQuery(Issuer issuer, Orders orders, Order order) {
        this.issuer = issuer;
        this.orders = orders;
        this.order = order;
    }

    public Issuer getIssuer() {
        return issuer;
    }

    public Orders getOrders() {
        return orders;
    }

    public Order getOrder() {
        return order;
    }
}
