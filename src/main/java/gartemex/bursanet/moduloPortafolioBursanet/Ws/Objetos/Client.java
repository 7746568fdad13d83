/*
 * Holds a client's id and name so they can travel between components as a Parcel. writeToParcel
 * writes clientID and then name, and the protected constructor reads them back in the same order
 * when CREATOR rebuilds the object. Both fields stay null until their setters are called.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The client a portfolio belongs to. BrokerageHousePortfolio carries it but the portfolio query
 * never fills it. Parcel layout is two strings.
 */
public class Client implements Parcelable {

    private String clientID;
    private String name;

    public Client() {
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads must follow the write order in writeToParcel; swapping them would put the name into
     * clientID.
     */
    protected Client(Parcel parcel) {
        clientID = parcel.readString();
        name = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(clientID);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds a Client through the protected
     * constructor, and newArray sizes arrays of them.
     */
    public static final Creator<Client> CREATOR = new Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };
}
