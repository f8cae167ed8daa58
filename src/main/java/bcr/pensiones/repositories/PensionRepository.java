/*
 * Builds and sends the pension-related backend calls. Each static method fills a request with the
 * session's user and token, and where needed the identification number and type, all read from the
 * application singleton. It then enqueues the request through Retrofit, so the given callback
 * receives the result asynchronously. No method returns data or blocks, and each one reads
 * getUserData() without a null check, so a logged-in session is required. The two
 * notary-contribution methods complete a request built by the caller instead of creating one.
 */
package bcr.pensiones.repositories;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.models.BCRPensionesAccountsBCR;
import bcr.pensiones.models.BCRPensionesPaymentMethods;
import bcr.pensiones.models.ContributionAccounts;
import bcr.pensiones.models.request.RequestBaseSecondary;
import bcr.pensiones.models.request.RequestContractsByFund;
import bcr.pensiones.models.request.RequestGetAccounts;
import bcr.pensiones.models.request.RequestGetContributionAccounts;
import bcr.pensiones.models.request.RequestGetPaymentMethods;
import bcr.pensiones.models.request.RequestNotaryContribution;
import bcr.pensiones.models.response.ResponseFundBalance;
import bcr.pensiones.models.response.ResponseNotaryFund;
import bcr.pensiones.models.response.ResponseProcessNotaryContribution;
import bcr.pensiones.models.response.ResponseVerifyNotaryContribution;

import retrofit2.Call;
import retrofit2.Callback;

public class PensionRepository {

    /**
     * Sends identification and type under the field names personalIdOPC and typeID, the same
     * pairing getAccounts uses.
     */
    public static void getPensionFundBalance (Callback<ResponseFundBalance> callback){
        RequestContractsByFund request = new RequestContractsByFund();
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        request.setPersonalIdOPC(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        request.setTypeID(BCRPensiones.getInstance().getUserData().getTypeID());
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<ResponseFundBalance> call = BCRPensiones.getInstance().networkAPI.getPensionFundBalance(request);
        call.enqueue(callback);
    }

    /**
     * Sends only the user, the token and, when available, the quinquennium process type code; no
     * identification fields are included.
     */
    public static void getPaymentMethods(Callback<BCRPensionesPaymentMethods> callback){
        RequestGetPaymentMethods request = new RequestGetPaymentMethods();
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        // The type is set only when both the quinquennium data and its process type exist.
        // Otherwise the call is still made, with the type left unset.
        if (BCRPensiones.getInstance().getBCRPensionesQuinqueniumData() != null
                && BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType() != null)
            request.setType(BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().getCode());
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<BCRPensionesPaymentMethods> call = BCRPensiones.getInstance().networkAPI.getPaymentMethods(request);
        call.enqueue(callback);
    }

    /**
     * originTransaction is passed through untouched, so the caller decides which transaction
     * origin the account list is for.
     */
    public static void getAccounts(Callback<BCRPensionesAccountsBCR> callback, String originTransaction){
        RequestGetAccounts request = new RequestGetAccounts();
        request.setOriginTransaction(originTransaction);
        request.setPersonalIdOPC(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        request.setTypeID(BCRPensiones.getInstance().getUserData().getTypeID());
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<BCRPensionesAccountsBCR> call = BCRPensiones.getInstance().networkAPI.getAccounts(request);
        call.enqueue(callback);
    }

    public static void getContributionAccounts(Callback<ContributionAccounts> callback, String originTransaction){
        // Sends the same values as getAccounts, but this request names them identification and
        // identificationType, so the two request classes are not interchangeable.
        RequestGetContributionAccounts request = new RequestGetContributionAccounts();
        request.setOriginTransaction(originTransaction);
        request.setIdentification(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        request.setIdentificationType(BCRPensiones.getInstance().getUserData().getTypeID());
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<ContributionAccounts> call = BCRPensiones.getInstance().networkAPI.getContributionAccounts(request);
        call.enqueue(callback);
    }

    /**
     * Uses the generic secondary request type, which carries only identity and session fields.
     */
    public static void getNotaryFund (Callback<ResponseNotaryFund> callback){
        RequestBaseSecondary request = new RequestBaseSecondary();
        request.setIdentification(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        request.setTypeID(BCRPensiones.getInstance().getUserData().getTypeID());
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<ResponseNotaryFund> call = BCRPensiones.getInstance().networkAPI.getNotaryFund(request);
        call.enqueue(callback);
    }

    /**
     * Mutates the caller's request in place: identification, type, user and token are overwritten
     * with the session values, replacing anything the caller put there. Because these fields are
     * refilled on every call, the same object can be verified here and later passed to
     * processNotaryContribution.
     */
    public static void verifyContribution(RequestNotaryContribution contribution,Callback<ResponseVerifyNotaryContribution> callback){
        contribution.setIdentification(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        contribution.setTypeID(BCRPensiones.getInstance().getUserData().getTypeID());
        contribution.setUser(BCRPensiones.getInstance().getUserData().getUser());
        contribution.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<ResponseVerifyNotaryContribution> call = BCRPensiones.getInstance().networkAPI.verifyContribution(contribution);
        call.enqueue(callback);
    }

    /**
     * Fills the identity fields exactly as verifyContribution does, so a request reused from
     * verification goes out with matching identity data.
     */
    public static void processNotaryContribution(RequestNotaryContribution contribution,Callback<ResponseProcessNotaryContribution> callback){
        contribution.setIdentification(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        contribution.setTypeID(BCRPensiones.getInstance().getUserData().getTypeID());
        contribution.setUser(BCRPensiones.getInstance().getUserData().getUser());
        contribution.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<ResponseProcessNotaryContribution> call = BCRPensiones.getInstance().networkAPI.processNotaryContribution(contribution);
        call.enqueue(callback);
    }


}
