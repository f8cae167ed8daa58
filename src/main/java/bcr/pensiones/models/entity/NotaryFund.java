/*
 * Groups a notary fund view into four nested parts: payer identity, fee counters, target contract
 * and refund amount. Each part is a holder with getters only and no field assigned in this class.
 * The top level only hands out these parts, and any part that was never filled is null.
 */
package bcr.pensiones.models.entity;

/**
 * Notary fund data of the user: who pays, which contract, and the fee or refund amounts. Counts and
 * amounts arrive as text.
 */
public class NotaryFund {
    /**
     * Each part is null until filled, so a chain such as getPersonalData().getName() needs the
     * part checked first.
     */
    private PersonalData personalData;
    private ContributionData contributionData;
    private ContractData contractData;
    private RefundData refundData;

    public PersonalData getPersonalData() {
        return personalData;
    }

    public ContributionData getContributionData() {
        return contributionData;
    }

    public ContractData getContractData() {
        return contractData;
    }

    public RefundData getRefundData() {
        return refundData;
    }

    /**
     * processType is "A", "P" or "D" (refund).
     */
    public static class PersonalData {
        private String name;
        private String firstLastName;
        private String secondLastName;
        private String lawyerNumber;
        /**
         * A plain String rather than an enum, so checks against "A", "P" or "D" must use equals,
         * and any other text is held without complaint.
         */
        private String processType;
        private String processDescription;

        public String getName() {
            return name;
        }

        public String getFirstLastName() {
            return firstLastName;
        }

        public String getSecondLastName() {
            return secondLastName;
        }

        public String getLawyerNumber() {
            return lawyerNumber;
        }

        public String getProcessType() {
            return processType;
        }

        public String getProcessDescription() {
            return processDescription;
        }
    }

    /**
     * Every count and the fee amount stay as Strings, so turning them into numbers (for example
     * "12" into 12) falls to the caller, who must handle blank or non-numeric text.
     */
    public static class ContributionData {
        private String feeCount;
        private String feePaidCount;
        private String feePendingCount;
        private String feeAdvancedCount;
        private String feeAmount;

        public String getFeeCount() {
            return feeCount;
        }

        public String getFeePaidCount() {
            return feePaidCount;
        }

        public String getFeePendingCount() {
            return feePendingCount;
        }

        public String getFeeAdvancedCount() {
            return feeAdvancedCount;
        }

        public String getFeeAmount() {
            return feeAmount;
        }
    }

    /**
     * Holds the contract number as text, while RequestNotaryContribution takes it as an int, so
     * moving a value such as "1234" from here to there requires parsing it.
     */
    public static class ContractData {
        private String contractNumber;
        private String fundCode;

        public String getContractNumber() {
            return contractNumber;
        }

        public String getFundCode() {
            return fundCode;
        }
    }

    /**
     * The refund amount, as text, kept in a part separate from the fee amount in ContributionData.
     */
    public static class RefundData {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
