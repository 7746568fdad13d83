/*
 * Mutable order model that also round-trips through a Parcel. writeToParcel writes the four
 * fields, and CREATOR rebuilds an Order through the Parcel constructor, which reads them back by
 * position. The no-argument constructor plus the setters build an instance from code, with amount
 * at 0 and the strings null until set.
 */
package gartemex.bursanet.ws.Ordenes.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order part of an order entry: amount, description, reference (folio) and status,
 * parcelable so entries can travel between components.
 */
public class Order implements Parcelable
{
    private double amount;
    private String description;
    private String orderReference;
    private String status;

    public Order(){}
    /**
     * Reads in the same order writeToParcel writes: amount, description, orderReference, status.
     */
    public Order(Parcel in)
    {
        amount          = in.readDouble();
        description     = in.readString();
        orderReference  = in.readString();
        status          = in.readString();
    }
    public double getAmount()
    {
        return amount;
    }
    public void setAmount(double amount)
    {
        this.amount = amount;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }
    public String getOrderReference()
    {
        return orderReference;
    }
    public void setOrderReference(String orderReference)
    {
        this.orderReference = orderReference;
    }
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int i)
    {
        // Parcel values carry no names, so changing this sequence or adding a field means changing
        // the Parcel constructor in exactly the same way. Otherwise the fields are read into the
        // wrong places.
        dest.writeDouble(amount);
        // writeString accepts null and readString returns it, so unset strings survive the round
        // trip as null.
        dest.writeString(description);
        dest.writeString(orderReference);
        dest.writeString(status);
    }
    /**
     * Android finds this public static CREATOR field to rebuild Orders from a Parcel; newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>()
    {
        public Order createFromParcel(Parcel in) {return new Order(in);}
        public Order[] newArray(int size) {return new Order[size];}
    };
}
