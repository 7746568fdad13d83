/*
 * Parcelable response carrying a result code, a message, one plan's id and name, and the list of
 * PlanClientList entries, so it can be passed between Android components. writeToParcel and the
 * parcel constructor must use the same order: an int, three strings, then the typed list.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BursanetContractedPlansQueryOp implements Parcelable {
    int result;
    String mensaje;
    String planID;
    String planName;
    ArrayList<PlanClientList> planClientList;

    public static final Creator<BursanetContractedPlansQueryOp> CREATOR = new Creator<BursanetContractedPlansQueryOp>() {
        @Override
        public BursanetContractedPlansQueryOp createFromParcel(Parcel in) {
            return new BursanetContractedPlansQueryOp(in);
        }

        @Override
        public BursanetContractedPlansQueryOp[] newArray(int size) {
            return new BursanetContractedPlansQueryOp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(mensaje);
        dest.writeString(planID);
        dest.writeString(planName);
        // Each element is written by PlanClientList.writeToParcel. A null list is written as a
        // null marker and reads back as null, not as an empty list.
        dest.writeTypedList(planClientList);
    }

    public BursanetContractedPlansQueryOp() {
    }

    protected BursanetContractedPlansQueryOp(Parcel in) {
        this.result = in.readInt();
        this.mensaje = in.readString();
        this.planID = in.readString();
        this.planName = in.readString();
        // Rebuilds the list with PlanClientList.CREATOR, so that class's read order must match its
        // own write order.
        this.planClientList = in.createTypedArrayList(PlanClientList.CREATOR);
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

    public String getPlanID() {
        return planID;
    }

    public void setPlanID(String planID) {
        this.planID = planID;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * Returns the stored list itself, which may be null; changes to it change this object.
     */
    public ArrayList<PlanClientList> getPlanClientList() {
        return planClientList;
    }

    public void setPlanClientList(ArrayList<PlanClientList> planClientList) {
        this.planClientList = planClientList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
