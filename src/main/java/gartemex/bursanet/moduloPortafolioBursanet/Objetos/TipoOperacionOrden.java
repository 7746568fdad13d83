/*
 * Integer codes for the operation type filter, with a helper that turns an operation name into one
 * of them. Anything unrecognised maps to 0, the all filter.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public final class TipoOperacionOrden {
    public static final int FILTRO_TODOS = 0;
    public static final int FILTRO_COMPRA = 1;
    public static final int FILTRO_VENTA = 2;
    public static final int FILTRO_DEPOSITO = 3;
    public static final int FILTRO_RETIRO = 4;


    /**
     * Lowercases the input and matches exact words, so "VENTA" gives 2 and "Deposito" gives 3. No
     * trimming happens, so " compra" falls to 0, as does the accented "depósito". A null input
     * also returns 0 instead of throwing.
     */
    public static int getTipoOperacion(String operacion) {
        if (operacion != null) {
            switch (operacion.toLowerCase()){
                case "compra":
                    return FILTRO_COMPRA;
                case "venta":
                    return FILTRO_VENTA;
                case "deposito":
                    return FILTRO_DEPOSITO;
                case "retiro":
                    return FILTRO_RETIRO;
                default:
                    return FILTRO_TODOS;
            }

        } else {
            return FILTRO_TODOS;
        }
    }
}
