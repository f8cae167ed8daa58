/*
 * Holds an identification type code with its description, mask and person-type indicator as four
 * strings, set and read through plain accessors. It implements Serializable, so Java object
 * serialization can write it out together with those fields.
 */
package bcr.pensiones.models.entity;

import java.io.Serializable;

/**
 * bcr-pensiones-android.
 * Representa un tipo de identificación que puede tener una persona.
 */
public class IdentificationType implements Serializable {

    private String identificationType;
    private String identificationDescription;
    private String identificationMask;
    private String personTypeIndicator;

    /**
     * Leaves all four fields null until the setters run, and the getters return them unchanged.
     */
    public IdentificationType() {

    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationDescription() {
        return identificationDescription;
    }

    public void setIdentificationDescription(String identificationDescription) {
        this.identificationDescription = identificationDescription;
    }

    public String getIdentificationMask() {
        return identificationMask;
    }

    public void setIdentificationMask(String identificationMask) {
        this.identificationMask = identificationMask;
    }

    public String getPersonTypeIndicator() {
        return personTypeIndicator;
    }

    public void setPersonTypeIndicator(String personTypeIndicator) {
        this.personTypeIndicator = personTypeIndicator;
    }
}
