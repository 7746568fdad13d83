/*
 * Immutable pair set once in the constructor and read back unchanged through its getters.
 */
package gartemex.bursanet.ws.Objetos.Order;

/**
 * Issuer of an order: name and series.
 */
public class Issuer {

    private final String issuerName;
    private final String serie;

    public Issuer(String issuerName, String serie) {
        this.issuerName = issuerName;
        this.serie = serie;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getSerie() {
        return serie;
    }
}
