/*
 * Pairs each of six transaction process constants with a string code returned by getCode. Codes
 * differ in length.
 */
package bcr.pensiones.models.enums;

public enum TransactionProcess {
    QUINQUENIUM("Q"),
    CESSATION("C"),
    VOLUNTARY_APORT(""),
    CONTRACT_SUSPENSION("S"),
    WORK_REDUCTION("R"),
    FGN("FGN");

    private final String code;

    TransactionProcess(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }
}
