/*
 * Portfolio menu options; their constant names double as the string tags that onItemSelected
 * parses back.
 */
package gartemex.bursanet.moduloPortafolioBursanet;

public enum PortafolioEnum {

    RESUMEN_PORTAFOLIO,
    DETALLE_PORTAFOLIO,
    PODER_COMPRA,
    EFECTIVO,
    MOVIMIENTOS_PORTAFOLIO,
    ORDENES_PORTAFOLIO,
    ESTADOS_CUENTA,
    MOVIMIENTOS_PORTAFOLIO_MAIN,
    ORDENES_PORTAFOLIO_MAIN


}
