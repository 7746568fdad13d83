/*
 * Holds a web-service response (an int result code and eight strings) as a Parcelable, so it can
 * travel between Android components in Intent extras or Bundles. The Parcel constructor rebuilds
 * the object by reading the fields in exactly the order writeToParcel writes them: the int first,
 * then the strings from ResponseMessage through Option. Any field added to one side must go in at
 * the same position on the other, or every later value lands in the wrong field.
 */
package gartemex.bursanet.moduloConfiguracion.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class BMVOnlineAdmin implements Parcelable{
    int result;
    String ResponseMessage;
    String ResponseType;
    String ResponseCategory;
    String RegistryDate;
    String PaymentDate;
    String Status;
    String ContractNumber;
    String Option;

    /**
     * Fills only result, message, both dates and status; ResponseType, ResponseCategory,
     * ContractNumber and Option stay null. Parcel.writeString accepts null and readString returns
     * it, so those nulls survive a round trip.
     */
    public BMVOnlineAdmin(int result, String mensaje, String fechaAlta, String fechaCobro, String status) {
        this.result = result;
        this.ResponseMessage = mensaje;
        this.RegistryDate = fechaAlta;
        this.PaymentDate = fechaCobro;
        this.Status = status;
    }

    /**
     * Used only through CREATOR; each read must mirror the matching write in writeToParcel, one
     * for one.
     */
    protected BMVOnlineAdmin(Parcel in) {
        result = in.readInt();
        ResponseMessage = in.readString();
        ResponseType = in.readString();
        ResponseCategory = in.readString();
        RegistryDate = in.readString();
        PaymentDate = in.readString();
        Status = in.readString();
        ContractNumber = in.readString();
        Option = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<BMVOnlineAdmin> CREATOR = new Creator<BMVOnlineAdmin>() {
        @Override
        public BMVOnlineAdmin createFromParcel(Parcel in) {
            return new BMVOnlineAdmin(in);
        }

        @Override
        public BMVOnlineAdmin[] newArray(int size) {
            return new BMVOnlineAdmin[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(ResponseMessage);
        dest.writeString(ResponseType);
        dest.writeString(ResponseCategory);
        dest.writeString(RegistryDate);
        dest.writeString(PaymentDate);
        dest.writeString(Status);
        dest.writeString(ContractNumber);
        dest.writeString(Option);
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * The mensaje accessors read and write ResponseMessage, the field that is written second to
     * the Parcel.
     */
    public String getMensaje() {
        return ResponseMessage;
    }

    public void setMensaje(String mensaje) {
        this.ResponseMessage = mensaje;
    }

    public String getResponseType() {
        return ResponseType;
    }

    public void setResponseType(String responseType) {
        ResponseType = responseType;
    }

    public String getResponseCategory() {
        return ResponseCategory;
    }

    public void setResponseCategory(String responseCategory) {
        ResponseCategory = responseCategory;
    }

    public String getRegistryDate() {
        return RegistryDate;
    }

    public void setRegistryDate(String registryDate) {
        RegistryDate = registryDate;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String contractNumber) {
        ContractNumber = contractNumber;
    }

    public String getOption() {
        return Option;
    }

    public void setOption(String option) {
        Option = option;
    }

    /**
     * Leaves result at 0 and every string null until the setters run.
     */
    public BMVOnlineAdmin() {
    }
}
