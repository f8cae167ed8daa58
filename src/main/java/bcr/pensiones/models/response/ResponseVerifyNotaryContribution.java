/*
 * Response for verifying a notary contribution. Its payload has the request type
 * RequestNotaryContribution and is readable through getData.
 */
package bcr.pensiones.models.response;

import bcr.pensiones.models.request.RequestNotaryContribution;

public class ResponseVerifyNotaryContribution extends ResponseBase {
    public RequestNotaryContribution data;

    public RequestNotaryContribution getData() {
        return data;
    }

    public void setData(RequestNotaryContribution data) {
        this.data = data;
    }
}
