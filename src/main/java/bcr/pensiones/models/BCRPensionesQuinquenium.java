/*
 * Request model for a quinquennium transaction. It holds the process type, contract and fund
 * identifiers, contact details, the date and lists of employers and payment methods. setClientData
 * fills five of these fields from a BCRPensionesGetClientData. Callers set the remaining fields,
 * such as the contact details, user, date and lists, through the individual setters.
 */
package bcr.pensiones.models;

import bcr.pensiones.models.enums.TransactionProcess;

import java.util.List;

public class BCRPensionesQuinquenium {

    /**
     * Null until setProcessType is called, since no constructor sets it.
     */
    private TransactionProcess processType;

    private String contractNumber;

    private String fundCode;

    private String comments;

    /**
     * Kept as a string; this class does not parse or check its format.
     */
    private String quinquenniumDate;

    /**
     * setClientData fills this from the client's personalIdentification, not from a field named
     * userCode.
     */
    private String userCode;

    private String indicatorVoluntary;

    private String roomConsecutive;

    private String homePhone;

    private String celular;

    private String SMSCelular1Indicator;

    private String email;

    /**
     * Separate from userCode, and setClientData does not set it.
     */
    private String user;

    /**
     * Both lists are stored by reference, so later changes to the caller's list show through the
     * getters.
     */
    private List<BCRPensionesEmployerItem> employersData;

    private List<BCRPensionesPaymentMethodsItem> paymentsMethodsData;

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setQuinquenniumDate(String quinquenniumDate) {
        this.quinquenniumDate = quinquenniumDate;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setIndicatorVoluntary(String indicatorVoluntary) {
        this.indicatorVoluntary = indicatorVoluntary;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public void setSMSCelular1Indicator(String SMSCelular1Indicator) { this.SMSCelular1Indicator = SMSCelular1Indicator; }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRoomConsecutive(String roomConsecutive) {
        this.roomConsecutive = roomConsecutive;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setEmployersData(List<BCRPensionesEmployerItem> employersData) {
        this.employersData = employersData;
    }

    public void setPaymentsMethodsData(List<BCRPensionesPaymentMethodsItem> paymentsMethodsData) {
        this.paymentsMethodsData = paymentsMethodsData;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getComments() {
        return comments;
    }

    public String getQuinquenniumDate() {
        return quinquenniumDate;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getIndicatorVoluntary() {
        return indicatorVoluntary;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getCelular() {
        return celular;
    }

    public String getSMSCelular1Indicator() {
        return SMSCelular1Indicator;
    }

    public String getEmail() {
        return email;
    }

    public String getRoomConsecutive() {
        return roomConsecutive;
    }

    public String getUser() {
        return user;
    }

    public List<BCRPensionesEmployerItem> getEmployersData() { return employersData; }

    public List<BCRPensionesPaymentMethodsItem> getPaymentsMethodsData() {
        return paymentsMethodsData;
    }

    public TransactionProcess getProcessType() { return processType; }

    public void setProcessType(TransactionProcess processType) { this.processType = processType; }

    /**
     * Copies contractNumber, fundCode, personalIdentification (as userCode), indicatorVoluntary
     * and roomConsecutive. It leaves phones, email, SMS indicator, user, date, comments and the
     * lists unchanged. A null clientData throws NullPointerException on the first getter call.
     * Calling it again overwrites these five fields, including with null values.
     */
    public void setClientData(BCRPensionesGetClientData clientData) {
        setContractNumber(clientData.getContractNumber());
        setFundCode(clientData.getFundCode());
        setUserCode(clientData.getPersonalIdentification());
        setIndicatorVoluntary(clientData.getIndicatorVoluntary());
        setRoomConsecutive(clientData.getRoomConsecutive());
    }

}
