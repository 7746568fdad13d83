/*
 * Immutable holder for one account statement document together with its metadata: file content as
 * a string, extension, sequence number, separator flag, digitization date, and type, description,
 * document and process identifiers. Values are stored as given and returned by getters; no
 * decoding or validation happens here.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Objetos;

public class ClsPdfEstadoCuenta {
    /**
     * The file content is kept as a single String; any conversion to bytes has to happen in the
     * code that reads it.
     */
    private final String arrayFile;
    private final String fileNameExtension;
    private final int sequential;
    private final boolean separator;
    private final String digitizationDate;
    private final int documentTypeID;
    private final String documentDescription;
    private final int documentID;
    private final int documentProcessID;

    /**
     * Several int identifiers sit close together in this list (documentTypeID, documentID,
     * documentProcessID), so passing them in the wrong order compiles and goes unnoticed.
     */
    public ClsPdfEstadoCuenta(String arrayFile, String fileNameExtension, int sequential, boolean separator, String digitizationDate, int documentTypeID, String documentDescription, int documentID, int documentProcessID) {
        this.arrayFile = arrayFile;
        this.fileNameExtension = fileNameExtension;
        this.sequential = sequential;
        this.separator = separator;
        this.digitizationDate = digitizationDate;
        this.documentTypeID = documentTypeID;
        this.documentDescription = documentDescription;
        this.documentID = documentID;
        this.documentProcessID = documentProcessID;
    }

    public String getArrayFile() {
        return arrayFile;
    }

    public String getFileNameExtension() {
        return fileNameExtension;
    }

    public int getSequential() {
        return sequential;
    }

    /**
     * The boolean getter follows the is-prefix convention instead of get.
     */
    public boolean isSeparator() {
        return separator;
    }

    public String getDigitizationDate() {
        return digitizationDate;
    }

    public int getDocumentTypeID() {
        return documentTypeID;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public int getDocumentID() {
        return documentID;
    }

    public int getDocumentProcessID() {
        return documentProcessID;
    }
}
