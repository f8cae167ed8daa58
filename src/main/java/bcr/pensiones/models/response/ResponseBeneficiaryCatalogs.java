/*
 * Wraps the beneficiary catalog lists, relationships and identification types, as the data payload
 * of a response. The outer class holds the nested one in its data field.
 */
package bcr.pensiones.models.response;

import bcr.pensiones.models.entity.IdentificationType;
import bcr.pensiones.models.entity.Relationship;

import java.io.Serializable;
import java.util.List;

public class ResponseBeneficiaryCatalogs extends ResponseBase implements Serializable {
    private BeneficiaryCatalogs data;

    /**
     * A static nested class, so it can be created and serialized without an enclosing response
     * instance. It implements Serializable itself so that data can be serialized along with the
     * outer object.
     */
    public static class BeneficiaryCatalogs implements Serializable {
        private List<Relationship> RelationshipList;
        private List<IdentificationType> identificationTypeList;

        public List<IdentificationType> getIdentificationTypeList() {
            return identificationTypeList;
        }

        public void setIdentificationTypeList(List<IdentificationType> identificationTypeList) {
            this.identificationTypeList = identificationTypeList;
        }

        public List<Relationship> getRelationshipList() {
            return RelationshipList;
        }

        public void setRelationshipList(List<Relationship> relationshipList) {
            // No "this." is needed because the field RelationshipList and the parameter
            // relationshipList differ in the case of their first letter.
            RelationshipList = relationshipList;
        }
    }

    public BeneficiaryCatalogs getData() {
        return data;
    }

    public void setData(BeneficiaryCatalogs data) {
        this.data = data;
    }
}
