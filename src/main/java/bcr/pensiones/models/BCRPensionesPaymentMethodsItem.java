/*
 * Serializable payment method entry made of code, name, percentage, account, voluntary contract
 * and form strings. Most setters turn null into an empty string, so those fields read back as ""
 * rather than null once set. A static helper renders a " - " separated name into a TextView as
 * HTML, with the first segment in bold.
 */
package bcr.pensiones.models;

import android.text.Html;
import android.widget.TextView;

import java.io.Serializable;

public class BCRPensionesPaymentMethodsItem implements Serializable {

    private String code,
            name,
            percentage,
            IDSINPENumber,
            SINPEAccount,
            BCRAccountCode,
            BCRAccount ,
            contractVolNumber ,
            fundVolCode,
            formNumber,
            label01,
            ibanAccount;

    /**
     * Sets every field except ibanAccount to "", so getIbanAccount still returns null after this
     * constructor runs.
     */
    public BCRPensionesPaymentMethodsItem() {
        code = "";
        name = "";
        percentage = "";
        IDSINPENumber = "";
        SINPEAccount = "";
        BCRAccountCode = "";
        BCRAccount = "";
        contractVolNumber = "";
        fundVolCode = "";
        formNumber = "";
        label01 = "";
    }

    /**
     * Sets only name and percentage and stores them as given, including null. All other fields
     * stay null, unlike with the no-argument constructor.
     */
    public BCRPensionesPaymentMethodsItem(String name, String percentage) {
        this.name = name;
        this.percentage = percentage;
    }

    /**
     * This setter and the other null-to-empty setters keep getters from returning null.
     * setContractVolNumber and setIbanAccount store null unchanged.
     */
    public void setCode(String code) { this.code = code != null ? code : "";  }

    public void setName(String name) { this.name = name != null ? name : ""; }

    public void setPercentage(String percentage) { this.percentage = percentage != null ? percentage : "";  }

    public void setIDSINPENumber(String IDSINPENumber) { this.IDSINPENumber = IDSINPENumber != null ? IDSINPENumber : "";  }

    public void setSINPEAccount(String SINPEAccount) { this.SINPEAccount = SINPEAccount != null ? SINPEAccount : "";  }

    public void setBCRAccountCode(String BCRAccountCode) { this.BCRAccountCode = BCRAccountCode != null ? BCRAccountCode : "";  }

    public void setBCRAccount(String BCRAccount) { this.BCRAccount = BCRAccount != null ? BCRAccount : "";  }

    /**
     * Unlike most setters here, this stores null as given, so getContractVolNumber can return
     * null.
     */
    public void setContractVolNumber(String contractVolNumber) { this.contractVolNumber = contractVolNumber; }

    public void setFundVolCode(String fundVolCode) { this.fundVolCode = fundVolCode != null ? fundVolCode : "";  }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getIDSINPENumber() {
        return IDSINPENumber;
    }

    public String getSINPEAccount() {
        return SINPEAccount;
    }

    public String getBCRAccountCode() {
        return BCRAccountCode;
    }

    public String getBCRAccount() {
        return BCRAccount;
    }

    public String getContractVolNumber() { return contractVolNumber; }

    public String getFundVolCode() { return fundVolCode; }

    public String getLabel01() { return label01; }

    public void setLabel01(String label01) { this.label01 = label01 != null ? label01 : ""; }

    public String getFormNumber() { return formNumber; }

    public void setFormNumber(String formNumber) { this.formNumber = formNumber != null ? formNumber : "";  }

    public String getIbanAccount() { return ibanAccount; }

    /**
     * Stores the value as given, including null.
     */
    public void setIbanAccount(String ibanAccount) { this.ibanAccount = ibanAccount; }

    /**
     * The first " - " segment is shown in bold and every later " - " becomes a line break. For
     * example, "A - B - C" gives text "A", and the remainder " - B - C" becomes "<br>B<br>C", so
     * the output is "<b>A</b><br>B<br>C". A name without " - " is shown entirely in bold. A null
     * name throws NullPointerException.
     */
    public static void setName(TextView textView, String name){
        String text = name.split(" - ")[0];
        textView.setText(Html.fromHtml(String.format("<b>%s</b>%s", text, name.substring(text.length(), name.length()).replace(" - ", "<br>"))));
    }
}
