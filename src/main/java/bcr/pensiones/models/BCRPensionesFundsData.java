package bcr.pensiones.models;

/**
 * Payload of BCRPensionesFunds. Nothing reads its content.
 */
public class BCRPensionesFundsData {
}
