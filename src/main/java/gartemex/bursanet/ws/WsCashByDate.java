/*
 * Maps a cash-by-date reply straight onto CashByDate with Jackson's ObjectMapper.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.CashByDate;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class WsCashByDate {
    public CashByDate jsonParserCashByDate(String stringResponseVolley){
        CashByDate cashByDate = new CashByDate();
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            cashByDate = objectMapper.readValue(stringResponseVolley,CashByDate.class);
        } catch (IOException e) {
            // readValue failed, so this is the empty object made above, now marked with result 2
            // and the exception message.
            cashByDate.setResult(2);
            cashByDate.setMensaje(e.getMessage());
        }
        return cashByDate;
    }
}
