package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto para el almacenamiento de la Información de la Operación la cual
 * tiene como atributos principales el tipo de Movimiento y el Tipo de Operación
 */
public class FundOperation implements Parcelable {

    private String movementType;
    private String operationType;
    /**
     * Days are held as a string, so no arithmetic or range check happens in this class.
     */
    private String days;
    private String settlementType;
    private String registrationType;

    public FundOperation(){

    }

    /**
     * @return Tipo de Movimiento
     */
    public String getMovementType(){
        return movementType;
    }

    public void setMovementType(String movementType){
        this.movementType = movementType;
    }

    /**
     * @return Tipo de Operación
     */
    public String getOperationType(){
        return operationType;
    }

    public void setOperationType(String operationType){
        this.operationType = operationType;
    }

    /**
     * @return Días de liquidación
     */
    public String getDays(){
        return days;
    }

    public void setDays(String days){
        this.days = days;
    }

    /**
     * @return Tipo de Liquidación del Fondo
     */
    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    /**
     * @return Tipo de registro
     */
    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    /**
     * Strings are read in the order writeToParcel emits them: movement, operation, days,
     * settlement, registration. Any change to one method must be mirrored in the other, or values shift between
     * fields. Nulls survive as nulls.
     */
    public FundOperation(Parcel in) {
        movementType = in.readString();
        operationType = in.readString();
        days = in.readString();
        settlementType = in.readString();
        registrationType = in.readString();
    }

    public static final Creator<FundOperation> CREATOR = new Creator<FundOperation>() {
        @Override
        public FundOperation createFromParcel(Parcel in) {
            return new FundOperation(in);
        }

        @Override
        public FundOperation[] newArray(int size) {
            return new FundOperation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(movementType);
        dest.writeString(operationType);
        dest.writeString(days);
        dest.writeString(settlementType);
        dest.writeString(registrationType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
