/*
 * Wraps a response base with a client data payload. The field is declared after its accessors and
 * stays null until set.
 */
package bcr.pensiones.models;

public class BCRPensionesClient extends BCRPensionesResponseBase {
	public BCRPensionesClientData getData() {
		return data;
	}

	public void setData(BCRPensionesClientData data) {
		this.data = data;
	}

	private BCRPensionesClientData data;

}
