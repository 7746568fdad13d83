package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

/**
 * An issuer's general information: a short description, the full text and the issuer's web page.
 */
public class IssuerGeneralInfoQuery {

    private String description;
    private String fullDescription;
    private String url;

    public IssuerGeneralInfoQuery(String description, String fullDescription, String url) {
        this.description = description;
        this.fullDescription = fullDescription;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public String getUrl() {
        return url;
    }

}
