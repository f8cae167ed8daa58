/*
 * Plain holder for client identification, contract, fund and contact strings, with a getter and
 * setter for each field. None of the getters replaces null, so unset fields read back as null.
 * BCRPensionesQuinquenium.setClientData copies five of these values into a quinquennium request:
 * contractNumber, fundCode, personalIdentification, indicatorVoluntary and roomConsecutive.
 */
package bcr.pensiones.models;

public class BCRPensionesGetClientData {

    /**
     * setClientData copies this value into the quinquennium's userCode, not into a field of the
     * same name.
     */
    private String personalIdentification;

    /**
     * Not copied by setClientData, so the quinquennium request does not receive it from this
     * object.
     */
    private String typeIdentification;

    private String contractNumber;

    private String fundCode;

    private String indicatorVoluntary;

    private String roomConsecutive;

    private String label02;

    /**
     * homePhone, celular, SMSCelular1Indicator and email are not copied by setClientData. They
     * stay unset on a quinquennium request unless its own setters are called.
     */
    private String homePhone;

    private String celular;

    private String SMSCelular1Indicator;

    private String email;

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setPersonalIdentification(String personalIdentification) {
        this.personalIdentification = personalIdentification;
    }

    public void setTypeIdentification(String typeIdentification) {
        this.typeIdentification = typeIdentification;
    }

    public void setIndicatorVoluntary(String indicatorVoluntary) {
        this.indicatorVoluntary = indicatorVoluntary;
    }

    public void setHomePhone(String homePhone) { this.homePhone = homePhone; }

    public void setCelular(String celular) { this.celular = celular; }

    /**
     * The field name starts with capitals, so this setter and its getter keep the capitalized
     * spelling.
     */
    public void setSMSCelular1Indicator(String SMSCelular1Indicator) { this.SMSCelular1Indicator = SMSCelular1Indicator; }

    public void setRoomConsecutive(String roomConsecutive) { this.roomConsecutive = roomConsecutive; }

    public void setLabel02(String label02) { this.label02 = label02; }

    public void setEmail(String email) { this.email = email; }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getPersonalIdentification() {
        return personalIdentification;
    }

    public String getTypeIdentification() {
        return typeIdentification;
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

    public String getRoomConsecutive() {
        return roomConsecutive;
    }
    public String getLabel02() {
        return label02;
    }

    public String getEmail() {
        return email;
    }

}
