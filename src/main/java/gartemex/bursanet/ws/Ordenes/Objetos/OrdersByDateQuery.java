/*
 * Groups the issuer, order detail and order status of one row from the orders-by-date query, plus
 * a numeric order type and a visibility flag. The first four are parceled so a row can move
 * between Android components. WSOrden builds these rows from the service response.
 */
package gartemex.bursanet.ws.Ordenes.Objetos;

import gartemex.bursanet.moduloPortafolioBursanet.Objetos.TipoOperacionOrden;

import android.os.Parcel;
import android.os.Parcelable;

public class OrdersByDateQuery implements Parcelable
{
    private Issuer issuer;
    private Orders orders;
    private Order  order;
    private int tipoOrden;
    /**
     * Kept only in memory: writeToParcel skips it, so a copy rebuilt from a Parcel starts with
     * visible false.
     */
    private boolean visible;

    public OrdersByDateQuery(){}

    public Issuer getIssuer()
    {
        return issuer;
    }
    public void setIssuer(Issuer issuer)
    {
        this.issuer = issuer;
    }
    public Orders getOrders()
    {
        return orders;
    }
    public void setOrders(Orders orders)
    {
        this.orders = orders;
    }
    public Order getOrder()
    {
        return order;
    }
    public void setOrder(Order order)
    {
        this.order = order;
    }
    public int getTipoOrden()
    {
        return tipoOrden;
    }
    public void setTipoOrden(int tipoOrden)
    {
        this.tipoOrden = tipoOrden;
    }
    public boolean isVisible()
    {
        return visible;
    }
    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }
    /**
     * Computes the operation type from the movement description of orders on every call, so orders
     * must be set first.
     */
    public int getTipoOperacion()
    {
        return TipoOperacionOrden.getTipoOperacion(this.orders.getMovementDescription());
    }
    /**
     * Reads the three nested objects, then tipoOrden, in the order writeToParcel writes them; each
     * nested read uses its own class's loader so its CREATOR can be found.
     */
    public OrdersByDateQuery(Parcel in)
    {
        issuer      = in.readParcelable(Issuer.class.getClassLoader());
        orders      = in.readParcelable(Orders.class.getClassLoader());
        order       = in.readParcelable(Order.class.getClassLoader());
        tipoOrden   = in.readInt();
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int i)
    {
        dest.writeParcelable(issuer,i);
        dest.writeParcelable(orders,i);
        dest.writeParcelable(order,i);
        dest.writeInt(tipoOrden);
    }
    public static final Creator<OrdersByDateQuery> CREATOR = new Creator<OrdersByDateQuery>()
    {
        public OrdersByDateQuery createFromParcel(Parcel in)
        {return new OrdersByDateQuery(in);}
        public OrdersByDateQuery[] newArray(int size)
        {return new OrdersByDateQuery[size];}
    };
}
