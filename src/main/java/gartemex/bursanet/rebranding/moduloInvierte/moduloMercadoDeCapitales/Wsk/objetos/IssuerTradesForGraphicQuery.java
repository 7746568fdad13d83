package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

/**
 * One chart point: a trading date and the issuer's closing price on that date.
 */
public class IssuerTradesForGraphicQuery {

    private String date;
    private double endOfDayPrice;

    public IssuerTradesForGraphicQuery(String date, double endOfDayPrice) {
        this.date = date;
        this.endOfDayPrice = endOfDayPrice;
    }

    public String getDate() {
        return date;
    }

    public double getEndOfDayPrice() {
        return endOfDayPrice;
    }

}
