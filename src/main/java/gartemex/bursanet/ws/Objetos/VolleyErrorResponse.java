package gartemex.bursanet.ws.Objetos;

/**
 * A failed request as the screens show it: a result code (HTTP status or
 * ConfiguracionWebService.CODIGO_ERROR) and a message. Callers read the public fields.
 */
public class VolleyErrorResponse {

    public int result;
    public String mensaje;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
