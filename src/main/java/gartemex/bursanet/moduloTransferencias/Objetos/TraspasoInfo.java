/*
 * Collects the data of one transfer request: origin contract, destination account and type,
 * beneficiary, amount, details and challenge values. It is parceled between the transfer screens
 * and handed whole to the web service call, so every field set earlier in the flow reaches the
 * request. writeToParcel and the Parcel constructor share one field order, in which the amount is
 * the only double.
 */
package gartemex.bursanet.moduloTransferencias.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class TraspasoInfo implements Parcelable {

    private String businessType;
    private String destinationAccountTypeID;
    private String clientID;
    /**
     * Read as the origin contract. ConfirmarDatos matches it against the contract list to build
     * the origin label, and CuentaDestino leaves this contract out of the destination choices.
     */
    private String contractNumber;
    private String name;
    private String beneficiaryName;
    /**
     * ConfirmarDatos compares this value with contract numbers to find the destination contract,
     * so it must hold a contract number in the same text form.
     */
    private String destinationAccount;
    /**
     * A double that defaults to 0.0 if never set; ConfirmarDatos formats it as money and appends
     * the MXN suffix.
     */
    private double amount;
    private String transferDetails;
    private String actiPassCode;
    private String challengeRequestID;
    private String comments;

    public TraspasoInfo() {

    }

    /**
     * Declared last and parceled last, though its accessors come first in the class.
     */
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getDestinationAccountTypeID() {
        return destinationAccountTypeID;
    }

    public void setDestinationAccountTypeID(String destinationAccountTypeID) {
        this.destinationAccountTypeID = destinationAccountTypeID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getDestinationAccount() {
        return destinationAccount;
    }

    public void setDestinationAccount(String destinationAccount) {
        this.destinationAccount = destinationAccount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransferDetails() {
        return transferDetails;
    }

    public void setTransferDetails(String transferDetails) {
        this.transferDetails = transferDetails;
    }

    public String getActiPassCode() {
        return actiPassCode;
    }

    public void setActiPassCode(String actiPassCode) {
        this.actiPassCode = actiPassCode;
    }

    public String getChallengeRequestID() {
        return challengeRequestID;
    }

    public void setChallengeRequestID(String challengeRequestID) {
        this.challengeRequestID = challengeRequestID;
    }

    /**
     * Reads eleven strings and one double in declaration order. The readDouble in eighth position
     * must line up with writeDouble in writeToParcel, or the fields after it get wrong values.
     */
    public TraspasoInfo(Parcel in) {
        businessType = in.readString();
        destinationAccountTypeID = in.readString();
        clientID = in.readString();
        contractNumber = in.readString();
        name = in.readString();
        beneficiaryName = in.readString();
        destinationAccount = in.readString();
        amount = in.readDouble();
        transferDetails = in.readString();
        actiPassCode = in.readString();
        challengeRequestID = in.readString();
        comments = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessType);
        dest.writeString(destinationAccountTypeID);
        dest.writeString(clientID);
        dest.writeString(contractNumber);
        dest.writeString(name);
        dest.writeString(beneficiaryName);
        dest.writeString(destinationAccount);
        dest.writeDouble(amount);
        dest.writeString(transferDetails);
        dest.writeString(actiPassCode);
        dest.writeString(challengeRequestID);
        dest.writeString(comments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this public static field under this name to recreate a TraspasoInfo from a
     * Parcel or Bundle.
     */
    public static final Creator<TraspasoInfo> CREATOR = new Creator<TraspasoInfo>() {
        @Override
        public TraspasoInfo createFromParcel(Parcel in) {
            return new TraspasoInfo(in);
        }

        @Override
        public TraspasoInfo[] newArray(int size) {
            return new TraspasoInfo[size];
        }
    };
}
