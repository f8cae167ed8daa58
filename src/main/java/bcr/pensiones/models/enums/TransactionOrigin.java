/*
 * Pairs each transaction origin constant with a short string code returned by getCode. The eight
 * codes are all distinct, so a code identifies one constant.
 */
package bcr.pensiones.models.enums;

public enum TransactionOrigin {
    QUINQUENIUM("RQ"),
    CESSATION("RC"),
    VOLUNTARY_APORT("AV"),
    VOLUNTARY_APORTC("AVC"),
    VOLUNTARY_APORTD("AVD"),
    CONTRACT_SUSPENSION("RS"),
    WORK_REDUCTION("RR"),
    FGN("AN");

    private final String code;

    TransactionOrigin(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }
}
