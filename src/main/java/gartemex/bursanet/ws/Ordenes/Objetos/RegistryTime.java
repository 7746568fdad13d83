/*
 * Wraps a single registry time string so an Orders object can carry it through a Parcel as a
 * nested Parcelable.
 */
package gartemex.bursanet.ws.Ordenes.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class RegistryTime implements Parcelable
{
    private String asCalendar;

    public RegistryTime(){}
    /**
     * Rebuilds the object from the one string writeToParcel wrote; a null string written comes
     * back as null.
     */
    public RegistryTime(Parcel in)
    {
        asCalendar  = in .readString();
    }
    public String getAsCalendar()
    {
        return asCalendar;
    }
    public void setAsCalendar(String asCalendar)
    {
        this.asCalendar = asCalendar;
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int i)
    {
        dest.writeString(asCalendar);
    }
    public static final Creator<RegistryTime> CREATOR = new Creator<RegistryTime>()
    {
        public RegistryTime createFromParcel(Parcel in) {return new RegistryTime(in);}
        public RegistryTime[] newArray(int size) {return new RegistryTime[size];}
    };
}
