/*
 * Carries three text values (operation date, movement type and settlement date) and passes them
 * through a Parcel. WSFundQuery fills one instance for each entry of a reply's operationDatesData
 * array.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class OperationDateData implements Parcelable {

    private String operationDate;
    private String movementType;
    private String settlementDate;

    public OperationDateData(){
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getMovementType() {
        return movementType;
    }

    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them: operation date,
     * movement type, settlement date. A null written through writeString comes back as null.
     */
    public OperationDateData(Parcel in) {
        this.operationDate = in.readString();
        this.movementType = in.readString();
        this.settlementDate = in.readString();
    }

    public static final Creator<OperationDateData> CREATOR = new Creator<OperationDateData>() {
        public OperationDateData createFromParcel(Parcel in) {
            return new OperationDateData(in);
        }

        public OperationDateData[] newArray(int size) {
            return new OperationDateData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        // Keep this order in step with the Parcel constructor, or the dates and movement type will
        // be swapped on the receiving side.
        in.writeString(this.operationDate);
        in.writeString(this.movementType);
        in.writeString(this.settlementDate);
    }
}
