/*
 * Holds the data of one investment idea entry as seven String values. Each field is final and has
 * only a getter, so an instance cannot change after it is built.
 */
package gartemex.bursanet.moduloIdeasDeInversion.objetos;

public class ClsIdeaInversion {

    // Variables
    final String ContractNumber;
    final String TitularFlag;
    final String Key_ClientType;
    final String Key_Profile;
    final String Name;
    /**
     * Kept as a String like the flags, so no numeric parsing or validation happens here. Callers
     * that need a number must convert it themselves.
     */
    final String Rate;
    final String VisibilityFlag;

    // Constructor


    public ClsIdeaInversion(String contractNumber, String titularFlag, String key_ClientType, String key_Profile, String name, String rate, String visibilityFlag) {
        ContractNumber = contractNumber;
        TitularFlag = titularFlag;
        Key_ClientType = key_ClientType;
        Key_Profile = key_Profile;
        Name = name;
        Rate = rate;
        VisibilityFlag = visibilityFlag;
    }

    // Métodos
    public String getContractNumber() { return ContractNumber; }
    public String getTitularFlag() { return TitularFlag; }
    public String getKey_ClientType() { return Key_ClientType; }
    public String getKey_Profile() { return Key_Profile; }
    public String getName() { return Name; }
    public String getRate() { return Rate; }
    public String getVisibilityFlag() { return VisibilityFlag; }
}
