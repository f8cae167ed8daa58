/*
 * Serializable pair of a file name and its content encoded as a Base64 string. Both are set by the
 * constructor and can be replaced afterwards through the setters.
 */
package bcr.pensiones.models;

import java.io.Serializable;

public class BCRPensionesEmployerFile implements Serializable {
    private String name;
    private String base64;

    public BCRPensionesEmployerFile(String name, String base64) {
        this.name = name;
        this.base64 = base64;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {return name; }

    /**
     * The setter name uses a lower-case b, unlike getBase64, so tools that match accessor pairs by
     * name may not treat these two as one property.
     */
    public void setbase64(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {return base64; }
}
