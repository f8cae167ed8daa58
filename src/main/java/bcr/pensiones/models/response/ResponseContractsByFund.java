package bcr.pensiones.models.response;

/**
 * Same payload as ResponseFundBalance: the user's contracts as balance rows in data.items.
 */
public class ResponseContractsByFund extends ResponseFundBalance {
}
