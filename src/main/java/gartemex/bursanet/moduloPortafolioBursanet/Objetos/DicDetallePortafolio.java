/*
 * Two-letter codes for portfolio sections, each carrying the display title returned by getTitulo.
 * OrdenEstatus.getFiltro compares incoming strings against these constant names, not against the
 * titles.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public enum DicDetallePortafolio {
    MC("MERCADO CAPITALES"),
    MD("MERCADO DINERO"),
    SD("FONDOS DE DEUDA"),
    SR("FONDOS DE RENTA VARIABLE"),
    SC("FONDOS DE COBERTURA"),
    /**
     * OP and OL share the same title, so a title does not identify a single constant.
     */
    OP("ÓRDENES POR LIQUIDAR"),
    OL("ÓRDENES POR LIQUIDAR"),
    EF("EFECTIVO"),
    TD("TODOS"),
    TP("TRASPASO");

    final String titulo;

    DicDetallePortafolio(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulo() {
        return titulo;
    }
}
