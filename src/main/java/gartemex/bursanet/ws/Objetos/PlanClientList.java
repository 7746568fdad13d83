/*
 * Parcelable entry for one plan line: issuer name, serie, operation fee amount, cost and operation
 * type, all strings with no parsing. It is the element type that BursanetContractedPlansQueryOp
 * parcels as a typed list.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanClientList implements Parcelable {
    String issuerName;
    String serie;
    String operationFeeAmount;
    String cost;
    String operationType;

    public static final Creator<PlanClientList> CREATOR = new Creator<PlanClientList>() {
        @Override
        public PlanClientList createFromParcel(Parcel in) {
            return new PlanClientList(in);
        }

        @Override
        public PlanClientList[] newArray(int size) {
            return new PlanClientList[size];
        }
    };


    /**
     * Writes five strings in field order. The protected constructor reads them back in the same
     * order, and a mismatch would shift every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.issuerName);
        dest.writeString(this.serie);
        dest.writeString(this.operationFeeAmount);
        dest.writeString(this.cost);
        dest.writeString(this.operationType);
    }

    public PlanClientList() {

    }

    /**
     * Called through CREATOR, including by createTypedArrayList when a whole list is rebuilt.
     */
    protected PlanClientList(Parcel in) {
        this.issuerName = in.readString();
        this.serie = in.readString();
        this.operationFeeAmount = in.readString();
        this.cost = in.readString();
        this.operationType = in.readString();

    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getOperationFeeAmount() {
        return operationFeeAmount;
    }

    public void setOperationFeeAmount(String operationFeeAmount) {
        this.operationFeeAmount = operationFeeAmount;
    }

    /**
     * Amounts such as cost and operationFeeAmount stay text; callers must parse them before doing
     * arithmetic.
     */
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
