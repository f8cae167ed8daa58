/*
 * Carries contact details to update: phone numbers, email and an SMS indicator, added to the
 * fields inherited from RequestBase.
 */
package bcr.pensiones.models.request;

public class RequestUpdateData extends RequestBase {
    private String phoneNumber;
    private String roomPhoneNumber;
    private String email;
    /**
     * An int field defaults to 0 until setSmsIndicator is called. No range of allowed values is
     * enforced here.
     */
    private int smsIndicator;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRoomPhoneNumber() {
        return roomPhoneNumber;
    }

    public void setRoomPhoneNumber(String roomPhoneNumber) {
        this.roomPhoneNumber = roomPhoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSmsIndicator() {
        return smsIndicator;
    }

    public void setSmsIndicator(int smsIndicator) {
        this.smsIndicator = smsIndicator;
    }
}
