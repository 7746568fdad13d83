/*
 * Holds the ten text fields of a destination bank account and lets them travel between Android
 * components as a Parcelable. Values go in through the no-argument constructor and the setters.
 * writeToParcel flattens them, and the Parcel constructor rebuilds them through CREATOR. Both walk
 * the fields in the same fixed order, so that order is the wire format.
 */
package gartemex.bursanet.moduloTransferencias.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class BankAccount implements Parcelable {

    private String destinationAccountType;
    private String bankName;
    private String beneficiaryName;
    private String beneficiaryLastName;
    private String email;
    private String taxRegime;
    private String destChannelAccount;
    private String alias;
    /**
     * Kept as text, not a number, so the amount is parceled and returned exactly as it was set,
     * with no parsing or rounding here.
     */
    private String maxAmount;
    private String clabe;

    public BankAccount() {
    }

    public String getDestinationAccountType() {
        return destinationAccountType;
    }

    public void setDestinationAccountType(String destinationAccountType) {
        this.destinationAccountType = destinationAccountType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryLastName() {
        return beneficiaryLastName;
    }

    public void setBeneficiaryLastName(String beneficiaryLastName) {
        this.beneficiaryLastName = beneficiaryLastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTaxRegime() {
        return taxRegime;
    }

    public void setTaxRegime(String taxRegime) {
        this.taxRegime = taxRegime;
    }

    public String getDestChannelAccount() {
        return destChannelAccount;
    }

    public void setDestChannelAccount(String destChannelAccount) {
        this.destChannelAccount = destChannelAccount;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getClabe() {
        return clabe;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    /**
     * Reads ten strings in declaration order, the same order writeToParcel writes them. Parcel
     * strings carry no field names, so swapping two lines would silently put one value into the
     * other field. A field written as null comes back null.
     */
    public BankAccount(Parcel in) {
        destinationAccountType = in.readString();
        bankName = in.readString();
        beneficiaryName = in.readString();
        beneficiaryLastName = in.readString();
        email = in.readString();
        taxRegime = in.readString();
        destChannelAccount = in.readString();
        alias = in.readString();
        maxAmount = in.readString();
        clabe = in.readString();
    }

    /**
     * Adding a field means adding it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(destinationAccountType);
        dest.writeString(bankName);
        dest.writeString(beneficiaryName);
        dest.writeString(beneficiaryLastName);
        dest.writeString(email);
        dest.writeString(taxRegime);
        dest.writeString(destChannelAccount);
        dest.writeString(alias);
        dest.writeString(maxAmount);
        dest.writeString(clabe);
    }

    /**
     * Zero means the parcel carries no file descriptors; every field is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an empty typed array.
     */
    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel in) {
            return new BankAccount(in);
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };
}
