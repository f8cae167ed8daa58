/*
 * Describes one withdrawal request with its fund, status, dates, payment methods and employers,
 * exposed only through getters. It joins the expandable list by returning its abbreviation as the
 * group key, so requests with equal abbreviations share one header. It is Serializable so it can
 * be passed whole, and the fund it embeds is Serializable as well.
 */
package bcr.pensiones.models.entity;

import bcr.pensiones.models.BCRPensionesEmployerItem;
import bcr.pensiones.models.BCRPensionesFund;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;

import java.io.Serializable;
import java.util.List;

/**
 * A withdrawal request and its progress. status is CREADA, REVISION, PAGADA or a cancelled state;
 * rows are grouped under the fund abbreviation.
 */
public class RequestsInProcess extends Expandable implements Serializable {
    private String requestNumber;
    private String requestType;
    private String abbreviation;
    private BCRPensionesFund requestFund;
    /**
     * A plain String, so states are compared as text and an unexpected value is held as is.
     */
    private String status;
    private String origin;
    private String message;
    private String createDate;
    private String processedDate;
    private String finalDate;
    /**
     * Both lists are returned without copying, so changes made through a getter change this
     * object.
     */
    private List<BCRPensionesPaymentMethodsItem> paymentMethods;
    private List<BCRPensionesEmployerItem> employers;

    public String getRequestNumber() {
        return requestNumber;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public BCRPensionesFund getRequestFund() {
        return requestFund;
    }

    public String getStatus() {
        return status;
    }

    public String getOrigin() {
        return origin;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getProcessedDate() {
        return processedDate;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public List<BCRPensionesPaymentMethodsItem> getPaymentMethods() {
        return paymentMethods;
    }

    public List<BCRPensionesEmployerItem> getEmployers() {
        return employers;
    }

    /**
     * Uses the request's own abbreviation field, not requestFund's, and a null abbreviation gives
     * a null group key.
     */
    @Override
    public String getKey() {
        return abbreviation;
    }
}
