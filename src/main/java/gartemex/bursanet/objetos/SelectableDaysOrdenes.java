/*
 * Validates dates for a Material date picker. A day passes only when its epoch-millisecond value
 * lies within the inclusive dateStart to dateEnd range and it does not fall on a Friday or
 * Saturday. The parcel methods write and read nothing, so the bounds exist only in instances built
 * by the public constructor.
 */
package gartemex.bursanet.objetos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.Date;

public class SelectableDaysOrdenes implements CalendarConstraints.DateValidator {

    long dateStart, dateEnd;

    public SelectableDaysOrdenes(long dateStart, long dateEnd){

        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    @Override
    public boolean isValid(long date) {
        Date newDate = new Date(date);
        Calendar instance = Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone, so the weekday is decided in
        // local time rather than UTC.
        instance.setTime(newDate);

        if( date < this.dateStart){
            return false;
        } else if( date > this.dateEnd){
            return false;
        }

        // A date inside the range that falls on a Friday or Saturday returns false, and every
        // other weekday, Sunday included, returns true.
        return (instance.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY &&
                instance.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    SelectableDaysOrdenes(Parcel in) {

    }

    public static final Parcelable.Creator<SelectableDaysOrdenes> CREATOR =
            new Parcelable.Creator<SelectableDaysOrdenes>() {
        @Override
        public SelectableDaysOrdenes createFromParcel(Parcel in) { return new SelectableDaysOrdenes(in); }
        @Override
        public SelectableDaysOrdenes[] newArray(int size) {
            return new SelectableDaysOrdenes[size];
        }
    };

}
