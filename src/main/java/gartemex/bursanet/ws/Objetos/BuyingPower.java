/*
 * Plain holder of five double cash amounts, filled either all at once by the five-argument
 * constructor or one at a time by setters; nothing is computed or checked.
 */
package gartemex.bursanet.ws.Objetos;

public class BuyingPower {

    private double currentCash;
    private double cash24;
    private double cash48;
    private double cash72;
    private double cash96;

    public BuyingPower() {
    }

    /**
     * All five parameters are double, so swapping two arguments still compiles. The order is
     * currentCash, cash24, cash48, cash72, cash96, and each value is stored through its setter.
     */
    public BuyingPower(double currentCash, double cash24, double cash48, double cash72, double cash96) {
        this.setCurrentCash(currentCash);
        this.setCash24(cash24);
        this.setCash48(cash48);
        this.setCash72(cash72);
        this.setCash96(cash96);
    }

    public double getCurrentCash() {
        return currentCash;
    }

    public void setCurrentCash(double currentCash) {
        this.currentCash = currentCash;
    }

    public double getCash24() {
        return cash24;
    }

    public void setCash24(double cash24) {
        this.cash24 = cash24;
    }

    public double getCash48() {
        return cash48;
    }

    public void setCash48(double cash48) {
        this.cash48 = cash48;
    }

    public double getCash72() {
        return cash72;
    }

    public void setCash72(double cash72) {
        this.cash72 = cash72;
    }

    public double getCash96() {
        return cash96;
    }

    public void setCash96(double cash96) {
        this.cash96 = cash96;
    }
}
