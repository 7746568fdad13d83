/*
 * Pairs a string key with a string value and turns a list of such pairs into a plain list holding
 * only their keys or only their values. The static helpers getKeys and getValues both route
 * through toArrayList with one of the two selector constants.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

import java.util.ArrayList;

public class Element {

    /**
     * Selector constants for toArrayList: ELEMENT_KEYS picks each key and ELEMENT_VALUES picks
     * each value.
     */
    public static final int ELEMENT_KEYS = 1;
    public static final int ELEMENT_VALUES = 2;
    private String key;
    private String value;

    public Element(String key, String value) {
        this.setKey(key);
        this.setValue(value);
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns null, not an empty list, when the collection has no elements. If type matches
     * neither constant, the list is still created but stays empty. Order follows the input, and
     * duplicates and null entries are copied as they are.
     */
    public static ArrayList<String> toArrayList(ArrayList<Element> collection, int type) {
        ArrayList<String> arrayList = null;
        if (collection.size() > 0) {
            arrayList = new ArrayList<>();
            for (Element e : collection) {
                if (type == ELEMENT_KEYS) {
                    arrayList.add(e.getKey());
                } else if (type == ELEMENT_VALUES) {
                    arrayList.add(e.getValue());
                }

            }
        }
        return arrayList;
    }

    public static ArrayList<String> getKeys(ArrayList<Element> collection) {
        return toArrayList(collection, ELEMENT_KEYS);
    }

    public static ArrayList<String> getValues(ArrayList<Element> collection) {
        return toArrayList(collection, ELEMENT_VALUES);
    }
}
