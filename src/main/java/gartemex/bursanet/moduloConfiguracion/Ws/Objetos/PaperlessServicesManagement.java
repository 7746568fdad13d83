/*
 * Holds a web-service response (an int result code plus a message, type, contract number and
 * status) as a Parcelable, so it can be passed between Android components. Fields are written to
 * and read from the Parcel in the same fixed order: result, ResponseMessage, ResponseType,
 * ContractNumber, Status. A change to one side needs the same change on the other.
 */
package gartemex.bursanet.moduloConfiguracion.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class PaperlessServicesManagement implements Parcelable{
    int result;
    String ResponseMessage;
    String ResponseType;
    String ContractNumber;
    String Status;

    public PaperlessServicesManagement() {
    }

    /**
     * Reads in the exact order writeToParcel writes; a mismatch shifts every later string into the
     * wrong field.
     */
    protected PaperlessServicesManagement(Parcel in) {
        result = in.readInt();
        ResponseMessage = in.readString();
        ResponseType = in.readString();
        ContractNumber = in.readString();
        Status = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<PaperlessServicesManagement> CREATOR = new Creator<PaperlessServicesManagement>() {
        @Override
        public PaperlessServicesManagement createFromParcel(Parcel in) {
            return new PaperlessServicesManagement(in);
        }

        @Override
        public PaperlessServicesManagement[] newArray(int size) {
            return new PaperlessServicesManagement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null string is written as null and read back as null, so a default-constructed object
     * round-trips unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(ResponseMessage);
        dest.writeString(ResponseType);
        dest.writeString(ContractNumber);
        dest.writeString(Status);
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * The mensaje accessors map to ResponseMessage.
     */
    public String getMensaje() {
        return ResponseMessage;
    }

    public void setMensaje(String mensaje) {
        this.ResponseMessage = mensaje;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String contractNumber) {
        ContractNumber = contractNumber;
    }

    public String getResponseType() {
        return ResponseType;
    }

    public void setResponseType(String responseType) {
        ResponseType = responseType;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
