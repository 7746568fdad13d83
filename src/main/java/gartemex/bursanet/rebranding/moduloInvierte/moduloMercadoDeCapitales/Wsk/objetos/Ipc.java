/*
 * Holds an index level as a double and a time as a string, with getters and setters.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

public class Ipc {

    private double ipcindex;
    private String ipctime;

    public Ipc(double ipcindex, String ipctime) {
        this.setIpcindex(ipcindex);
        this.setIpctime(ipctime);
    }

    /**
     * Leaves ipcindex at 0.0 and ipctime null until the setters are called.
     */
    public Ipc() {
    }

    public double getIpcindex() {
        return ipcindex;
    }

    public void setIpcindex(double ipcindex) {
        this.ipcindex = ipcindex;
    }

    public String getIpctime() {
        return ipctime;
    }

    public void setIpctime(String ipctime) {
        this.ipctime = ipctime;
    }

}
