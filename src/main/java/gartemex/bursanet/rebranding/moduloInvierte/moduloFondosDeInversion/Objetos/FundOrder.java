package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto para el almacenamiento de la Orden, con los datos del Fondo vendedor,
 * del Fondo comprador y la Clabe
 */
public class FundOrder implements Parcelable {

    private IssuerSeller issuerSeller;
    private IssuerBuyer issuerBuyer;
    private String clabe;

    public FundOrder(){

    }

    /**
     * @return Sección del Objeto para el caso de Emisor Vendedor
     */
    public IssuerSeller getIssuerSeller() {
        return issuerSeller;
    }

    public void setIssuerSeller(IssuerSeller issuerSeller) {
        this.issuerSeller = issuerSeller;
    }

    /**
     * @return Sección del Objeto donde se almacenan los datos del Fondo Comprador
     */
    public IssuerBuyer getIssuerBuyer() {
        return issuerBuyer;
    }

    public void setIssuerBuyer(IssuerBuyer issuerBuyer) {
        this.issuerBuyer = issuerBuyer;
    }

    /**
     * @return Clabe de la cuenta
     */
    public String getClabe() {
        return clabe;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    /**
     * Seller, then buyer, then clabe, the same sequence writeToParcel writes. Each nested object
     * uses its own class loader to find its CREATOR. A null seller or buyer is written and
     * restored as null.
     */
    public FundOrder(Parcel in) {
        issuerSeller = in.readParcelable(IssuerSeller.class.getClassLoader());
        issuerBuyer = in.readParcelable(IssuerBuyer.class.getClassLoader());
        clabe = in.readString();
    }

    public static final Creator<FundOrder> CREATOR = new Creator<FundOrder>() {
        @Override
        public FundOrder createFromParcel(Parcel in) {
            return new FundOrder(in);
        }

        @Override
        public FundOrder[] newArray(int size) {
            return new FundOrder[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor breaks every previously written
        // parcel.
        dest.writeParcelable(issuerSeller,flags);
        dest.writeParcelable(issuerBuyer,flags);
        dest.writeString(clabe);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
