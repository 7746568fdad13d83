/*
 * Holds a named group of products with a percentage and a position index. The name, percentage and
 * product list can be replaced through setters after construction, but the index is fixed once the
 * group is built.
 */
package gartemex.bursanet.moduloIdeasDeInversion.objetos;

import java.util.List;

public class ClsGrupoProductos {

    // Variables
    String NombreGrupo;
    double Percentage;
    List<ClsProduct> products;
    /**
     * Final, unlike the other fields, so a group keeps the position it was created with even when
     * its name, percentage or products change.
     */
    final int index;

    // Constructor
    public ClsGrupoProductos(String NombreGrupo, List<ClsProduct> products, double Percentage, int index) {
        this.NombreGrupo = NombreGrupo;
        this.products = products;
        this.Percentage = Percentage;
        this.index = index;
    }

    // Métodos
    public int getIndex() { return index; }
    public double getPercentage() { return Percentage; }
    public String getNombreGrupo() {
        return NombreGrupo;
    }
    public List<ClsProduct> getProducts() {
        return products;
    }

    public void setNombreGrupo(String nombreGrupo) {
        NombreGrupo = nombreGrupo;
    }

    public void setPercentage(double percentage) {
        Percentage = percentage;
    }

    public void setProducts(List<ClsProduct> products) {
        this.products = products;
    }
}
