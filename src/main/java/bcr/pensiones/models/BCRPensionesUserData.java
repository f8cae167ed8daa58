/*
 * User profile payload: identification, name, error indicator, labels, contact information, a
 * count and list of pension balances, notification settings and a token. Every getter returns its
 * field as stored, with no defaults, so unset strings and lists read back as null and the count as
 * 0.
 */
package bcr.pensiones.models;

import java.util.List;

public class BCRPensionesUserData {

    /**
     * Capitalized field names, here and for PensionBalanceItems, are kept as they are. The count
     * is stored separately and is not derived from the size of PensionBalanceItems.
     */
    private int PensionBalanceCount;

    private String errorIndicator;

    private String user;

    private String label03;

    private String label01;

    private String typeID;

    private String personalIdentification;

    private String personalIdOPC;

    private String name;

    /**
     * The field has the same name as its type. Inside this class the bare name refers to the
     * field, so the type has to be written out in full where both could be meant.
     */
    private BCRPensionesContactUs BCRPensionesContactUs;

    private List<BCRPensionesBalance> PensionBalanceItems;

    /**
     * A string, unlike receiveNotifications, which is a boolean. The two are set independently.
     */
    private String registerNotification;

    /**
     * A primitive boolean, so it reads false until set. Its getter uses the get prefix instead of
     * is.
     */
    private boolean receiveNotifications;

    /**
     * Stored and returned unchanged; this class neither checks nor clears it.
     */
    private String token;

    public void setPensionBalanceCount(int pensionBalanceCount) {
        this.PensionBalanceCount = pensionBalanceCount;
    }

    public String getToken() {return token;}

    public void setToken(String token) {this.token = token;}

    public void setLabel01(String label01) {
        this.label01 = label01;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public void setPersonalIdOPC(String personalIdOPC) {
        this.personalIdOPC = personalIdOPC;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setErrorIndicator(String errorIndicator) {
        this.errorIndicator = errorIndicator;
    }

    public void setPersonalIdentification(String personalIdentification) {
        this.personalIdentification = personalIdentification;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPensionBalanceItems(List<BCRPensionesBalance> pensionBalanceItems) {
        PensionBalanceItems = pensionBalanceItems;
    }

    public int getPensionBalanceCount() {
        return PensionBalanceCount;
    }

    public String getLabel01() {
        return label01;
    }

    public String getTypeID() {
        return typeID;
    }

    public String getPersonalIdOPC() {
        return personalIdOPC;
    }

    public String getName() {
        return name;
    }

    public String getErrorIndicator() {
        return errorIndicator;
    }

    public String getPersonalIdentification() {
        return personalIdentification;
    }

    public String getUser() {
        return user;
    }

    public List<BCRPensionesBalance> getPensionBalanceItems() {
        return PensionBalanceItems;
    }

    public String getLabel03() {
        return label03;
    }

    public void setLabel03(String label03) {
        this.label03 = label03;
    }

    public BCRPensionesContactUs getBCRPensionesContactUs() { return BCRPensionesContactUs; }

    public void setBCRPensionesContactUs(BCRPensionesContactUs bcrPensionesContactUs) { this.BCRPensionesContactUs = bcrPensionesContactUs; }

    public String getRegisterNotification() {
        return registerNotification;
    }

    public void setRegisterNotification(String registerNotification) { this.registerNotification = registerNotification; }

    public boolean getReceiveNotifications() {
        return receiveNotifications;
    }

    public void setReceiveNotifications(boolean receivedNotifications) {
        this.receiveNotifications = receivedNotifications;
    }
}
