/*
 * Holds the six contact channels (phone, email, web site, WhatsApp, schedule and address), read
 * once from a parameter table and exposed through read-only getters. The constructor looks up each
 * channel by its fixed key through getParameter, so each field holds the first matching message,
 * or "" when the key is absent.
 */
package bcr.pensiones.models;

/**
 * Contact channels. Comes in the login data, or is built from the FCL parameters under the keys
 * below; a key missing there leaves its channel "".
 */
public class BCRPensionesContactUs {
    /**
     * Lookup keys in the parameter table; each names one channel and is passed unchanged to
     * getParameter.
     */
    private static final String PHONE = "Canales001";
    private static final String EMAIL = "Canales002";
    private static final String WEB_SITE = "Canales003";
    private static final String WHATSAPP = "Canales004";
    private static final String SCHEDULE = "Canales005";
    private static final String ADDRESS = "Canales006";

    private String phone;
    private String email;
    private String webSite;
    private String whatsapp;
    private String schedule;
    private String address;

    /**
     * Needs a non-null parameters whose item list is set, because getParameter walks that list;
     * the values are read once here, so later changes to the table do not reach these fields.
     */
    public BCRPensionesContactUs(BCRPensionesFCLParametersData parameters) {
        this.phone = parameters.getParameter(PHONE);
        this.email = parameters.getParameter(EMAIL);
        this.webSite = parameters.getParameter(WEB_SITE);
        this.whatsapp = parameters.getParameter(WHATSAPP);
        this.schedule = parameters.getParameter(SCHEDULE);
        this.address = parameters.getParameter(ADDRESS);
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getAddress() {
        return address;
    }
}
