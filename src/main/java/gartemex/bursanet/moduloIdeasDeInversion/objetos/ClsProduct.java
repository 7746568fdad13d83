/*
 * Holds one product as a name and a percentage. Both values are final and fixed by the
 * constructor.
 */
package gartemex.bursanet.moduloIdeasDeInversion.objetos;

public class ClsProduct {

    // Variables
    final String Nombre;
    final double Porcentage;

    // Constructor
    public ClsProduct(String Nombre, double Porcentage) {
        this.Nombre = Nombre;
        this.Porcentage = Porcentage;
    }

    // Métodos
    public String getNombre() { return Nombre; }
    public double getPorcentage() { return Porcentage; }
}
