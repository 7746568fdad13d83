/*
 * Immutable record for one portfolio movement, carrying its product name, number of titles, dates,
 * cost, charge and credit amounts, folio, currency, descriptions, movement type, market type and
 * movement key. All values are set once in the constructor and read back through getters; nothing
 * here computes, converts or validates them.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public class ClsMovimientosPortafolio {

    /**
     * These fields have package visibility and are final, so other classes in this package can
     * read them directly, bypassing the getters.
     */
    final int MovementKey;
    final String MarketType;
    final String MovementType; /* Tipo de Movimiento */

    final String Fecha_Header;
    /**
     * Cost is kept as text while Cargo and Abono are numeric, so any arithmetic on the cost needs
     * its own parsing.
     */
    final String Costo;
    final String descripcion;
    /**
     * Amounts are double, so values carry binary rounding. Keep this in mind before summing them or
     * comparing them for equality.
     */
    final double Cargo;
    final double Abono;
    final String Fecha;
    final String Folio;
    final String USD; /* Tipo de Moneda */
    final String operacion_description;
    /**
     * Nombre and Titulos are the only private fields, so outside code can reach them only through
     * getNombre and getTitulos.
     */
    private final String Nombre; /* Descripcion del producto */
    /**
     * A float holds roughly seven significant decimal digits, so a large title count may not be
     * stored exactly.
     */
    private final float Titulos;

    /**
     * The parameter order differs from the field declaration order (name and titles first, key
     * last), and most parameters are Strings, so swapped arguments compile silently; match each
     * call to this list.
     */
    public ClsMovimientosPortafolio(
            String Nombre,
            float Titulos,
            String Fecha_Header,
            String Costo,
            String descripcion,
            double Cargo,
            double Abono,
            String Fecha,
            String Folio,
            String USD,
            String operacion_description,
            String MovementType,
            String marketType,
            int MovementKey
    ) {
        this.Nombre = Nombre;
        this.Titulos = Titulos;
        this.Fecha_Header = Fecha_Header;
        this.Costo = Costo;
        this.descripcion = descripcion;
        this.Cargo = Cargo;
        this.Abono = Abono;
        this.Fecha = Fecha;
        this.Folio = Folio;
        this.USD = USD;
        this.operacion_description = operacion_description;
        this.MovementType = MovementType;
        this.MarketType = marketType;
        this.MovementKey = MovementKey;
    }

    public int getMovementKey() {
        return MovementKey;
    }

    public String getMarketType() {
        return MarketType;
    }

    public String getMovementType() {
        return MovementType;
    }

    public String getNombre() {
        return Nombre;
    }

    public float getTitulos() {
        return Titulos;
    }

    public String getFecha_Header() {
        return Fecha_Header;
    }

    public String getCosto() {
        return Costo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public double getCargo() {
        return Cargo;
    }

    public double getAbono() {
        return Abono;
    }

    public String getFecha() {
        return Fecha;
    }

    public String getFolio() {
        return Folio;
    }

    public String getUSD() {
        return USD;
    }

    public String getOperacion_description() {
        return operacion_description;
    }
}
