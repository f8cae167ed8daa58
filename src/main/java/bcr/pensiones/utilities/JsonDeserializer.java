/*
 * Turns org.json JSONObject responses into model objects by passing their text to a new Gson
 * instance on each call. The generic deserializeResponse maps any class, and the named methods fix
 * the target type. Several named methods call getData() on the result before returning it, and
 * DeserializeNotificationList alone catches parsing errors.
 */
package bcr.pensiones.utilities;

import bcr.pensiones.models.BCRPensionesAccountsBCR;
import bcr.pensiones.models.BCRPensionesContracts;
import bcr.pensiones.models.BCRPensionesContributionContracts;
import bcr.pensiones.models.BCRPensionesEmployer;
import bcr.pensiones.models.BCRPensionesFCLParameters;
import bcr.pensiones.models.BCRPensionesFunds;
import bcr.pensiones.models.BCRPensionesGetClient;
import bcr.pensiones.models.BCRPensionesPaymentMethods;
import bcr.pensiones.models.BCRPensionesResponseBase;
import bcr.pensiones.models.BCRPensionesStateAccount;
import bcr.pensiones.models.BCRPensionesTotalReposition;
import bcr.pensiones.models.BCRPensionesUser;
import bcr.pensiones.models.ContributionAccounts;
import bcr.pensiones.models.ProcessContribution;
import bcr.pensiones.models.response.ResponsePushNotifications;

import com.google.gson.Gson;

import org.json.JSONObject;

public class JsonDeserializer {

    public static <T> T deserializeResponse(JSONObject object, Class<T> clase) {
        Gson gson = new Gson();
        // A null object throws NullPointerException. JSON that does not fit the class throws
        // Gson's JsonSyntaxException, and fields absent from the JSON are not set from it.
        return gson.fromJson(object.toString(), clase);
    }

    /**
     * Get Base Response
     */
    public static BCRPensionesResponseBase DeserializeBase(JSONObject object) {
        Gson gson = new Gson();
        // Equivalent to deserializeResponse(object, BCRPensionesResponseBase.class).
        return gson.fromJson(object.toString(), BCRPensionesResponseBase.class);
    }

    /**
     * Get Login Response
     */
    public static BCRPensionesUser DeserializeLogin(JSONObject object) {
        Gson gson = new Gson();
        // Equivalent to deserializeResponse with BCRPensionesUser.class. Like the base method, it
        // calls no getData afterward.
        return gson.fromJson(object.toString(), BCRPensionesUser.class);
    }

    /**
     * Get Employers Response
     */
    public static BCRPensionesEmployer DeserializeEmployers(JSONObject object) {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), BCRPensionesEmployer.class);
    }

    /**
     * Get BCR Accounts Response
     */
    public static BCRPensionesAccountsBCR DeserializeBCRAccounts(JSONObject object) {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), BCRPensionesAccountsBCR.class);
    }

    /**
     * Get Payment Methods Response
     */
    public static BCRPensionesPaymentMethods DeserializePaymentMethods(JSONObject object) {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), BCRPensionesPaymentMethods.class);
    }

    /**
     * Get Contracts Response
     */
    public static BCRPensionesContracts DeserializeContracts(JSONObject object) {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), BCRPensionesContracts.class);
    }


    /**
     * Deserialize JSONObject
     */
    public static BCRPensionesFunds DeserializeFunds(JSONObject object) {
        Gson gson = new Gson();
        BCRPensionesFunds funds = gson.fromJson(object.toString(), BCRPensionesFunds.class);
        // The value returned by getData() is not used, and the deserialized object is returned as
        // Gson built it.
        funds.getData();
        return funds;
    }


    /**
     * Deserialize JSONObject
     */
    public static BCRPensionesContributionContracts DeserializeContributionContracts(JSONObject object) {
        Gson gson = new Gson();
        BCRPensionesContributionContracts contracts = gson.fromJson(object.toString(), BCRPensionesContributionContracts.class);
        // Same pattern as DeserializeFunds: getData() is called and its value is not used.
        contracts.getData();
        return contracts;
    }


    /**
     * Deserialize JSONObject
     */
    public static ContributionAccounts DeserializeContributionAccounts(JSONObject object) {
        Gson gson = new Gson();
        ContributionAccounts accounts = gson.fromJson(object.toString(), ContributionAccounts.class);
        // Same pattern as DeserializeFunds: getData() is called and its value is not used.
        accounts.getData();
        return accounts;
    }


    /**
     * Deserialize JSONObject
     */
    public static BCRPensionesTotalReposition DeserializeTotalReposition(JSONObject object) {
        Gson gson = new Gson();
        BCRPensionesTotalReposition reposition = gson.fromJson(object.toString(), BCRPensionesTotalReposition.class);
        reposition.getData();
        return reposition;
    }


    /**
     * Deserialize JSONObject
     */
    public static ProcessContribution DeserializeProcessContribution(JSONObject object) {
        Gson gson = new Gson();
        ProcessContribution contribution = gson.fromJson(object.toString(), ProcessContribution.class);
        contribution.getData();
        return contribution;
    }


    /**
     * Deserialize JSONObject
     */
    public static BCRPensionesStateAccount DeserializeBCRPensionesStateAccount(JSONObject object) {
        Gson gson = new Gson();
        // Plain Gson mapping with no getData call, like the login and base methods.
        return gson.fromJson(object.toString(), BCRPensionesStateAccount.class);
    }

    /**
     * Deserialize JSONObject
     */
    public static BCRPensionesGetClient DeserializeGetClient(JSONObject object) {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), BCRPensionesGetClient.class);
    }

    /**
     * Deserialize JSONObject
     */
    public static BCRPensionesFCLParameters DeserializeFCLParameters(JSONObject object) {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), BCRPensionesFCLParameters.class);
    }

    /**
     * Deserialize JSONObject
     */
    public static ResponsePushNotifications DeserializeNotificationList(JSONObject object) {
        Gson gson = new Gson();
        // Starts from an empty ResponsePushNotifications, so malformed JSON returns that empty
        // object instead of throwing.
        ResponsePushNotifications notifications = new ResponsePushNotifications();
        try {
            // On success, the Gson result replaces the empty fallback.
            notifications = gson.fromJson(object.toString(), ResponsePushNotifications.class);
        }catch (Exception e){
            // Falls back to an empty response
        }
        return notifications;
    }

}
