/*
 * Holds one destination bank account (type code, bank name, beneficiary and CLABE) as a mutable
 * bean that Android can pass between components as a Parcel. The no-arg constructor and setters
 * fill it one field at a time. writeToParcel flattens it in a fixed order: type, bank,
 * beneficiary, CLABE. The Parcel constructor, reached through CREATOR, rebuilds it in that same
 * order.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto para el almacenamiento de la Información de la Cuenta
 */
public class BankAccount implements Parcelable {
    /**
     * Stays at 0 until it is set. The code gives no meaning to any particular value.
     */
    private int destinationAccountType;
    private String bankName;
    private String beneficiaryName;
    private String clabe;

    public BankAccount(){

    }

    /**
     * @return Tipo de cuenta destino
     */
    public int getDestinationAccountType() {
        return destinationAccountType;
    }

    public void setDestinationAccountType(int destinationAccountType) {
        this.destinationAccountType = destinationAccountType;
    }

    /**
     * @return Nombre del banco
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * @return Nombre del beneficiario de la cuenta
     */
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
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
     * Must read exactly what writeToParcel writes: one int, then three strings. Reordering either
     * side shifts values into the wrong fields. A null string comes back as null.
     */
    public BankAccount(Parcel in) {
        destinationAccountType = in.readInt();
        bankName = in.readString();
        beneficiaryName = in.readString();
        clabe = in.readString();
    }

    /**
     * Android finds this by name when it rebuilds instances. newArray returns an array whose slots
     * are all null.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(destinationAccountType);
        dest.writeString(bankName);
        dest.writeString(beneficiaryName);
        dest.writeString(clabe);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
