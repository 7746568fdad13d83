package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

/**
 * One row of the day's order list, already formatted for display: the money-market row
 * (moduloMercadoDeDinero.Objetos.OrdenLista, clicked marks the row whose detail is open) plus
 * the issuer.
 */
public class OrdenLista extends gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OrdenLista {

    private String emisora;

    public String getEmisora() {
        return emisora;
    }

    public void setEmisora(String emisora) {
        this.emisora = emisora;
    }

}
