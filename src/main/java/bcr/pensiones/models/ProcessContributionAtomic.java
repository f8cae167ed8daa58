/*
 * Carries the indicator and description strings for a contribution that has completed, in two
 * groups: OPC updates and BCR payments. They are set and read through plain accessors with no
 * checks or defaults.
 */
package bcr.pensiones.models;

/**
 * Datos de procesamiento del aporte realizado, informacion una vez completa satisfactoriamente.
 */
public class ProcessContributionAtomic {
    /**
     * Six string fields, all null until set. The getters return them unchanged, so a value that
     * was never filled reaches the caller as null rather than "".
     */
    private String indicatorInlcudeContributionOPC;
    private String indicatorVoluntaryUpdateOPC;
    private String desVoluntaryUpdateOPC;
    private String indicatorPerformPayBCR;
    private String indicatorVoluntaryPayBCR;
    private String descontributionVoluntaryPayBCR;

    /**
     * Accessor names keep the field spelling exactly, including "Inlcude" and "Descontribution",
     * so a search for a corrected spelling will not find them.
     */
    public String getIndicatorInlcudeContributionOPC() {
        return indicatorInlcudeContributionOPC;
    }

    public void setIndicatorInlcudeContributionOPC(String indicatorInlcudeContributionOPC) {
        this.indicatorInlcudeContributionOPC = indicatorInlcudeContributionOPC;
    }

    public String getIndicatorVoluntaryUpdateOPC() {
        return indicatorVoluntaryUpdateOPC;
    }

    public void setIndicatorVoluntaryUpdateOPC(String indicatorVoluntaryUpdateOPC) {
        this.indicatorVoluntaryUpdateOPC = indicatorVoluntaryUpdateOPC;
    }

    public String getDesVoluntaryUpdateOPC() {
        return desVoluntaryUpdateOPC;
    }

    public void setDesVoluntaryUpdateOPC(String desVoluntaryUpdateOPC) {
        this.desVoluntaryUpdateOPC = desVoluntaryUpdateOPC;
    }

    public String getIndicatorPerformPayBCR() {
        return indicatorPerformPayBCR;
    }

    public void setIndicatorPerformPayBCR(String indicatorPerformPayBCR) {
        this.indicatorPerformPayBCR = indicatorPerformPayBCR;
    }

    public String getIndicatorVoluntaryPayBCR() {
        return indicatorVoluntaryPayBCR;
    }

    public void setIndicatorVoluntaryPayBCR(String indicatorVoluntaryPayBCR) {
        this.indicatorVoluntaryPayBCR = indicatorVoluntaryPayBCR;
    }

    public String getDescontributionVoluntaryPayBCR() {
        return descontributionVoluntaryPayBCR;
    }

    public void setDescontributionVoluntaryPayBCR(String descontributionVoluntaryPayBCR) {
        this.descontributionVoluntaryPayBCR = descontributionVoluntaryPayBCR;
    }
}
