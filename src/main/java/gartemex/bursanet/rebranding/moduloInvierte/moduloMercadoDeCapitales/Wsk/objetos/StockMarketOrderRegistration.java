package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

/**
 * A registered share order: its folio and the date and time the back end recorded it.
 */
public class StockMarketOrderRegistration {

    private String operationReference;
    private String operationDateTime;

    public StockMarketOrderRegistration(String operationReference, String operationDateTime) {
        this.operationReference = operationReference;
        this.operationDateTime = operationDateTime;
    }

    public String getOperationReference() {
        return operationReference;
    }

    public String getOperationDateTime() {
        return operationDateTime;
    }

}
