/*
 * Describes one investment fund as shown to the user: name, series, last price, and returns over
 * one, three and five years. It also holds a family classification code with its descriptions,
 * plus a flag kept only in memory. The setters fill it, and writeToParcel and the Parcel
 * constructor, reached through CREATOR, carry it between Android components. Both methods handle
 * nine fields in one fixed order of strings, doubles, an int and more strings; the flag is not
 * among them.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto que almacena la información de los Fondos de Inversión del Usuario
 *
 */
public class Investment implements Parcelable {

    private String issuerName;
    private String serie;
    /**
     * Primitive fields stay 0 until set, so an unset price or return looks the same as a real
     * zero.
     */
    private double lastPrice;
    private double return365;
    private double return3Years;
    private double return5Years;
    /**
     * A numeric code that goes with familyFundClassificationDesc. The two are set separately, and
     * nothing here keeps them consistent.
     */
    private int familyFundClassification;
    private String familyFundClassificationDesc;
    private String familyFundDescription;
    /**
     * Held only in memory. writeToParcel leaves it out, so an instance rebuilt from a Parcel
     * starts with false.
     */
    private boolean estaPresionada;

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getReturn365() {
        return return365;
    }

    public void setReturn365(double return365) {
        this.return365 = return365;
    }

    public double getReturn3Years() {
        return return3Years;
    }

    public void setReturn3Years(double return3Years) {
        this.return3Years = return3Years;
    }

    public double getReturn5Years() {
        return return5Years;
    }

    public void setReturn5Years(double return5Years) {
        this.return5Years = return5Years;
    }

    public int getFamilyFundClassification() {
        return familyFundClassification;
    }

    public void setFamilyFundClassification(int familyFundClassification) {
        this.familyFundClassification = familyFundClassification;
    }

    public String getFamilyFundClassificationDesc() {
        return familyFundClassificationDesc;
    }

    public void setFamilyFundClassificationDesc(String familyFundClassificationDesc) {
        this.familyFundClassificationDesc = familyFundClassificationDesc;
    }

    public String getFamilyFundDescription() {
        return familyFundDescription;
    }

    public void setFamilyFundDescription(String familyFundDescription) {
        this.familyFundDescription = familyFundDescription;
    }

    public boolean isEstaPresionada() {
        return estaPresionada;
    }

    public void setEstaPresionada(boolean estaPresionada) {
        this.estaPresionada = estaPresionada;
    }

    public Investment(){

    }

    /**
     * Reads nine values in the order writeToParcel writes them: two strings, four doubles, one
     * int, two strings. Changing a field's type means changing its read and its write together.
     * Reading a double where an int was written misaligns every value after it.
     */
    public Investment(Parcel in) {
        issuerName = in.readString();
        serie = in.readString();
        lastPrice = in.readDouble();
        return365 = in.readDouble();
        return3Years = in.readDouble();
        return5Years = in.readDouble();
        familyFundClassification = in.readInt();
        familyFundClassificationDesc = in.readString();
        familyFundDescription = in.readString();
    }

    public static final Creator<Investment> CREATOR = new Creator<Investment>() {
        @Override
        public Investment createFromParcel(Parcel in) {
            return new Investment(in);
        }

        @Override
        public Investment[] newArray(int size) {
            return new Investment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issuerName);
        dest.writeString(serie);
        dest.writeDouble(lastPrice);
        dest.writeDouble(return365);
        dest.writeDouble(return3Years);
        dest.writeDouble(return5Years);
        dest.writeInt(familyFundClassification);
        dest.writeString(familyFundClassificationDesc);
        dest.writeString(familyFundDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
