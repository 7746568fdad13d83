/*
 * Mutable holder whose fields stay null until their setters run; access_token, expires_in and
 * refresh_token have getters to read them back.
 */
package gartemex.bursanet.ws.Objetos;

/**
 * Answer of oauth/refreshToken. expires_in is the new token's life in seconds, as text.
 */
public class RefreshToken {

    private String access_token;
    private String token_type;
    /**
     * Stored as a String, so callers that need seconds must parse it themselves and handle null or
     * non-numeric text.
     */
    private String expires_in;
    private String scope;
    private String refresh_token;
    private String message;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
