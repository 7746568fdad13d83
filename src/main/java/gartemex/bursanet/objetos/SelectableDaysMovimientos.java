/*
 * Validates dates for a Material date picker. A day is accepted only when its epoch-millisecond
 * value lies between dateStart and dateEnd, with both ends included. The parcel methods write and
 * read nothing, so the bounds exist only in instances built by the public constructor.
 */
package gartemex.bursanet.objetos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.Date;

public class SelectableDaysMovimientos implements CalendarConstraints.DateValidator {

    /**
     * Both bounds are epoch milliseconds and are compared directly against the value the picker
     * passes in.
     */
    long dateStart, dateEnd;

    public SelectableDaysMovimientos(long dateStart, long dateEnd){

        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    @Override
    public boolean isValid(long date) {
        Date newDate = new Date(date);
        Calendar instance = Calendar.getInstance();
        instance.setTime(newDate);

        // With dateStart 1000 and dateEnd 5000, a value of 999 returns false, 1000 and 5000 return
        // true, and 5001 returns false.
        if( date < this.dateStart){
            return false;
        } else return date <= this.dateEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    SelectableDaysMovimientos(Parcel in) {

    }

    public static final Parcelable.Creator<SelectableDaysMovimientos> CREATOR =
            new Parcelable.Creator<SelectableDaysMovimientos>() {
        @Override
        public SelectableDaysMovimientos createFromParcel(Parcel in) { return new SelectableDaysMovimientos(in); }
        @Override
        public SelectableDaysMovimientos[] newArray(int size) {
            return new SelectableDaysMovimientos[size];
        }
    };

}
