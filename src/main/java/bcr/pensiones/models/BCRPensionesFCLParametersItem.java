/*
 * Key and message pair. The fields are public and also have getters and setters, so code can read
 * or write them either way with the same effect.
 */
package bcr.pensiones.models;

public class BCRPensionesFCLParametersItem {
    public String parameterKey;
    public String message;

    public String getParameterKey() {
        return parameterKey;
    }

    public void setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
