/*
 * Date validator for a Material date picker that enables only the days found in a list of
 * OperationDateData. isValid turns the picker's millisecond value into a dd/MM/yyyy string in UTC
 * and compares it with each operation date converted from yyyy-MM-dd to dd/MM/yyyy; a day is valid
 * when any entry matches. The Parcelable part writes and reads no fields.
 */
package gartemex.bursanet.objetos;

import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.OperationDateData;

import android.os.Parcel;

import com.google.android.material.datepicker.CalendarConstraints;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class SelectableDays implements CalendarConstraints.DateValidator {
    ArrayList<OperationDateData> selectableDays;

    public SelectableDays(ArrayList<OperationDateData> lstOperations) {
        this.selectableDays = lstOperations;
    }

    SelectableDays(Parcel in) {
    }

    @Override
    public boolean isValid(long date) {
        // The loop does not stop at the first match; null entries are skipped, and an operation
        // date that fails to parse becomes an empty string, which never equals a formatted day.
        boolean isSelectable = false;
        for (OperationDateData operationDateData : selectableDays) {
            if (operationDateData != null) {
                Timestamp timestamp = new Timestamp(date);
                Date dateCal = new Date(timestamp.getTime());
                SimpleDateFormat simpleFormat = new SimpleDateFormat("dd/MM/yyyy");
                // The picker passes days as UTC midnight milliseconds, so formatting in UTC keeps
                // the day from shifting in time zones west of UTC.
                simpleFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String dateToVal = simpleFormat.format(dateCal);
                String selectedDate = operationDateData.getOperationDate();
                selectedDate = dateFormat(selectedDate);

                if (selectedDate.equals(dateToVal)) isSelectable = true;
            }
        }
        return isSelectable;
    }

    /**
     * Parses and formats in the same default time zone, so day and month come back unchanged;
     * returns an empty string on a parse error.
     */
    public String dateFormat(String date) {
        String newDate = "";
        try {
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            newDate = new SimpleDateFormat("dd/MM/yyyy").format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
    public static final Creator<SelectableDays> CREATOR = new Creator<SelectableDays>() {
        @Override
        public SelectableDays createFromParcel(Parcel parcel) {
            return new SelectableDays(parcel);
        }

        @Override
        public SelectableDays[] newArray(int i) {
            return new SelectableDays[i];
        }
    };
}
