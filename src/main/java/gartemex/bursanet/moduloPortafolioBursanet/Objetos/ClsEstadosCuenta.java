/*
 * Immutable description of one account statement, identified by contract number, period, file name
 * extension and an int statement type. Its id is derived from the period alone.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public class ClsEstadosCuenta {
    private final String contractNumber;
    private final String period;
    private final String fileNameExtension;
    private final int typeAccountStatement;

    public ClsEstadosCuenta(String contractNumber, String period, String fileNameExtension, int typeAccountStatement) {
        this.contractNumber = contractNumber;
        this.period = period;
        this.fileNameExtension = fileNameExtension;
        this.typeAccountStatement = typeAccountStatement;
    }

    /**
     * The id is the period string's hashCode, so two statements with the same period but different
     * contracts or types get the same id; a null period throws NullPointerException here.
     */
    public int getId(){
        return this.period.hashCode();
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getPeriod() {
        return period;
    }

    public String getFileNameExtension() {
        return fileNameExtension;
    }

    /**
     * Returns the typeAccountStatement field despite the shorter getter name.
     */
    public int getTypeAccount() {
        return typeAccountStatement;
    }
}
