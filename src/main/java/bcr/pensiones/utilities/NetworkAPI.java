/*
 * Declares the server calls made through Retrofit. NetworkGenerator.createService turns this
 * interface into an implementation whose methods serialize their @Body object to JSON with Gson,
 * post it to the annotated path resolved against RequestController.getBaseUrl, and return a Call
 * for the caller to enqueue. Replies are parsed into the declared type. For a non-2xx status
 * Retrofit leaves body() null, and FragmentAccounts treats that as a failure.
 */
package bcr.pensiones.utilities;

import bcr.pensiones.models.BCRPensionesAccountsBCR;
import bcr.pensiones.models.BCRPensionesPaymentMethods;
import bcr.pensiones.models.BCRPensionesStateAccount;
import bcr.pensiones.models.ContributionAccounts;
import bcr.pensiones.models.request.RequestAccountStatement;
import bcr.pensiones.models.request.RequestBase;
import bcr.pensiones.models.request.RequestBaseSecondary;
import bcr.pensiones.models.request.RequestCancelWithdrawal;
import bcr.pensiones.models.request.RequestContractsByFund;
import bcr.pensiones.models.request.RequestGetAccounts;
import bcr.pensiones.models.request.RequestGetBeneficiaries;
import bcr.pensiones.models.request.RequestGetContributionAccounts;
import bcr.pensiones.models.request.RequestGetPaymentMethods;
import bcr.pensiones.models.request.RequestGetRequestsInProcess;
import bcr.pensiones.models.request.RequestNotaryContribution;
import bcr.pensiones.models.request.RequestRegisterDevice;
import bcr.pensiones.models.request.RequestReplaceBeneficiaries;
import bcr.pensiones.models.request.RequestSaveBeneficiary;
import bcr.pensiones.models.request.RequestSaveFeedBack;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.models.response.ResponseBeneficiaries;
import bcr.pensiones.models.response.ResponseContractsByFund;
import bcr.pensiones.models.response.ResponseFundBalance;
import bcr.pensiones.models.response.ResponseNotaryFund;
import bcr.pensiones.models.response.ResponseProcessNotaryContribution;
import bcr.pensiones.models.response.ResponseQueriesConfig;
import bcr.pensiones.models.response.ResponseQueriesDocument;
import bcr.pensiones.models.response.ResponseRequestsInProcess;
import bcr.pensiones.models.response.ResponseVerifyNotaryContribution;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit calls. Each one posts its request as JSON to a path under the base URL and always gets
 * an HTTP 200 envelope back.
 */
public interface NetworkAPI {

    /**
     * No path starts with a slash, so each is appended to the base URL's own path instead of
     * replacing it; a leading slash would resolve against the host root.
     */
    @POST("session/logout")
    Call<ResponseBase> logOut(@Body RequestBase request);

    /**
     * Like logOut, saveBeneficiary, replaceBeneficiaries, cancelWithdrawal and saveFeedBack, this
     * returns the plain ResponseBase rather than a type of its own.
     */
    @POST("notifications/register")
    Call<ResponseBase> registerDevice(@Body RequestRegisterDevice request);

    /**
     * Shares RequestContractsByFund with getContractsByFund, so one request object can ask for
     * both the balance and the contracts.
     */
    @POST("funds/balance")
    Call<ResponseFundBalance> getPensionFundBalance(@Body RequestContractsByFund request);

    @POST("fcl/paymentMethods")
    Call<BCRPensionesPaymentMethods> getPaymentMethods(@Body RequestGetPaymentMethods request);

    @POST("accounts/bcr")
    Call<BCRPensionesAccountsBCR> getAccounts(@Body RequestGetAccounts request);

    @POST("accounts/contribution")
    Call<ContributionAccounts> getContributionAccounts(@Body RequestGetContributionAccounts request);

    @POST("fgn/notaryFund")
    Call<ResponseNotaryFund> getNotaryFund(@Body RequestBaseSecondary request);

    /**
     * verifyContribution and processNotaryContribution take the same RequestNotaryContribution, so
     * the body checked here can be posted unchanged to process the contribution.
     */
    @POST("fgn/verifyContribution")
    Call<ResponseVerifyNotaryContribution> verifyContribution(@Body RequestNotaryContribution request);

    @POST("fgn/processContribution")
    Call<ResponseProcessNotaryContribution> processNotaryContribution(@Body RequestNotaryContribution request);

    @POST("funds/accountStatement")
    Call<BCRPensionesStateAccount> getAccountStatement(@Body RequestAccountStatement request);

    @POST("beneficiaries/list")
    Call<ResponseBeneficiaries> getBeneficiaries(@Body RequestGetBeneficiaries request);

    @POST("beneficiaries/save")
    Call<ResponseBase> saveBeneficiary(@Body RequestSaveBeneficiary request);

    @POST("funds/contracts")
    Call<ResponseContractsByFund> getContractsByFund(@Body RequestContractsByFund request);

    @POST("beneficiaries/replace")
    Call<ResponseBase> replaceBeneficiaries(@Body RequestReplaceBeneficiaries request);

    @POST("fcl/requests")
    Call<ResponseRequestsInProcess> getRequestsInProcess(@Body RequestGetRequestsInProcess request);

    @POST("fcl/cancelRequest")
    Call<ResponseBase> cancelWithdrawal(@Body RequestCancelWithdrawal request);

    /**
     * getQueriesScreenConfig and getQueriesDocument need nothing beyond the base request, as
     * logOut does.
     */
    @POST("queries/config")
    Call<ResponseQueriesConfig> getQueriesScreenConfig(@Body RequestBase request);

    @POST("queries/document")
    Call<ResponseQueriesDocument> getQueriesDocument(@Body RequestBase request);

    @POST("queries/feedback")
    Call<ResponseBase> saveFeedBack(@Body RequestSaveFeedBack request);
}
