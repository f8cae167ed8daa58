/*
 * Read-only fund descriptor (code, type, plan type, name and abbreviation) with getters only and
 * no field assigned in this class. It is Serializable so it can travel inside the Serializable
 * types that embed it, such as RequestsInProcess.
 */
package bcr.pensiones.models;

import java.io.Serializable;

/**
 * Fund descriptor carried inside a balance row or a request in process.
 */
public class BCRPensionesFund implements Serializable {
    private String fundCode;
    private String fundType;
    private String planType;
    private String fundName;
    private String abbreviation;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundType() {
        return fundType;
    }

    public String getPlanType() {
        return planType;
    }

    public String getFundName() {
        return fundName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
