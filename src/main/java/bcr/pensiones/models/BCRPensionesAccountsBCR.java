/*
 * Wraps a response base with an accounts data payload, held in a field that is null until set,
 * with plain accessors.
 */
package bcr.pensiones.models;

public class BCRPensionesAccountsBCR extends BCRPensionesResponseBase {
	private BCRPensionesAccountsBCRData data;

	public BCRPensionesAccountsBCRData getData() {
		return data;
	}

	public void setData(BCRPensionesAccountsBCRData data) {
		this.data = data;
	}

}
