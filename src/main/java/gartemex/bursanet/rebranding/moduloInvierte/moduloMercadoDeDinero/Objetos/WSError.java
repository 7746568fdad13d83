package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

/**
 * An error met while reading a money-market answer: its code and message.
 */
public class WSError {

    private int codigo;
    private String mensaje;

    public WSError(int codigo, String mensaje) {
        this.codigo = codigo;
        this.mensaje = mensaje;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getMensaje() {
        return mensaje;
    }

}
