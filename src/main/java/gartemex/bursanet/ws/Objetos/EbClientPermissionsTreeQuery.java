/*
 * Parcelable result of a permissions query holding a result code, message, profile and permits,
 * where permits is stored and parceled as one raw string. getPermits turns that string into a
 * JSONArray on each call.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class EbClientPermissionsTreeQuery implements Parcelable {
    int result;
    String mensaje;
    String profile;
    String permits;

    public static final Creator<EbClientPermissionsTreeQuery> CREATOR = new Creator<EbClientPermissionsTreeQuery>() {
        @Override
        public EbClientPermissionsTreeQuery createFromParcel(Parcel in) {
            return new EbClientPermissionsTreeQuery(in);
        }

        @Override
        public EbClientPermissionsTreeQuery[] newArray(int size) {
            return new EbClientPermissionsTreeQuery[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.mensaje);
        dest.writeString(this.profile);
        dest.writeString(this.permits);
    }

    public EbClientPermissionsTreeQuery() {
    }

    protected EbClientPermissionsTreeQuery(Parcel in) {
        this.result = in.readInt();
        this.mensaje = in.readString();
        this.profile = in.readString();
        this.permits = in.readString();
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

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Strips every [ and ], then splits on commas without trimming or unquoting: "[A, B]" gives A
     * and " B" with its leading space, and "[]" gives one empty string. A null permits throws
     * NullPointerException, so set it first.
     */
    public JSONArray getPermits() {

        String permitsText = permits.replace("[", "");
        permitsText = permitsText.replace("]", "");
        List<String> permitesRaw = Arrays.asList(permitsText.split(","));
        return new JSONArray(permitesRaw);
    }

    /**
     * Stores the raw text; the array is built only when getPermits is called.
     */
    public void setPermits(String permits) {
        this.permits = permits;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
