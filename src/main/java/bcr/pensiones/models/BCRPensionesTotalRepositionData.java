/*
 * Holds the allowed reposition quota. The field is public, while its accessors are named getQuota
 * and setQuota rather than after the field.
 */
package bcr.pensiones.models;

public class BCRPensionesTotalRepositionData {
    public ContributionReposition allowedRepositionQuota;

    public ContributionReposition getQuota() {
        return allowedRepositionQuota;
    }

    public void setQuota(ContributionReposition quota) {
        this.allowedRepositionQuota = quota;
    }
}
