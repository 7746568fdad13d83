package gartemex.bursanet.ws.Objetos;

/**
 * Answer of inicio/passCodeChallengeByClientValidation: result code, message and whether the
 * pass code was accepted.
 */
public class PassCodeChallengeByClientValidation {

    private int result;
    private String mensaje;
    private boolean passCodeAvailable;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setPassCodeAvailable(boolean passCodeAvailable) {
        this.passCodeAvailable = passCodeAvailable;
    }
}
