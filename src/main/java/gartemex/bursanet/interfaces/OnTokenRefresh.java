/*
 * Callback that hands a UserValidation object to the implementer through onRefresh.
 */
package gartemex.bursanet.interfaces;

import gartemex.bursanet.ws.Objetos.UserValidation;

public interface OnTokenRefresh {
    void onRefresh(UserValidation bnwsUserValidation);
}
