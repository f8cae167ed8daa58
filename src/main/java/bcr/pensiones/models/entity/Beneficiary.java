/*
 * Mutable beneficiary record with a setter for every field and a getter for all but contractNumber
 * and fundCode. The contact fields and the share are edited one by one, while contractNumber and
 * fundCode tag the record with the contract it belongs to. It is Serializable and holds a
 * Relationship, which is Serializable too.
 */
package bcr.pensiones.models.entity;

import java.io.Serializable;

/**
 * bcr-pensiones-android.
 * Representa un beneficiario de un contrato. benefitPorcent is the share in percent.
 */
public class Beneficiary implements Serializable {
    private String beneficiaryName;
    /**
     * Starts as "", so a new beneficiary reads as empty rather than null.
     */
    private String identificationNumber = "";
    /**
     * Any non-null value in these reference fields must itself be Serializable, or serializing the
     * beneficiary fails at runtime.
     */
    private IdentificationType identificationType;
    private Relationship relationship;
    private String email;
    private String homePhone;
    private String celphone;
    /**
     * A plain double, so it defaults to 0 and shares such as 33.33 are stored as binary
     * approximations: three shares of 33.33 add up to about 99.99, not exactly 100.
     */
    private double benefitPorcent;
    private String contractNumber;
    private String fundCode;

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public IdentificationType getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(IdentificationType identificationType) {
        this.identificationType = identificationType;
    }

    public Relationship getRelationship() {
        return relationship;
    }

    public void setRelationship(Relationship relationship) {
        this.relationship = relationship;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getCelphone() {
        return celphone;
    }

    public void setCelphone(String celphone) {
        this.celphone = celphone;
    }

    public double getBenefitPorcent() {
        return benefitPorcent;
    }

    public void setBenefitPorcent(double benefitPorcent) {
        this.benefitPorcent = benefitPorcent;
    }

    /**
     * No getter reads contractNumber or fundCode in this class; they are set only so the record
     * carries its contract when the whole object is serialized.
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
