/*
 * Pairs each of six constants with a fixed string code, which getCode returns unchanged for
 * lookups elsewhere.
 */
package bcr.pensiones.models.enums;

public enum BCRParameters {
    B01("BancoBCR001E"),
    B02("BancoBCR002E"),
    B03("BancoBCR003E"),
    B04("BancoBCR004E"),
    B05("BancoBCR005E"),
    B06("BancoBCR006E");

    private final String code;

    BCRParameters(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }
}
