/*
 * Pairs the atomic response with the processed data of a contribution process. Both are null until
 * their setters are called.
 */
package bcr.pensiones.models;

public class BCRPensionesProcessContributionData {
    private ProcessContributionAtomic responseAtomic;
    private ProcessContributionDataProcessed dataProcessed;

    public BCRPensionesProcessContributionData() {

    }

    public void setResponseAtomic(ProcessContributionAtomic responseAtomic) {
        this.responseAtomic = responseAtomic;
    }

    public ProcessContributionAtomic getResponseAtomic() {
        return responseAtomic;
    }

    public void setDataProcessed(ProcessContributionDataProcessed dataProcessed) {
        this.dataProcessed = dataProcessed;
    }

    public ProcessContributionDataProcessed getDataProcessed(){
        return this.dataProcessed;
    }
}
