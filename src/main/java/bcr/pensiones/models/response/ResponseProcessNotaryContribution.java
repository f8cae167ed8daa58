/*
 * Response carrying a BCRPensionesNotaryContribution as its data payload. The payload can be
 * reached through the public field or through getData.
 */
package bcr.pensiones.models.response;

import bcr.pensiones.models.BCRPensionesNotaryContribution;

public class ResponseProcessNotaryContribution extends ResponseBase {
    public BCRPensionesNotaryContribution data;

    public BCRPensionesNotaryContribution getData() {
        return data;
    }

    public void setData(BCRPensionesNotaryContribution data) {
        this.data = data;
    }
}
