/*
 * Wraps a response holding an int result, a message and a list of OutBondMarketBands, and parcels
 * the whole tree. Each OutBondMarketBands in turn writes its own list of BondMarketBandsData, so
 * one writeToParcel call here serializes every band. Reads and writes keep the same order: result,
 * message, list.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Emisoras implements Parcelable {
    int result;
    String mensaje;
    ArrayList<OutBondMarketBands> outBondMarketBandsList;

    protected Emisoras(Parcel in) {
        result = in.readInt();
        mensaje = in.readString();
        outBondMarketBandsList = in.createTypedArrayList(OutBondMarketBands.CREATOR);
    }

    public static final Creator<Emisoras> CREATOR = new Creator<Emisoras>() {
        @Override
        public Emisoras createFromParcel(Parcel in) {
            return new Emisoras(in);
        }

        @Override
        public Emisoras[] newArray(int size) {
            return new Emisoras[size];
        }
    };

    public Emisoras() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(mensaje);
        // writeTypedList writes the list size and then each element through that element's
        // writeToParcel. A null list is marked so that createTypedArrayList in the constructor
        // returns null rather than an empty list.
        dest.writeTypedList(outBondMarketBandsList);
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller change this
     * object.
     */
    public ArrayList<OutBondMarketBands> getOutBondMarketBandsList() {
        return outBondMarketBandsList;
    }

    public void setOutBondMarketBandsList(ArrayList<OutBondMarketBands> outBondMarketBandsList) {
        this.outBondMarketBandsList = outBondMarketBandsList;
    }
}
