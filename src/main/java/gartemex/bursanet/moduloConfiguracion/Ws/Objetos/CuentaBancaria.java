package gartemex.bursanet.moduloConfiguracion.Ws.Objetos;

/**
 * One destination account of the broker (out_BrokerDestinationAccountQuery.accounts): the bank,
 * its branch, the account number, the CLABE and the type ("1" referenced deposits, "2"
 * non-referenced deposits, "3" SPEI transfers).
 */
public class CuentaBancaria {
    private String id;
    private String banco;
    private String tipo;
    private String clabe;
    private String sucursal;
    private String cuenta;

    public CuentaBancaria() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getClabe() {
        return clabe;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public String getSucursal() {
        return sucursal;
    }

    public void setSucursal(String sucursal) {
        this.sucursal = sucursal;
    }

    public String getCuenta() {
        return cuenta;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }
}
