/*
 * Holds an issuer name and series for one order row and passes them between Android components as
 * a Parcelable, always writing and reading the two strings in the same fixed order.
 */
package gartemex.bursanet.ws.Ordenes.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class Issuer implements Parcelable
{
    private String issuerName;
    private String serie;

    public Issuer(){}
    /**
     * Reads issuerName then serie, the order writeToParcel writes them; swapping either side would
     * put the series into the name.
     */
    public Issuer(Parcel in)
    {
        issuerName  = in.readString();
        serie       = in.readString();
    }
    public String getIssuerName()
    {
        return issuerName;
    }
    public void setIssuerName(String issuerName)
    {
        this.issuerName = issuerName;
    }
    public String getSerie()
    {
        return serie;
    }
    public void setSerie(String serie)
    {
        this.serie = serie;
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int i)
    {
        dest.writeString(issuerName);
        dest.writeString(serie);
    }
    public static final Creator<Issuer> CREATOR = new Creator<Issuer>()
    {
        public Issuer createFromParcel(Parcel in) {return new Issuer(in);}
        public Issuer[] newArray(int size) {return new Issuer[size];}
    };
}
