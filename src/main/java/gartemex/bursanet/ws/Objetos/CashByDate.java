/*
 * Response holding a result code, a message and a list of Cash entries, filled by Jackson from
 * JSON and sent between Android components as a Parcelable. Write and read order are int, string,
 * then the typed list of Cash.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CashByDate implements Parcelable {

    @JsonProperty("result")
    public int result;

    @JsonProperty("mensaje")
    public String mensaje;

    @JsonProperty("out_CashByDate")
    public List<Cash> out_CashByDate;

    public static final Creator<CashByDate> CREATOR = new Creator<CashByDate>() {
        @Override
        public CashByDate createFromParcel(Parcel in) {
            return new CashByDate(in);
        }

        @Override
        public CashByDate[] newArray(int size) {
            return new CashByDate[size];
        }
    };

    public CashByDate() {
    }

    protected CashByDate(Parcel in) {
        result = in.readInt();
        mensaje = in.readString();
        // Uses Cash.CREATOR, so each element goes through Cash's own string-based amount reading;
        // a null list written earlier comes back as null.
        out_CashByDate = in.createTypedArrayList(Cash.CREATOR);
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

    public List<Cash> getOut_CashByDate() {
        // A null list yields a new empty ArrayList on each call. That list is not stored, so items
        // added to it are lost.
        return out_CashByDate == null ? new ArrayList<>() : out_CashByDate;
    }

    public void setOut_CashByDate(List<Cash> out_CashByDate) {
        this.out_CashByDate = out_CashByDate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(result);
        parcel.writeString(mensaje);
        parcel.writeTypedList(out_CashByDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
