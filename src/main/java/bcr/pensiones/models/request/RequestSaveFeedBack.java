/*
 * Holds a client's feedback message together with the client's identification and name, plus the
 * user and token passed with the request.
 */
package bcr.pensiones.models.request;

public class RequestSaveFeedBack {
    private String identificationType;
    private String identificationNumber;
    private String feedBackMessage;
    private String clientName;
    private String user;
    private String token;

    /**
     * This is the only constructor, so all six values are needed at creation. user and token have
     * no getters or setters here, so they keep the values passed in.
     */
    public RequestSaveFeedBack(String identificationType, String identificationNumber,
                               String feedBackMessage, String clientName, String user, String token) {
        this.identificationType = identificationType;
        this.identificationNumber = identificationNumber;
        this.feedBackMessage = feedBackMessage;
        this.clientName = clientName;
        this.user = user;
        this.token = token;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getFeedBackMessage() {
        return feedBackMessage;
    }

    public void setFeedBackMessage(String feedBackMessage) {
        this.feedBackMessage = feedBackMessage;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
