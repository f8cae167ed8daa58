package bcr.pensiones.models;

import bcr.pensiones.models.enums.ResponseCode;

import java.io.Serializable;

/**
 * Envelope every reply carries: code and description, with the payload in the subclasses' data.
 */
public class BCRPensionesResponseBase implements Serializable {
    private String code;
    private String description;

    public boolean isSuccessful() {
        return ResponseCode.isSuccessful(code);
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
