/*
 * Carries the status, registry date and payment date of a BMVonline request as three strings that
 * are set one by one. Android passes it between components as a Parcel. writeToParcel and the
 * Parcel constructor, reached through CREATOR, use the same order: status, registry date, payment
 * date.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Objeto para la administración de BMVonline
 *
 */
public class BmvOnlineAdmin implements Parcelable {

    /**
     * The dates are plain strings, and nothing here parses them or checks their format.
     */
    private String status;
    private String registryDate;
    private String paymentDate;

    public BmvOnlineAdmin(){

    }

    /**
     * @return Estatus del trámite
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return Fecha de registro
     */
    public String getRegistryDate() {
        return registryDate;
    }

    public void setRegistryDate(String registryDate) {
        this.registryDate = registryDate;
    }

    /**
     * @return Fecha de pago
     */
    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Reads the three strings back in the order writeToParcel wrote them. Swapping lines on either
     * side would swap dates between fields without raising any error.
     */
    public BmvOnlineAdmin(Parcel in) {
        status = in.readString();
        registryDate = in.readString();
        paymentDate = in.readString();
    }

    public static final Creator<BmvOnlineAdmin> CREATOR = new Creator<BmvOnlineAdmin>() {
        @Override
        public BmvOnlineAdmin createFromParcel(Parcel in) {
            return new BmvOnlineAdmin(in);
        }

        @Override
        public BmvOnlineAdmin[] newArray(int size) {
            return new BmvOnlineAdmin[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(registryDate);
        dest.writeString(paymentDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
