/*
 * Response whose data payload is a NotaryFund. The public field can be read directly or through
 * getData.
 */
package bcr.pensiones.models.response;

import bcr.pensiones.models.entity.NotaryFund;

public class ResponseNotaryFund extends ResponseBase {
    public NotaryFund data;

    public NotaryFund getData() {
        return data;
    }

    public void setData(NotaryFund data) {
        this.data = data;
    }
}
