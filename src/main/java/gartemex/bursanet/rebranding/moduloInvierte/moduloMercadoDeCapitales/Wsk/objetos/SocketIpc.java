/*
 * Holds one index snapshot as boxed fields: index level, amount, variation and percentage as
 * Double. Branch, sector and similar classifiers, volume and the up, down, unchanged and operation
 * counts are Integer. Sample, time, operation date, tendency and status are String. It is a plain
 * holder with no logic: each getter returns its field and each setter overwrites it.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos;

public class SocketIpc {

    /**
     * Every field here is a wrapper or a String, so each starts as null. Callers that unbox a
     * getter result, for example into a double or int, get a NullPointerException for any field
     * that was never set.
     */
    private Double index;

    private Double amount;

    private Double variation;

    private Double percentage;

    private String sample;

    private Integer branch;

    private String time;

    private Integer volume;

    private Integer subbranch;

    private Integer sector;

    private Integer subsector;

    private String operationDate;

    private String tendency;

    private Integer numberOfOperations;

    /**
     * ups, downs and withoutChange are separate Integer fields. Nothing in this class checks or
     * keeps them consistent with numberOfOperations or with each other.
     */
    private Integer ups;

    private Integer downs;

    private Integer withoutChange;

    private String indexStatus;

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }

    public Integer getSubsector() {
        return subsector;
    }

    public void setSubsector(Integer subsector) {
        this.subsector = subsector;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public Integer getUps() {
        return ups;
    }

    public void setUps(Integer ups) {
        this.ups = ups;
    }

    public String getIndexStatus() {
        return indexStatus;
    }

    /**
     * The parameter is named status, but the value is stored in indexStatus, which getIndexStatus
     * returns.
     */
    public void setIndexStatus(String status) {
        this.indexStatus = status;
    }

    public Integer getDowns() {
        return downs;
    }

    public void setDowns(Integer downs) {
        this.downs = downs;
    }

    public Double getIndex() {
        return index;
    }

    public void setIndex(Double index) {
        this.index = index;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getVariation() {
        return variation;
    }

    public void setVariation(Double variation) {
        this.variation = variation;
    }

    public Integer getWithoutChange() {
        return withoutChange;
    }

    public void setWithoutChange(Integer withoutChange) {
        this.withoutChange = withoutChange;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public Integer getNumberOfOperations() {
        return numberOfOperations;
    }

    public void setNumberOfOperations(Integer numberOfOperations) {
        this.numberOfOperations = numberOfOperations;
    }

    public Integer getBranch() {
        return branch;
    }

    public void setBranch(Integer branch) {
        this.branch = branch;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public Integer getSubbranch() {
        return subbranch;
    }

    public void setSubbranch(Integer subbranch) {
        this.subbranch = subbranch;
    }

    public Integer getSector() {
        return sector;
    }

    public void setSector(Integer sector) {
        this.sector = sector;
    }

    public String getOperationDate() {
        return operationDate;
    }

    /**
     * The parameter is named date, but the value is stored in operationDate.
     */
    public void setOperationDate(String date) {
        this.operationDate = date;
    }


}
