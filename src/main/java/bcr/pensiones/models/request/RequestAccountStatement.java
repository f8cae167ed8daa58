/*
 * Holds the parameters of an account statement request on top of the RequestBase fields: fund,
 * plan, a date range, and how the statement is delivered. Every field starts as null or false
 * until its setter is called.
 */
package bcr.pensiones.models.request;

public class RequestAccountStatement extends RequestBase {
    private String fundCode;
    private String fundType;
    private String abbreviation;
    private String initialDate;
    private String endDate;
    private String email;
    /**
     * byDownload and byEmail are independent flags. Both can be true at once, and nothing here
     * requires email to be set when byEmail is true.
     */
    private boolean byDownload;
    private boolean byEmail;
    private String planType;

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Sets both range ends to the one value, giving a one-day range. For example, setDate("X")
     * makes getInitialDate and getEndDate both return "X". A later setInitialDate or setEndDate
     * changes only its own end.
     */
    public void setDate(String endDate) {
        this.initialDate = endDate;
        this.endDate = endDate;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isByDownload() {
        return byDownload;
    }

    public void setByDownload(boolean byDownload) {
        this.byDownload = byDownload;
    }

    public boolean isByEmail() {
        return byEmail;
    }

    public void setByEmail(boolean byEmail) {
        this.byEmail = byEmail;
    }
}
