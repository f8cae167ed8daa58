package bcr.pensiones.models.response;

import bcr.pensiones.models.BCRPensionesResponseBase;

/**
 * Envelope of the Retrofit replies; the same JSON and success rule as BCRPensionesResponseBase.
 */
public class ResponseBase extends BCRPensionesResponseBase {
}
