/*
 * Holds the ordinary, extraordinary and reposition contribution amounts and formats them for
 * display. The reposition amount is not the stored field; it is derived as userRepositions times
 * initialOrdinary, and getTotal adds that to ordinary and extraordinary. Each getBalance method
 * puts the given currency sign in front of a number grouped with dots and with a comma for
 * decimals.
 */
package bcr.pensiones.models.entity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * bcr-pensiones-android.
 * Administra los tipos de aportes que se muestran en los cálculos de tipos
 * de aportes para los participantes.
 */

public class ContributionsType {
    private double extraordinary;
    private double ordinary;
    private double initialOrdinary;
    private double repositions;
    private String totalAmount;

    private int totalRepositions;
    private int userRepositions; //Representa la cantidad de reposiciones que estan pendientes sin incluir.
    private int quotaNumber;

    /**
     * Starts true for every new instance. It is read and written only through its own accessors.
     */
    private boolean needsUpdate = true;

    public double getExtraordinary() {
        return extraordinary;
    }

    public void setExtraordinary(double extraordinary) {
        this.extraordinary = extraordinary;
    }

    public double getOrdinary() {
        return ordinary;
    }

    public void setOrdinary(double ordinary) {
        this.ordinary = ordinary;
    }

    public double getInitialOrdinary() {
        return initialOrdinary;
    }

    public void setInitialOrdinary(double initialOrdinary) {
        this.initialOrdinary = initialOrdinary;
    }

    /**
     * Derived on each call. For example, 2 user repositions with an initial ordinary of 15000.0
     * return 30000.0. Calling setRepositions does not change this result.
     */
    public double getRepositions() {
        return this.userRepositions*this.initialOrdinary;
    }

    public void setRepositions(double repositions) {
        this.repositions = repositions;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBalanceTotal(String currency){
        return currency + decimalFormat(getTotal());
    }
    public String getBalanceRepositions(String currency){
        return currency + decimalFormat(getRepositions());
    }
    public String getBalanceOrdinary(String currency){
        // Formats initialOrdinary, not ordinary, so this text can differ from the ordinary amount
        // that getTotal adds.
        return currency + decimalFormat(initialOrdinary);
    }
    public String getBalanceExtra(String currency){
        return currency + decimalFormat(extraordinary);
    }

    //Formatea un numero para que tenga #,### siempre.
    public String decimalFormat(Double number) {
        // The separators are set explicitly, so the output does not depend on the device locale.
        // For example, 1234567.5 becomes "1.234.567,50".
        DecimalFormatSymbols symbol  = new DecimalFormatSymbols(Locale.getDefault());
        symbol.setDecimalSeparator(',');
        symbol.setGroupingSeparator('.');

        DecimalFormat decimalFormat = new DecimalFormat("#,###.00",symbol );

        String formatted = decimalFormat.format(number);

        // The pattern has no required integer digit, so a value below one starts with the
        // separator: 0.5 gives ",50", and this prefix turns it into "0,50".
        if (formatted.startsWith(",")){
            formatted = "0"+formatted;
        }

        return formatted;
    }

    /**
     * The sum of the derived repositions, ordinary and extraordinary amounts. For example, 30000 +
     * 20000 + 5000 gives 55000.0.
     */
    public Double getTotal() {
        return getRepositions() + ordinary + extraordinary;
    }

    public int getTotalRepositions() {
        return totalRepositions;
    }

    /**
     * Remaining repositions as the total minus the user's repositions. For example, 3 and 1 give
     * "Disponibles: 2", and a negative difference is printed as it is.
     */
    public String getAvailable() {
        return "Disponibles: " + (this.totalRepositions - this.userRepositions);
    }

    public void setTotalRepositions(int totalRepositions) {
        this.totalRepositions = totalRepositions;
    }

    public int getUserRepositions() {
        return userRepositions;
    }

    public void setUserRepositions(int userRepositions) {
        this.userRepositions = userRepositions;
    }

    public int getQuotaNumber() {
        return quotaNumber;
    }

    public void setQuotaNumber(int quotaNumber) {
        this.quotaNumber = quotaNumber;
    }

    public boolean isNeedsUpdate() {
        return needsUpdate;
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }
    /**
     * True only when totalRepositions is exactly 10000. Any other count, larger ones included,
     * gives false.
     */
    public boolean isInfinite() {
        return this.totalRepositions == 10000;
    }
}
