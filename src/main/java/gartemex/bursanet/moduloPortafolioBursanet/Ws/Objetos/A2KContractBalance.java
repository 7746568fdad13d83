/*
 * Holds a contract balance response (a numeric result, three response strings and two lists of
 * nested records for cash settlements and buying power) and lets it travel between Android
 * components as a Parcel. Each class flattens its fields in writeToParcel and rebuilds them in a
 * Parcel constructor reached through its CREATOR. The outer object writes its two lists with
 * writeTypedList, so each element is flattened by the nested class's own writeToParcel and rebuilt
 * by that class's CREATOR. Fields are package-private, so classes in the same package can set them
 * without the setters.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class A2KContractBalance implements Parcelable {


    int result;
    String ResponseMessage;
    String ResponseType;
    String ResponseCategory;
    ArrayList<CashSettlement> arrayListCashSettlement;
    ArrayList<BuyingPowerData> arrayListBuyingPowerData;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Exposes ResponseMessage under the name getMensaje; setMensaje is the matching setter.
     */
    public String getMensaje() {
        return ResponseMessage;
    }

    public void setMensaje(String responseMessage) {
        this.ResponseMessage = responseMessage;
    }

    public String getResponseType() {
        return ResponseType;
    }

    public void setResponseType(String responseType) {
        this.ResponseType = responseType;
    }

    public String getResponseCategory() {
        return ResponseCategory;
    }

    public void setResponseCategory(String responseCategory) {
        this.ResponseCategory = responseCategory;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object and in any
     * later parcel.
     */
    public ArrayList<CashSettlement> getArrayListCashSettlement() {
        return arrayListCashSettlement;
    }

    public void setArrayListCashSettlement(ArrayList<CashSettlement> arrayListCashSettlement) {
        this.arrayListCashSettlement = arrayListCashSettlement;
    }

    public ArrayList<BuyingPowerData> getArrayListBuyingPowerData() {
        return arrayListBuyingPowerData;
    }

    public void setArrayListBuyingPowerData(ArrayList<BuyingPowerData> arrayListBuyingPowerData) {
        this.arrayListBuyingPowerData = arrayListBuyingPowerData;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (an int, three strings, then two typed lists) is the layout the Parcel
        // constructor reads back. Adding, removing or reordering a field in one place but not the
        // other shifts every later read. For example, a string inserted before ResponseType would
        // be read into ResponseType.
        dest.writeInt(this.result);
        dest.writeString(this.ResponseMessage);
        dest.writeString(this.ResponseType);
        dest.writeString(this.ResponseCategory);
        // writeTypedList writes the list size and then each element through its own writeToParcel.
        // A null list is written as a marker that createTypedArrayList turns back into null, and a
        // null element comes back as null.
        dest.writeTypedList(this.arrayListCashSettlement);
        dest.writeTypedList(this.arrayListBuyingPowerData);
    }

    /**
     * No-argument constructor for building the object field by field with the setters; both lists
     * stay null until set.
     */
    public A2KContractBalance() {
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading in exactly the same
     * order; Android reaches it through CREATOR.
     */
    protected A2KContractBalance(Parcel in) {
        this.result = in.readInt();
        this.ResponseMessage = in.readString();
        this.ResponseType = in.readString();
        this.ResponseCategory = in.readString();
        // Each element is rebuilt by the nested class's CREATOR, so the element type here must
        // match the one writeTypedList wrote.
        this.arrayListCashSettlement = in.createTypedArrayList(CashSettlement.CREATOR);
        this.arrayListBuyingPowerData = in.createTypedArrayList(BuyingPowerData.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<A2KContractBalance> CREATOR = new Parcelable.Creator<A2KContractBalance>() {
        @Override
        public A2KContractBalance createFromParcel(Parcel source) {
            return new A2KContractBalance(source);
        }

        @Override
        public A2KContractBalance[] newArray(int size) {
            return new A2KContractBalance[size];
        }
    };

    /**
     * One cash settlement entry made of a settlement key and a currency, both strings, parceled as
     * those two strings in that order.
     */
    public static class CashSettlement implements Parcelable {
        String SettlementKey;
        String Currency;

        public String getSettlementKey() {
            return SettlementKey;
        }

        public void setSettlementKey(String settlementKey) {
            this.SettlementKey = settlementKey;
        }

        public String getCurrency() {
            return Currency;
        }

        public void setCurrency(String currency) {
            this.Currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.SettlementKey);
            dest.writeString(this.Currency);
        }

        public CashSettlement() {
        }

        /**
         * Reads SettlementKey then Currency, mirroring writeToParcel. Because both are strings,
         * swapping the order would not fail; it would silently exchange the two values.
         */
        public CashSettlement(Parcel in) {
            this.SettlementKey = in.readString();
            this.Currency = in.readString();
        }

        public static final Parcelable.Creator<CashSettlement> CREATOR = new Parcelable.Creator<CashSettlement>() {
            @Override
            public CashSettlement createFromParcel(Parcel source) {
                return new CashSettlement(source);
            }

            @Override
            public CashSettlement[] newArray(int size) {
                return new CashSettlement[size];
            }
        };
    }

    /**
     * Buying power figures for one currency: a current cash amount and amounts labelled 24, 48, 72
     * and 96. All are held as strings, so this class does no parsing or arithmetic on them.
     */
    public static class BuyingPowerData implements Parcelable {
        String CurrentCash;
        String Cash24;
        String Cash48;
        String Cash72;
        String Cash96;
        String Currency;

        public String getCurrentCash() {
            return CurrentCash;
        }

        public void setCurrentCash(String currentCash) {
            this.CurrentCash = currentCash;
        }

        public String getCash24() {
            return Cash24;
        }

        public void setCash24(String cash24) {
            this.Cash24 = cash24;
        }

        public String getCash48() {
            return Cash48;
        }

        public void setCash48(String cash48) {
            this.Cash48 = cash48;
        }

        public String getCash72() {
            return Cash72;
        }

        public void setCash72(String cash72) {
            this.Cash72 = cash72;
        }

        public String getCash96() {
            return Cash96;
        }

        public void setCash96(String cash96) {
            this.Cash96 = cash96;
        }

        public String getCurrency() {
            return Currency;
        }

        public void setCurrency(String currency) {
            this.Currency = currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings are written in a fixed order that the Parcel constructor mirrors. Since
            // every field is a String, a mismatch would not throw; it would put values into the
            // wrong fields, such as Cash48 landing in Cash24.
            dest.writeString(this.CurrentCash);
            dest.writeString(this.Cash24);
            dest.writeString(this.Cash48);
            dest.writeString(this.Cash72);
            dest.writeString(this.Cash96);
            dest.writeString(this.Currency);
        }

        public BuyingPowerData() {
        }

        /**
         * Reads the six strings in the same order writeToParcel wrote them, ending with Currency.
         */
        public BuyingPowerData(Parcel in) {
            this.CurrentCash = in.readString();
            this.Cash24 = in.readString();
            this.Cash48 = in.readString();
            this.Cash72 = in.readString();
            this.Cash96 = in.readString();
            this.Currency = in.readString();
        }

        public static final Parcelable.Creator<BuyingPowerData> CREATOR = new Parcelable.Creator<BuyingPowerData>() {
            @Override
            public BuyingPowerData createFromParcel(Parcel source) {
                return new BuyingPowerData(source);
            }

            @Override
            public BuyingPowerData[] newArray(int size) {
                return new BuyingPowerData[size];
            }
        };
    }

}
