/*
 * Holds three session strings, session id, uuid and default domain, set through setters after the
 * empty constructor.
 */
package gartemex.bursanet.ws.Objetos;

public class JaltatiaSession {

    private String sessionid;
    private String uuid;
    private String defaultDomain;

    public JaltatiaSession() {
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDefaultDomain() {
        return defaultDomain;
    }

    public void setDefaultDomain(String defaultDomain) {
        this.defaultDomain = defaultDomain;
    }

    /**
     * Prints every field verbatim inside single quotes, with null shown as null, so the session id
     * appears in full.
     */
    @Override
    public String toString() {
        return "JaltatiaSession{" +
                "sessionid='" + sessionid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", defaultDomain='" + defaultDomain + '\'' +
                '}';
    }
}
