/*
 * Parcelable holder for an enrollment status result: result code, message, client id, step and
 * code, all kept as given without checks. writeToParcel and the protected parcel constructor share
 * one order, an int then four strings. Any field change must be made in both, or later values
 * shift into the wrong fields.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class EnrollmentStatusQueryModification implements Parcelable {
    /**
     * Package-private fields, so same-package code can bypass the setters.
     */
    int result;
    String mensaje;
    String ClientID;
    String Step;
    String Code;

    public static final Creator<EnrollmentStatusQueryModification> CREATOR = new Creator<EnrollmentStatusQueryModification>() {
        @Override
        public EnrollmentStatusQueryModification createFromParcel(Parcel in) {
            return new EnrollmentStatusQueryModification(in);
        }

        @Override
        public EnrollmentStatusQueryModification[] newArray(int size) {
            return new EnrollmentStatusQueryModification[size];
        }
    };

    /**
     * Null strings are allowed here and read back as null by the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.mensaje);
        dest.writeString(this.ClientID);
        dest.writeString(this.Step);
        dest.writeString(this.Code);
    }

    public EnrollmentStatusQueryModification() {
    }

    protected EnrollmentStatusQueryModification(Parcel in) {
        this.result = in.readInt();
        this.mensaje = in.readString();
        this.ClientID = in.readString();
        this.Step = in.readString();
        this.Code = in.readString();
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

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    /**
     * Step and Code are returned as the text that was stored; no conversion happens here.
     */
    public String getStep() {
        return Step;
    }

    public void setStep(String step) {
        Step = step;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
