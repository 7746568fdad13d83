/*
 * Turns the text of an orders-by-date query response into an OrderByDateQueryOp.
 * jsonParserOrdersByDateQuery first passes the text through FuncionesMovil.StringToUTF8, reads the
 * top-level mensaje and result, then walks the out_OrdersByDateQuery array. For each element it
 * fills an Orders from its orders object, an Issuer from issuer and an Order from order, and joins
 * them in one OrderByDateQuery. Every key is read with a throwing getter, so any missing or
 * mistyped key ends the parse in the catch block, and the caller still gets the object back rather
 * than an exception.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.ws.Objetos.Order.Issuer;
import gartemex.bursanet.ws.Objetos.Order.Order;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQuery;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQueryOp;
import gartemex.bursanet.ws.Objetos.Order.Orders;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsOrderByDateQueryOp {

	public OrderByDateQueryOp jsonParserOrdersByDateQuery(String stringResponseVolley ) {
		
		// Created before the try so the catch block can mark it, and it is returned on the success
		// and failure paths alike.
		OrderByDateQueryOp OrderByDateQueryOp = new OrderByDateQueryOp();
		
		String str = FuncionesMovil.StringToUTF8(stringResponseVolley);  
		
		try {
			JSONObject myjson = new JSONObject(str);
			OrderByDateQueryOp.setMensaje(myjson.getString("mensaje"));
			OrderByDateQueryOp.setResult(myjson.getInt("result"));
			// Entries collect here and reach the result only after the loop ends; if element 2 of
			// 3 throws, none of the three is attached, because the setter after the loop is never
			// reached.
			List<OrderByDateQuery> listaOrderByDateQuery= new ArrayList<OrderByDateQuery>();
			JSONArray jsonOrderByDateQuery = myjson.getJSONArray( "out_OrdersByDateQuery" );
			int lenJsonArray = jsonOrderByDateQuery.length();
			for( int i = 0; i < lenJsonArray; i++ ) {
				
				JSONObject jsonOrderByDateQueryUnModena = jsonOrderByDateQuery.getJSONObject(i);
				
				// Each field reads the same orders object from the element again; every field is
				// required, and the first absent key throws and stops the whole parse.
				Orders Orders = new Orders();
					Orders.setMovementDescription(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("movementDescription"));
					Orders.setRouting(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("routing"));
					Orders.setOrderType(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("orderType"));
					Orders.setRegistryTime(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("registryTime"));
					Orders.setValidityOrderDate(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("validityOrderDate"));
					// getInt truncates decimals instead of rejecting them, e.g. 12.75 is stored as
					// 12, so the money amounts are read with getDouble; price is kept as text.
					Orders.setPercentageHiddenVol(jsonOrderByDateQueryUnModena.getJSONObject("orders").getInt("percentageHiddenVol"));
					Orders.setPrice(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("price"));
					Orders.setLowerPrice(jsonOrderByDateQueryUnModena.getJSONObject("orders").getDouble("lowerPrice"));
					Orders.setReferencePriceOrder(jsonOrderByDateQueryUnModena.getJSONObject("orders").getDouble("referencePriceOrder"));
					Orders.setTitlesAssigned(jsonOrderByDateQueryUnModena.getJSONObject("orders").getInt("titlesAssigned"));
					Orders.setOrderClasification(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("orderClasification"));
					Orders.setOutputPercentage(jsonOrderByDateQueryUnModena.getJSONObject("orders").getInt("outputPercentage"));
					Orders.setHigherPercentage(jsonOrderByDateQueryUnModena.getJSONObject("orders").getInt("higherPercentage"));
					Orders.setOperationDate(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("operationDate"));
					Orders.setAmountTitles(jsonOrderByDateQueryUnModena.getJSONObject("orders").getInt("amountTitles"));
					Orders.setMktStatusQueryDate(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("mktStatusQueryDate"));
					Orders.setOutputPrice(jsonOrderByDateQueryUnModena.getJSONObject("orders").getDouble("outputPrice"));
					Orders.setCurrencyTypeShortKey(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("currencyTypeShortKey"));
					Orders.setRegistryDate(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("registryDate"));
					Orders.setAssignedPrice(jsonOrderByDateQueryUnModena.getJSONObject("orders").getDouble("assignedPrice"));
					Orders.setHiddenVolume(jsonOrderByDateQueryUnModena.getJSONObject("orders").getInt("hiddenVolume"));
					Orders.setValidityOrderTime(jsonOrderByDateQueryUnModena.getJSONObject("orders").getString("validityOrderTime"));
					Orders.setWeightedAmount(jsonOrderByDateQueryUnModena.getJSONObject("orders").getDouble("weightedAmount"));
					Orders.setFee(jsonOrderByDateQueryUnModena.getJSONObject("orders").getDouble("fee"));
					Orders.setVat(jsonOrderByDateQueryUnModena.getJSONObject("orders").getDouble("vat"));
				
				// Issuer and Order take their values through constructors, so the argument order
				// must match their parameters: issuerName before serie, and orderReference,
				// amount, status, description for the order.
				Issuer issuer = new Issuer(jsonOrderByDateQueryUnModena.getJSONObject("issuer").getString("issuerName"), 
										   jsonOrderByDateQueryUnModena.getJSONObject("issuer").getString("serie"));
				
				Order order = new Order(jsonOrderByDateQueryUnModena.getJSONObject("order").getString("orderReference"), 
						                jsonOrderByDateQueryUnModena.getJSONObject("order").getDouble("amount"), 
						                jsonOrderByDateQueryUnModena.getJSONObject("order").getString("status"), 
						                jsonOrderByDateQueryUnModena.getJSONObject("order").getString("description"));
				
				OrderByDateQuery orderByDateQuery = new OrderByDateQuery(issuer, Orders, order);
				
				listaOrderByDateQuery.add(orderByDateQuery);
				
			}

			// Reached only when every element parsed; an empty array still reaches here and
			// attaches an empty list.
			OrderByDateQueryOp.setUt_OrdersByDateQuery(listaOrderByDateQuery);
			
		} catch (JSONException e) {
			// Example: result 1 and mensaje "OK" are read, then the second element lacks issuer;
			// the exception is logged, the check below turns result into 2 with the exception
			// text, and no list is attached.
			Log.e("parseJSON", e.getMessage());
			// Result 2 and the exception text are written when the failure came before mensaje
			// was read, or after a success result; other failures keep the server's result and
			// mensaje.
			if(OrderByDateQueryOp.getMensaje()==null || OrderByDateQueryOp.getResult()==1){
				OrderByDateQueryOp.setResult(2);
				OrderByDateQueryOp.setMensaje(e.getMessage());
			}
		}

		return OrderByDateQueryOp;
}
	
}
