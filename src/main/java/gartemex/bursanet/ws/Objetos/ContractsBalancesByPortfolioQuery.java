/*
 * Parcelable record for one contract's balance query result: result code and message, contract
 * number, status, alias, company name, service type, money text, an int AccountN2 and an int
 * enabled flag. It only stores and transports values; nothing is parsed or validated, and Money
 * stays a string. Instances start empty through the no-argument constructor. They are filled by
 * setters or, since the fields are package-private, directly by code in the same package.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractsBalancesByPortfolioQuery implements Parcelable {
    /**
     * Declared ahead of the other fields but written and read last; parcel order comes from the
     * two parcel methods, not from declaration order.
     */
    int enabled;


    /**
     * Android uses createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to size typed arrays.
     */
    public static final Creator<ContractsBalancesByPortfolioQuery> CREATOR = new Creator<ContractsBalancesByPortfolioQuery>() {
        @Override
        public ContractsBalancesByPortfolioQuery createFromParcel(Parcel in) {
            return new ContractsBalancesByPortfolioQuery(in);
        }

        @Override
        public ContractsBalancesByPortfolioQuery[] newArray(int size) {
            return new ContractsBalancesByPortfolioQuery[size];
        }
    };

    /**
     * Order is result, mensaje, ContractNumber, Status, Alias, CompanyName, ServiceType, Money,
     * AccountN2, then enabled. The parcel constructor reads the same sequence, so any field added, removed
     * or moved must change in both places, or every value after it lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.mensaje);
        dest.writeString(this.ContractNumber);
        dest.writeString(this.Status);
        dest.writeString(this.Alias);
        dest.writeString(this.CompanyName);
        dest.writeString(this.ServiceType);
        dest.writeString(this.Money);
        dest.writeInt(this.AccountN2);
        dest.writeInt(this.enabled);
    }

    /**
     * Package-private, so classes in this package can set these fields without going through the
     * setters.
     */
    int result;
    String mensaje;
    String ContractNumber;
    String Status;
    String Alias;
    String CompanyName;
    String ServiceType;
    String Money;
    int AccountN2;

    /**
     * Leaves ints at 0 and strings at null. Parcel.writeString accepts null strings, and they read
     * back as null.
     */
    public ContractsBalancesByPortfolioQuery() {
    }

    /**
     * Must mirror writeToParcel exactly: an int first, seven strings, then two ints.
     */
    protected ContractsBalancesByPortfolioQuery(Parcel in) {
        this.result = in.readInt();
        this.mensaje = in.readString();
        this.ContractNumber = in.readString();
        this.Status = in.readString();
        this.Alias = in.readString();
        this.CompanyName = in.readString();
        this.ServiceType = in.readString();
        this.Money = in.readString();
        this.AccountN2 = in.readInt();
        this.enabled = in.readInt();
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String contractNumber) {
        ContractNumber = contractNumber;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    /**
     * Returns the money value exactly as stored text; callers convert it themselves.
     */
    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public int getAccountN2() {
        return AccountN2;
    }

    public void setAccountN2(int accountN2) {
        AccountN2 = accountN2;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
