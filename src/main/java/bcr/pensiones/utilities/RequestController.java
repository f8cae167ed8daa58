package bcr.pensiones.utilities;

/**
 * Server addresses. The base URL is a setting: the system property bcr.pensiones.baseUrl, or the
 * local default. Retrofit (NetworkGenerator) and Volley (ServiceController) both read it here.
 */
public class RequestController {

    public static final String BASE_URL_PROPERTY = "bcr.pensiones.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    /**
     * Volley calls and the path each one is posted to, relative to the base URL.
     */
    public enum Method {
        authenticate("session/authenticate"),
        sendDataContact("session/sendDataContact"),
        GET_BCRPARAMETERS("parameters"),
        GET_CLIENT("client/get"),
        UPDATE_CLIENT("client/update"),
        GET_CONTRACTS("fcl/voluntaryContracts"),
        GET_EMPLOYERS("fcl/employers"),
        GET_CONTRIBUTION_CONTRACTS("contributions/contracts"),
        GET_TOTAL_REPOSITIONS("contributions/repositions"),
        PROCESS_CONTRIBUTION_VOLUNTARY("contributions/process"),
        SAVE_REQUEST("fcl/saveRequest"),
        GET_PERSON_REGISTER_DATA("beneficiaries/personRegister"),
        GET_BENEFICIARY_CATALOGS("beneficiaries/catalogs");

        private final String path;

        Method(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * Read on every call, so a base URL set after start-up is used from then on. Ends with "/".
     */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static String getUrl(Method method) {
        return getBaseUrl() + method.getPath();
    }
}
