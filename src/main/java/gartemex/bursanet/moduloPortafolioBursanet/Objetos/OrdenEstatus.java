/*
 * Status texts for orders, fund operations and transfers, grouped into filter lists that a caller
 * picks by module code. getFiltro always puts "TODAS" first and then appends one or more group
 * lists depending on which DicDetallePortafolio constant name the code matches. Each helper builds
 * a fresh ArrayList on every call, so callers may modify the result without affecting later calls.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

import java.util.ArrayList;

public class OrdenEstatus {

    /**
     * Status texts for capital and money market orders.
     */
    public static final String ESTATUS_ORDEN_CANCELADA = "ORDEN CANCELADA";
    public static final String ESTATUS_ORDEN_VIGENTE = "ORDEN VIGENTE";
    public static final String ESTATUS_ORDEN_CANCELADA_DIAS_ANTERIORES = "ORDEN CANC. DE DIAS ANTERIORES";
    public static final String ESTATUS_ORDEN_ASIGNADA = "ORDEN ASIGNADA";
    public static final String ESTATUS_ORDEN_VENCIDA = "ORDEN VENCIDA";
    public static final String ESTATUS_ORDEN_VENCIDA_DIAS_ANTERIORES = "ORDEN VENCIDA DIAS ANTERIORES";

    /**
     * Status texts for investment fund operations.
     */
    public static final String ESTATUS_ANTICIPADA = "ANTICIPADA";
    public static final String ESTATUS_PROGRAMADA = "PROGRAMADA";
    public static final String ESTATUS_CANCELADA = "CANCELADA";
    public static final String ESTATUS_POR_AUTORIZAR = "POR AUTORIZAR";
    public static final String ESTATUS_POR_SURTIR = "POR SURTIR";
    public static final String ESTATUS_SURTIDA = "SURTIDA";

    /**
     * Status texts for transfers, deposits and withdrawals.
     */
    public static final String ESTATUS_NO_AUTORIZADO = "NO AUTORIZADO";
    public static final String ESTATUS_AFECTACION_CLIENTES_NO_AUTOR = "AFECTACION CLIENTES NO AUTOR";
    public static final String ESTATUS_CANCELADO = "CANCELADO";
    public static final String ESTATUS_DEPOSITO_AUTORIZADO = "DEPOSITO AUTORIZADO";
    public static final String ESTATUS_AFECTACION_CLIENTES_AUTORIZADAS = "AFECTACION CLIENTES AUTORIZADA";
    public static final String ESTATUS_RETIRO_IMPRESO = "RETIRO IMPRESO";
    public static final String ESTATUS_RETIRO_TRANSFERIDO = "RETIRO TRANSFERIDO";
    public static final String ESTATUS_POLIZA_AUTORIZADA = "POLIZA AUTORIZADA";
    public static final String ESTATUS_POR_IMPRIMIR_RETIRO = "POR IMPRIMIR RETIRO";
    public static final String ESTATUS_POR_TRANSFERIR_RETIRO = "POR TRANSFERIR RETIRO";
    public static final String ESTATUS_POLIZA_PENDIENTE_AUTORIZAR = "POLIZA PENDIENTE DE AUTORIZAR";

    /**
     * Placed first in every list from getFiltro to mean no status filter.
     */
    public static final String ESTATUS_TODOS = "TODAS";


    /**
     * Matches filtroModulo against the enum constant names ("TD", "TP", "SD", "MD", "MC"),
     * case-sensitively, and throws NullPointerException on null. Any other code, such as "SR" or
     * "EF", yields only ["TODAS"].
     */
    public static ArrayList<String> getFiltro(String filtroModulo) {
        final ArrayList<String> filtro = new ArrayList<>();
        // Added before any branch so the all option is element 0 whatever the module.
        filtro.add(ESTATUS_TODOS);

        // For "TD" the result has 1 + 11 + 6 + 3 = 21 entries, in the order transfers, funds,
        // markets.
        if (filtroModulo.equals(DicDetallePortafolio.TD.toString())) {

            filtro.addAll(getFiltroTraspaso());
            filtro.addAll(getFiltroFondoInversion());
            filtro.addAll(getFiltroMercados());

        } else if (filtroModulo.equals(DicDetallePortafolio.TP.toString())) {
            // For "TP" the result holds 12 entries: "TODAS" plus the 11 transfer statuses.
            filtro.addAll(getFiltroTraspaso());
        } else if (filtroModulo.equals(DicDetallePortafolio.SD.toString())) {

            // Only "SD" selects fund statuses; "SR" and "SC" fall through to the all-only list.
            // The result has 7 entries.
            filtro.addAll(getFiltroFondoInversion());
        } else if (filtroModulo.equals(DicDetallePortafolio.MD.toString()) || filtroModulo.equals(DicDetallePortafolio.MC.toString())) {

            // MD and MC share the same three market statuses, giving 4 entries.
            filtro.addAll(getFiltroMercados());
        }

        return filtro;
    }


    /**
     * Order here is the order the entries appear in the filter.
     */
    public static ArrayList<String> getFiltroTraspaso() {
        final ArrayList<String> filtroTraspaso = new ArrayList<>();
        filtroTraspaso.add(ESTATUS_NO_AUTORIZADO);
        filtroTraspaso.add(ESTATUS_AFECTACION_CLIENTES_NO_AUTOR);
        filtroTraspaso.add(ESTATUS_CANCELADO);
        filtroTraspaso.add(ESTATUS_DEPOSITO_AUTORIZADO);
        filtroTraspaso.add(ESTATUS_AFECTACION_CLIENTES_AUTORIZADAS);
        filtroTraspaso.add(ESTATUS_RETIRO_IMPRESO);
        filtroTraspaso.add(ESTATUS_RETIRO_TRANSFERIDO);
        filtroTraspaso.add(ESTATUS_POLIZA_AUTORIZADA);
        filtroTraspaso.add(ESTATUS_POR_IMPRIMIR_RETIRO);
        filtroTraspaso.add(ESTATUS_POR_TRANSFERIR_RETIRO);
        filtroTraspaso.add(ESTATUS_POLIZA_PENDIENTE_AUTORIZAR);

        return filtroTraspaso;
    }

    public static ArrayList<String> getFiltroFondoInversion() {
        final ArrayList<String> filtroFONDOS = new ArrayList<>();
        filtroFONDOS.add(ESTATUS_CANCELADA);
        filtroFONDOS.add(ESTATUS_SURTIDA);
        filtroFONDOS.add(ESTATUS_POR_AUTORIZAR);
        filtroFONDOS.add(ESTATUS_POR_SURTIR);
        filtroFONDOS.add(ESTATUS_ANTICIPADA);
        filtroFONDOS.add(ESTATUS_PROGRAMADA);

        return filtroFONDOS;
    }

    /**
     * Only the current, cancelled and assigned order statuses are offered for the markets.
     */
    public static ArrayList<String> getFiltroMercados() {
        final ArrayList<String> filtroMercados = new ArrayList<>();
        filtroMercados.add(ESTATUS_ORDEN_VIGENTE);
        filtroMercados.add(ESTATUS_ORDEN_CANCELADA);
        filtroMercados.add(ESTATUS_ORDEN_ASIGNADA);

        return filtroMercados;
    }
}
