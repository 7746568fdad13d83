/*
 * Keeps a list of order types, each a short key with a description; the list stays null until
 * setOrderTypeCatalogData is called.
 */
package gartemex.bursanet.ws.Objetos;

import java.util.List;

public class OrderTypeCatalog {

    private List<OrderType> orderTypeCatalogData;

    /**
     * OrderType is a non-static inner class, so it needs this catalog as its enclosing instance.
     * The new entry is returned, not added to the list.
     */
    public OrderType orderTypeBuilder(String shortKey, String description) {
        return new OrderType(shortKey, description);
    }

    public List<OrderType> getOrderTypeCatalogData() {
        return orderTypeCatalogData;
    }

    public void setOrderTypeCatalogData(List<OrderType> orderTypeCatalogData) {
        this.orderTypeCatalogData = orderTypeCatalogData;
    }

    public class OrderType {
        private String shortKey;
        private String description;


        public OrderType(String shortKey, String description) {
            setShortKey(shortKey);
            setDescription(description);
        }

        public OrderType() {
        }

        public String getShortKey() {
            return shortKey;
        }

        public void setShortKey(String shortKey) {
            this.shortKey = shortKey;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
