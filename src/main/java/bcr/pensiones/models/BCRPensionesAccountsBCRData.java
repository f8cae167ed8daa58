/*
 * Carries a count and a list of account items. The count is stored on its own, and nothing here
 * keeps it equal to the list size.
 */
package bcr.pensiones.models;

import java.util.List;

public class BCRPensionesAccountsBCRData {
	private int count;
	private List<BCRPensionesAccountsBCRItem> items;

	public void setCount(int count) {
		this.count = count;
	}

	public void setItems(List<BCRPensionesAccountsBCRItem> items) {
		this.items = items;
	}

	public int getCount() {
		return count;
	}

	public List<BCRPensionesAccountsBCRItem> getItems() {
		return items;
	}

}
