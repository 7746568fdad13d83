package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Objeto con la información de un Fondo de Inversión
 */
public class Fund implements Parcelable {

    private Issuer issuer;
    /**
     * May be null. writeList accepts null, and readArrayList then returns null rather than an
     * empty list.
     */
    private ArrayList<OperationDateData> operationDatesData;
    private int titlesQty;
    private String price;
    private String anticipatedSell;

    public Fund(){

    }

    /**
     * @return Objeto con la información del Issuer
     */
    public Issuer getIssuer() {
        return issuer;
    }

    public void setIssuer(Issuer issuer) {
        this.issuer = issuer;
    }

    /**
     * @return Lista con la información de las fechas de operación
     */
    public ArrayList<OperationDateData> getOperationDatesData() {
        return operationDatesData;
    }

    public void setOperationDatesData(ArrayList<OperationDateData> operationDatesData) {
        this.operationDatesData = operationDatesData;
    }

    /**
     * @return Precio
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @return Venta anticipada
     */
    public String getAnticipatedSell() {
        return anticipatedSell;
    }

    public void setAnticipatedSell(String anticipatedSell) {
        this.anticipatedSell = anticipatedSell;
    }

    /**
     * @return El número de titulos del Fondo
     */
    public int getTitlesQty() {
        return titlesQty;
    }

    public void setTitlesQty(int titlesQty) {
        this.titlesQty = titlesQty;
    }

    /**
     * Nested objects are read with their own class loaders so the framework can locate their
     * CREATOR fields.
     */
    public Fund(Parcel in) {
        // A null issuer written by writeParcelable is read back as null.
        issuer = in.readParcelable(Issuer.class.getClassLoader());
        // Elements come back as OperationDateData only because that class loader is supplied here.
        operationDatesData = in.readArrayList(OperationDateData.class.getClassLoader());
        titlesQty = in.readInt();
        price = in.readString();
        anticipatedSell = in.readString();
    }

    public static final Creator<Fund> CREATOR = new Creator<Fund>() {
        @Override
        public Fund createFromParcel(Parcel in) {
            return new Fund(in);
        }

        @Override
        public Fund[] newArray(int size) {
            return new Fund[size];
        }
    };

    /**
     * Field order here must match Fund(Parcel) one to one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(issuer,flags);
        // Written as a list so that readArrayList can read it back
        dest.writeList(operationDatesData);
        dest.writeInt(titlesQty);
        dest.writeString(price);
        dest.writeString(anticipatedSell);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
