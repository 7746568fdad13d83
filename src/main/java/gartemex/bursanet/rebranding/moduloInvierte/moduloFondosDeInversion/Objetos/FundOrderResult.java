/*
 * Holds the outcome of a fund order: three reference strings, the selling and buying fund
 * sections, and an account CLABE. Android moves it between components as a Parcel. The nested
 * IssuerSeller and IssuerBuyer objects are written with writeParcelable, which stores their class
 * along with their data. For that reason the Parcel constructor reads them back using those
 * classes' loaders. Fields are read in the same order they are written: three references, seller,
 * buyer, CLABE.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto con el resultado de la Orden
 *
 */
public class FundOrderResult implements Parcelable {

    private String firstOrderReference;
    private String secondOrderReference;
    private String retirementReference;
    /**
     * May be null. writeParcelable then records a null marker, and readParcelable returns null.
     */
    private IssuerSeller issuerSeller;
    private IssuerBuyer issuerBuyer;
    private String clabe;

    public FundOrderResult(){

    }

    /**
     * @return Referencia de la primera Orden
     */
    public String getFirstOrderReference() {
        return firstOrderReference;
    }

    public void setFirstOrderReference(String firstOrderReference) {
        this.firstOrderReference = firstOrderReference;
    }

    /**
     * @return Referencia de la segunda Orden
     */
    public String getSecondOrderReference() {
        return secondOrderReference;
    }

    public void setSecondOrderReference(String secondOrderReference) {
        this.secondOrderReference = secondOrderReference;
    }

    /**
     * @return Referencia del retiro
     */
    public String getRetirementReference() {
        return retirementReference;
    }

    public void setRetirementReference(String retirementReference) {
        this.retirementReference = retirementReference;
    }

    /**
     * @return Objeto de la clase IssuerSeller el cual contendra la información del Fondo de venta
     */
    public IssuerSeller getIssuerSeller() {
        return issuerSeller;
    }

    public void setIssuerSeller(IssuerSeller issuerSeller) {
        this.issuerSeller = issuerSeller;
    }

    /**
     * @return Objeto de la clase IssuerBuyer el cual contendra la información del Fondo de compra
     */
    public IssuerBuyer getIssuerBuyer() {
        return issuerBuyer;
    }

    public void setIssuerBuyer(IssuerBuyer issuerBuyer) {
        this.issuerBuyer = issuerBuyer;
    }

    /**
     * @return La clabe de la cuenta
     */
    public String getClabe() {
        return clabe;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    /**
     * Mirrors writeToParcel: three strings, two parcelables, one string. A field added to one
     * method must go in at the same position in the other. Each nested type must also rebuild
     * itself from exactly what it wrote, or every later field here reads the wrong bytes.
     */
    public FundOrderResult(Parcel in) {
        firstOrderReference = in.readString();
        secondOrderReference = in.readString();
        retirementReference = in.readString();
        issuerSeller = in.readParcelable(IssuerSeller.class.getClassLoader());
        issuerBuyer = in.readParcelable(IssuerBuyer.class.getClassLoader());
        clabe = in.readString();
    }

    public static final Creator<FundOrderResult> CREATOR = new Creator<FundOrderResult>() {
        @Override
        public FundOrderResult createFromParcel(Parcel in) {
            return new FundOrderResult(in);
        }

        @Override
        public FundOrderResult[] newArray(int size) {
            return new FundOrderResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstOrderReference);
        dest.writeString(secondOrderReference);
        dest.writeString(retirementReference);
        // flags is passed on so the nested objects are written in the same context as this one.
        dest.writeParcelable(issuerSeller,flags);
        dest.writeParcelable(issuerBuyer,flags);
        dest.writeString(clabe);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
