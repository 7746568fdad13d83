/*
 * Holds one investment strategy: its type name, its portfolio type and a table of product groups.
 * All three fields are final and set only by the constructor. The getter returns the same list
 * reference the constructor received.
 */
package gartemex.bursanet.moduloIdeasDeInversion.objetos;

import java.util.List;

public class ClsEstrategia {

    // Variables
    final String NombreTipoEstrategia;
    final String tipoPortafolio;
    final List<ClsGrupoProductos> tabla;

    // Constructor
    public ClsEstrategia(String NombreTipoEstrategia, String tipoPortafolio, List<ClsGrupoProductos> tabla) {
        this.NombreTipoEstrategia = NombreTipoEstrategia;
        this.tipoPortafolio = tipoPortafolio;
        this.tabla = tabla;
    }

    // Métodos
    public String getNombreTipoEstrategia() { return NombreTipoEstrategia; }
    public String getTipoPortafolio() { return tipoPortafolio; }
    public List<ClsGrupoProductos> getTabla() { return tabla; }
}
