package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto para el almacenamiento de la Información de Poder de Compra
 */
public class BuyingPowerData implements Parcelable{

    private String contractNumber;
    /**
     * All amounts are doubles that default to 0.0 when never set, so an unset amount is
     * indistinguishable from a real zero balance.
     */
    private double currentCash;
    private double cash24;
    private double cash48;
    private double cash72;
    private double cash96;

    public BuyingPowerData(){

    }

    /**
     * @return Número de contrato de la Respuesta de poder de compra del Usuario
     */
    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * @return El saldo actual para su operación
     */
    public double getCurrentCash() {
        return currentCash;
    }

    public void setCurrentCash(double currentCash) {
        this.currentCash = currentCash;
    }

    /**
     * @return Monto disponible a 24 Horas
     */
    public double getCash24() {
        return cash24;
    }

    public void setCash24(double cash24) {
        this.cash24 = cash24;
    }

    /**
     * @return Monto disponible a 48 Horas
     */
    public double getCash48() {
        return cash48;
    }

    public void setCash48(double cash48) {
        this.cash48 = cash48;
    }

    /**
     * @return Monto disponible a 72 Horas
     */
    public double getCash72() {
        return cash72;
    }

    public void setCash72(double cash72) {
        this.cash72 = cash72;
    }

    /**
     * @return Monto disponible a 96 Horas
     */
    public double getCash96() {
        return cash96;
    }

    public void setCash96(double cash96) {
        this.cash96 = cash96;
    }

    /**
     * One string followed by five doubles, in the same order writeToParcel uses. Swapping any two
     * doubles would not fail; the amounts would just land silently in the wrong fields.
     */
    public BuyingPowerData(Parcel in) {
        contractNumber = in.readString();
        currentCash = in.readDouble();
        cash24 = in.readDouble();
        cash48 = in.readDouble();
        cash72 = in.readDouble();
        cash96 = in.readDouble();
    }

    public static final Creator<BuyingPowerData> CREATOR = new Creator<BuyingPowerData>() {
        @Override
        public BuyingPowerData createFromParcel(Parcel in) {
            return new BuyingPowerData(in);
        }

        @Override
        public BuyingPowerData[] newArray(int size) {
            return new BuyingPowerData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence identical to the Parcel constructor.
        dest.writeString(contractNumber);
        dest.writeDouble(currentCash);
        dest.writeDouble(cash24);
        dest.writeDouble(cash48);
        dest.writeDouble(cash72);
        dest.writeDouble(cash96);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
