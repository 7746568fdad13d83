/*
 * Pairs a fund's name with its series and passes them between Android components as a Parcel. Fund
 * embeds it in its own Parcel through writeParcelable.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto con el nombre y la serie del Fondo
 */
public class Issuer implements Parcelable {

    private String issuerName;
    private String serie;

    public Issuer(){

    }

    /**
     * @return Nombre del Fondo
     */
    public String getIssuerName(){
        return issuerName;
    }

    public void setIssuerName(String issuerName){
        this.issuerName = issuerName;
    }

    /**
     * @return Serie del Fondo
     */
    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
       this.serie = serie;
    }

    /**
     * Reads the name, then the series, matching writeToParcel. Both are strings, so swapping
     * either side would silently exchange the two values. A null comes back as null.
     */
    public Issuer(Parcel in) {
        issuerName = in.readString();
        serie = in.readString();
    }

    /**
     * readParcelable finds this field when a Fund is rebuilt and uses it to recreate the embedded
     * issuer.
     */
    public static final Creator<Issuer> CREATOR = new Creator<Issuer>() {
        @Override
        public Issuer createFromParcel(Parcel in) {
            return new Issuer(in);
        }

        @Override
        public Issuer[] newArray(int size) {
            return new Issuer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issuerName);
        dest.writeString(serie);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
