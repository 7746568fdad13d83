/*
 * Integer codes for the order module filter, with 0 meaning all modules and 1 to 4 naming
 * transfer, investment fund, money market and capital market.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public final class TipoModuloOrden {
    public static final int TODOS = 0;
    public static final int TRANSFERENCIA = 1;
    public static final int FONDO_INVERSION = 2;
    public static final int MERCADO_DINERO = 3;
    public static final int MERCADO_CAPITALES = 4;
}
