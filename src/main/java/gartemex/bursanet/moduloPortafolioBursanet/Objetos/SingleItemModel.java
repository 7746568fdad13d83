/*
 * Mutable item for a selectable list: a display name, a code string Dic and a selected flag. The
 * no-argument constructor leaves both strings null and selected false, so callers must set them
 * before use.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public class SingleItemModel {

    private String name;
    private String Dic;
    private boolean selected;

    public SingleItemModel(){}

    public SingleItemModel(String name, String dic, boolean selected) {
        this.name = name;
        this.Dic = dic;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDic() {
        return Dic;
    }

    public void setDic(String dic) {
        this.Dic = dic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
