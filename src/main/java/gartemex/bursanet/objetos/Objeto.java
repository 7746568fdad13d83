/*
 * Parcelable holder of the five public fields id, valor, tipo, tag and lvl, so instances can be
 * put in Intents and Bundles.
 */
package gartemex.bursanet.objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class Objeto implements Parcelable {
    public int id;
    public String valor;
    public int tipo;
    public String tag;
    public String lvl;

    protected Objeto(Parcel in) {
        id = in.readInt();
        valor = in.readString();
        tipo = in.readInt();
        tag = in.readString();
        lvl = in.readString();
    }

    public Objeto() {}

    public static final Creator<Objeto> CREATOR = new Creator<Objeto>() {
        @Override
        public Objeto createFromParcel(Parcel in) {
            return new Objeto(in);
        }

        @Override
        public Objeto[] newArray(int size) {
            return new Objeto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes int, string, int, string, string in the same order the Parcel constructor reads
        // them back; the two must change together or the values land in the wrong fields.
        dest.writeInt(id);
        dest.writeString(valor);
        dest.writeInt(tipo);
        dest.writeString(tag);
        dest.writeString(lvl);
    }
}
