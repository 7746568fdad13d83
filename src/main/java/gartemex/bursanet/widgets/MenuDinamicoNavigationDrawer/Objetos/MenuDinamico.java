/*
 * Plain data holder for one menu entry: an int icon resource id and three strings, a display name
 * and two tags. Each field has a getter and a setter with no checks, so an unset field reads as 0
 * or null.
 */
package gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer.Objetos;

public class MenuDinamico {

    /**
     * Defaults to 0 until set, and nothing here checks that it names an existing resource.
     */
    private int idResourceIconoMenu;
    private String nombreMenu;
    private String tagMenu;
    private String tagMenuDinamicoBursanet;

    public int getIdResourceIconoMenu() {
        return idResourceIconoMenu;
    }

    public void setIdResourceIconoMenu(int idResourceIconoMenu) {
        this.idResourceIconoMenu = idResourceIconoMenu;
    }

    public String getNombreMenu() {
        return nombreMenu;
    }

    public void setNombreMenu(String nombreMenu) {
        this.nombreMenu = nombreMenu;
    }

    public String getTagMenu() {
        return tagMenu;
    }

    public void setTagMenu(String tagMenu) {
        this.tagMenu = tagMenu;
    }

    public String getTagMenuDinamicoBursanet() {
        return tagMenuDinamicoBursanet;
    }

    public void setTagMenuDinamicoBursanet(String tagMenuDinamicoBursanet) {
        this.tagMenuDinamicoBursanet = tagMenuDinamicoBursanet;
    }
}
