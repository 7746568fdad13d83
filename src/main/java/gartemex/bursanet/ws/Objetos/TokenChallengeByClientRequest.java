/*
 * Carries the reply of a token challenge request (a result code, a message, a sending ID and a new
 * value type) and lets Android pass it between components as a Parcelable. writeToParcel flattens
 * the four fields in a fixed order and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenChallengeByClientRequest implements Parcelable {

    /**
     * Package-private, so classes in this package can read and change these fields without the
     * setters.
     */
    int result;
    String mensaje;
    String SendingID;
    String NewValueType;

    /**
     * The write order here is the read order in the Parcel constructor; moving, adding or removing
     * a field on one side only shifts every later value and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.mensaje);
        dest.writeString(this.SendingID);
        dest.writeString(this.NewValueType);
    }

    public TokenChallengeByClientRequest() {
    }

    /**
     * Reads the int first, then the three Strings, matching writeToParcel.
     */
    protected TokenChallengeByClientRequest(Parcel in) {
        this.result = in.readInt();
        this.mensaje = in.readString();
        this.SendingID = in.readString();
        this.NewValueType = in.readString();
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel and to allocate typed arrays of
     * the given size.
     */
    public static final Parcelable.Creator<TokenChallengeByClientRequest> CREATOR = new Parcelable.Creator<TokenChallengeByClientRequest>() {
        @Override
        public TokenChallengeByClientRequest createFromParcel(Parcel source) {
            return new TokenChallengeByClientRequest(source);
        }

        @Override
        public TokenChallengeByClientRequest[] newArray(int size) {
            return new TokenChallengeByClientRequest[size];
        }
    };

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

    public String getSendingID() {
        return SendingID;
    }

    public void setSendingID(String sendingID) {
        SendingID = sendingID;
    }

    public String getNewValueType() {
        return NewValueType;
    }

    public void setNewValueType(String newValueType) {
        NewValueType = newValueType;
    }

    @Override
    public int describeContents() { return 0; }
}
