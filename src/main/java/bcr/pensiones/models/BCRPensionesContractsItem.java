/*
 * Describes one contract by its identifying codes plus a mutable selection flag, so a list of
 * these can record which contract the user picked.
 */
package bcr.pensiones.models;

/**
 * One voluntary-fund contract. selected is a client-side flag, false until set.
 */
public class BCRPensionesContractsItem {
    private String abbreviation;
    private String formNumber;
    private String fundCode;
    private String currency;
    private String number;
    private boolean selected;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getFormNumber() {
        return formNumber;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only setter in the class; the other fields are never assigned here and keep whatever
     * values they were filled with.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
