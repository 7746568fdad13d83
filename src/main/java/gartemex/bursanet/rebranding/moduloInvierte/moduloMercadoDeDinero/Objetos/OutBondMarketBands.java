/*
 * Groups one instrument's ID and description with its list of BondMarketBandsData and parcels them
 * together, so Emisoras can carry a list of these and each one carries its own bands. The Parcel
 * constructor reads the two strings and then the list, matching writeToParcel. The list is rebuilt
 * element by element through BondMarketBandsData.CREATOR.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Descripcion: This class model the information of an OutBondMarketBands
 */
public class OutBondMarketBands implements Parcelable {

    public OutBondMarketBands() {

    }

    public static final Creator<OutBondMarketBands> CREATOR = new Creator<OutBondMarketBands>() {
        @Override
        public OutBondMarketBands createFromParcel(Parcel in) {
            return new OutBondMarketBands(in);
        }

        @Override
        public OutBondMarketBands[] newArray(int size) {
            return new OutBondMarketBands[size];
        }
    };

    String instrumentID;
    String instrumentDesc;
    /**
     * Each BondMarketBandsData also carries its own instrumentDesc, which is parceled separately
     * from the one here, and this class does not keep the two in step.
     */
    ArrayList<BondMarketBandsData> bondMarketBandsDataList;

    protected OutBondMarketBands(Parcel in) {
        instrumentID = in.readString();
        instrumentDesc = in.readString();
        bondMarketBandsDataList = in.createTypedArrayList(BondMarketBandsData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instrumentID);
        dest.writeString(instrumentDesc);
        // A null list is marked in the parcel, so the constructor's createTypedArrayList gives
        // back null rather than an empty list.
        dest.writeTypedList(bondMarketBandsDataList);
    }

    public String getInstrumentID() {
        return instrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }

    public String getInstrumentDesc() {
        return instrumentDesc;
    }

    public void setInstrumentDesc(String instrumentDesc) {
        this.instrumentDesc = instrumentDesc;
    }

    /**
     * Returns the stored list itself, so additions or removals by the caller change what this
     * object will parcel.
     */
    public ArrayList<BondMarketBandsData> getBondMarketBandsDataList() {
        return bondMarketBandsDataList;
    }

    public void setBondMarketBandsDataList(ArrayList<BondMarketBandsData> bondMarketBandsDataList) {
        this.bondMarketBandsDataList = bondMarketBandsDataList;
    }

}
