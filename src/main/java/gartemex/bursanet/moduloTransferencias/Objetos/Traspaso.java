/*
 * Carries an operation reference, its date-time text and a tracking code as three strings.
 * writeToParcel parcels them in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package gartemex.bursanet.moduloTransferencias.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class Traspaso implements Parcelable {
    private String operationReference;
    private String operationDateTime;
    private String trackingCode;

    public Traspaso() {

    }

    public String getOperationReference() {
        return operationReference;
    }

    public void setOperationReference(String operationReference) {
        this.operationReference = operationReference;
    }

    public String getOperationDateTime() {
        return operationDateTime;
    }

    public void setOperationDateTime(String operationDateTime) {
        this.operationDateTime = operationDateTime;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    /**
     * The three reads must stay in the order writeToParcel uses; strings are untagged, so a swap
     * would exchange field values without any error.
     */
    public Traspaso(Parcel in) {
        operationReference = in.readString();
        operationDateTime = in.readString();
        trackingCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operationReference);
        dest.writeString(operationDateTime);
        dest.writeString(trackingCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparceling; newArray only allocates and fills no
     * elements.
     */
    public static final Creator<Traspaso> CREATOR = new Creator<Traspaso>() {
        @Override
        public Traspaso createFromParcel(Parcel in) {
            return new Traspaso(in);
        }

        @Override
        public Traspaso[] newArray(int size) {
            return new Traspaso[size];
        }
    };
}
