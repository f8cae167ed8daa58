package bcr.pensiones.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the back end's business rules on the replacement server: one handler per
 * NetworkAPI method and RequestController.Method constant (keyed by their names), each computed
 * from the in-memory state (the parsed data file, changed in place) and the request's JSON keys.
 * Codes: "00" done, "95" login with a notice, "96" data to verify, "97" expired or unknown token,
 * "01" credentials or identity, "02" rejected request, "03" nothing found, "NTR99" no repositions.
 */
final class Endpoints {

    private interface Handler {
        JsonObject answer(JsonObject user, JsonObject request);
    }

    private static final class Session {
        final JsonObject user;
        long expires;

        Session(JsonObject user) {
            this.user = user;
        }
    }

    /** Calls made before there is a session. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("authenticate", "sendDataContact"));
    /** Request keys that always carry the signed-in user's own personalIdOPC. */
    private static final String[] OWN_ID_KEYS = {"personalIdOPC", "identification", "codigoUsuario"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final JsonObject state;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final long sessionMillis;
    private int sequence = 1000;

    Endpoints(JsonObject state) {
        this.state = state;
        sessionMillis = state.get("sessionMinutes").getAsLong() * 60000L;
        handlers.put("authenticate", this::authenticate);
        handlers.put("sendDataContact", this::sendDataContact);
        handlers.put("GET_BCRPARAMETERS", this::parameters);
        handlers.put("GET_CLIENT", this::client);
        handlers.put("UPDATE_CLIENT", this::updateClient);
        handlers.put("GET_CONTRACTS", this::voluntaryContracts);
        handlers.put("GET_EMPLOYERS", this::employers);
        handlers.put("GET_CONTRIBUTION_CONTRACTS", this::contributionContracts);
        handlers.put("GET_TOTAL_REPOSITIONS", this::repositions);
        handlers.put("PROCESS_CONTRIBUTION_VOLUNTARY", this::processContribution);
        handlers.put("SAVE_REQUEST", this::saveRequest);
        handlers.put("GET_PERSON_REGISTER_DATA", this::personRegister);
        handlers.put("GET_BENEFICIARY_CATALOGS", (user, request) -> ok("", state.get("catalogs")));
        handlers.put("logOut", this::logOut);
        handlers.put("registerDevice", this::registerDevice);
        handlers.put("getPensionFundBalance", (user, request) -> ok("", list(balances(user, false))));
        handlers.put("getContractsByFund", this::contractsByFund);
        handlers.put("getPaymentMethods", this::paymentMethods);
        handlers.put("getAccounts", this::bankAccounts);
        handlers.put("getContributionAccounts", this::contributionAccounts);
        handlers.put("getNotaryFund", this::notaryFund);
        handlers.put("verifyContribution", this::verifyNotary);
        handlers.put("processNotaryContribution", this::processNotary);
        handlers.put("getAccountStatement", this::accountStatement);
        handlers.put("getBeneficiaries", this::beneficiaries);
        handlers.put("saveBeneficiary", this::saveBeneficiaries);
        handlers.put("replaceBeneficiaries", this::replaceBeneficiaries);
        handlers.put("getRequestsInProcess", this::requests);
        handlers.put("cancelWithdrawal", this::cancelRequest);
        handlers.put("getQueriesScreenConfig", this::queriesConfig);
        handlers.put("getQueriesDocument", this::queriesDocument);
        handlers.put("saveFeedBack", this::saveFeedBack);
    }

    void checkCovers(Collection<String> names) {
        for (String name : names) {
            if (!handlers.containsKey(name)) {
                throw new IllegalStateException("no handler for " + name);
            }
        }
    }

    /** Checks the token (except before login), then runs the handler of the call. */
    JsonObject answer(String name, JsonObject request) {
        JsonObject user = null;
        if (!OPEN.contains(name)) {
            Session session = sessions.get(str(request, "token"));
            if (session == null || session.expires < System.currentTimeMillis()) {
                sessions.remove(str(request, "token"));
                return envelope("97", "Su sesión expiró. Ingrese de nuevo.", null);
            }
            session.expires = System.currentTimeMillis() + sessionMillis;
            user = session.user;
            for (String key : OWN_ID_KEYS) {
                if (!str(request, key).isEmpty() && !str(request, key).equals(str(user, "personalIdOPC"))) {
                    return fail("01", "La identificación no corresponde a la sesión.");
                }
            }
        }
        try {
            return handlers.get(name).answer(user, request);
        } catch (RuntimeException e) {
            return fail("02", "No fue posible procesar la solicitud.");
        }
    }

    // ---------------------------------------------------------------- session and client data

    private JsonObject authenticate(JsonObject none, JsonObject request) {
        JsonObject user = null;
        for (JsonElement candidate : state.getAsJsonArray("users")) {
            if (str(candidate.getAsJsonObject(), "user").equalsIgnoreCase(str(request, "user"))) {
                user = candidate.getAsJsonObject();
            }
        }
        if (user == null || !str(user, "password").equals(str(request, "password"))) {
            return fail("01", "Usuario o contraseña incorrectos.");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"user", "name", "typeID", "personalIdOPC", "personalIdentification", "label01", "label03", "errorIndicator"}) {
            data.addProperty(key, str(user, key));
        }
        if (!str(user, "errorIndicator").isEmpty()) {
            return envelope("96", "Debe verificar sus datos antes de ingresar.", data);
        }
        String token = UUID.randomUUID().toString();
        Session session = new Session(user);
        session.expires = System.currentTimeMillis() + sessionMillis;
        sessions.put(token, session);
        data.addProperty("token", token);
        JsonObject contact = new JsonObject();
        for (Map.Entry<String, JsonElement> key : state.getAsJsonObject("contactKeys").entrySet()) {
            contact.add(key.getKey(), state.getAsJsonObject("parameters").get(key.getValue().getAsString()));
        }
        data.add("BCRPensionesContactUs", contact);
        JsonArray balances = balances(user, false);
        data.addProperty("PensionBalanceCount", balances.size());
        data.add("PensionBalanceItems", balances);
        JsonElement device = user.get("device");
        String registration = device.isJsonNull() ? "99"
                : !str(device.getAsJsonObject(), "deviceId").equals(str(request, "idDevice")) ? "10"
                : "true".equals(str(device.getAsJsonObject(), "optIn")) ? "00" : "05";
        data.addProperty("registerNotification", registration);
        return str(user, "label03").isEmpty() ? ok("Bienvenido(a).", data) : envelope("95", "Ingreso con aviso.", data);
    }

    private JsonObject sendDataContact(JsonObject none, JsonObject request) {
        for (JsonElement candidate : state.getAsJsonArray("users")) {
            JsonObject user = candidate.getAsJsonObject();
            if (str(user, "personalIdentification").equals(str(request, "personalIdentification"))) {
                JsonObject client = user.getAsJsonObject("client");
                client.addProperty("email", str(request, "email"));
                client.addProperty("celular", str(request, "phone").replace("-", ""));
                user.addProperty("errorIndicator", "");
                return ok("Recibimos sus datos; ya puede ingresar.", null);
            }
        }
        return fail("03", "No encontramos un afiliado con esa identificación.");
    }

    private JsonObject logOut(JsonObject user, JsonObject request) {
        sessions.remove(str(request, "token"));
        return ok("Sesión finalizada.", null);
    }

    private JsonObject registerDevice(JsonObject user, JsonObject request) {
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", str(request, "deviceId"));
        device.addProperty("deviceToken", str(request, "deviceToken"));
        device.addProperty("so", str(request, "so"));
        device.addProperty("optIn", str(request, "response"));
        user.add("device", device);
        return ok("true".equals(str(request, "response")) ? "Recibirá notificaciones en este dispositivo." : "No recibirá notificaciones.", null);
    }

    private JsonObject parameters(JsonObject user, JsonObject request) {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonElement> parameter : state.getAsJsonObject("parameters").entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("parameterKey", parameter.getKey());
            item.add("message", parameter.getValue());
            items.add(item);
        }
        return ok("", list(items));
    }

    private JsonObject client(JsonObject user, JsonObject request) {
        JsonObject data = user.getAsJsonObject("client").deepCopy();
        data.addProperty("typeIdentification", str(user, "typeID"));
        data.addProperty("personalIdentification", str(user, "personalIdentification"));
        data.addProperty("label02", text("label02"));
        return ok("", data);
    }

    private JsonObject updateClient(JsonObject user, JsonObject request) {
        if (!str(request, "email").isEmpty() && !str(request, "email").contains("@")) {
            return fail("02", "El correo electrónico no es válido.");
        }
        if (!str(request, "phoneNumber").matches("(\\d{8})?")) {
            return fail("02", "El celular debe tener 8 dígitos.");
        }
        JsonObject client = user.getAsJsonObject("client");
        client.addProperty("email", str(request, "email"));
        client.addProperty("celular", str(request, "phoneNumber"));
        client.addProperty("homePhone", str(request, "roomPhoneNumber"));
        client.addProperty("SMSCelular1Indicator", num(request, "smsIndicator") == 1 ? "S" : "N");
        return ok("Sus datos fueron actualizados.", null);
    }

    // ---------------------------------------------------------------- funds and contracts

    private JsonObject fund(String code) {
        JsonElement fund = state.getAsJsonObject("funds").get(code);
        return fund == null ? null : fund.getAsJsonObject();
    }

    private JsonObject contract(JsonObject user, String fundCode, String number) {
        for (JsonElement contract : user.getAsJsonArray("contracts")) {
            if (str(contract.getAsJsonObject(), "fundCode").equals(fundCode) && str(contract.getAsJsonObject(), "contract").equals(number)) {
                return contract.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> voluntary(JsonObject user) {
        List<JsonObject> contracts = new ArrayList<>();
        for (JsonElement contract : user.getAsJsonArray("contracts")) {
            if (fund(str(contract.getAsJsonObject(), "fundCode")).has("voluntary")) {
                contracts.add(contract.getAsJsonObject());
            }
        }
        return contracts;
    }

    private JsonArray balances(JsonObject user, boolean withBeneficiariesOnly) {
        JsonArray items = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            JsonObject fund = fund(str(contract, "fundCode"));
            if (withBeneficiariesOnly && !fund.get("beneficiaries").getAsBoolean()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("fund", fund);
            item.addProperty("abbreviationFund", str(fund, "abbreviation"));
            for (String key : new String[]{"contract", "formNumber", "state", "currency"}) {
                item.addProperty(key, str(contract, key));
            }
            item.addProperty("balance", num(contract, "balance"));
            item.addProperty("date", LocalDate.now().format(DAY));
            items.add(item);
        }
        return items;
    }

    private JsonObject contractsByFund(JsonObject user, JsonObject request) {
        JsonArray items = balances(user, true);
        return items.size() == 0 ? fail("03", "No tiene contratos que admitan beneficiarios.") : ok("", list(items));
    }

    private JsonObject voluntaryContracts(JsonObject user, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonObject contract : voluntary(user)) {
            JsonObject item = new JsonObject();
            item.addProperty("abbreviation", str(fund(str(contract, "fundCode")), "abbreviation"));
            item.addProperty("formNumber", str(contract, "formNumber"));
            item.addProperty("fundCode", str(contract, "fundCode"));
            item.addProperty("currency", str(contract, "currency"));
            item.addProperty("number", str(contract, "contract"));
            items.add(item);
        }
        JsonObject data = list(items);
        data.addProperty("currencyLeyend", text("currencyLeyend"));
        return ok("", data);
    }

    private JsonObject contributionContracts(JsonObject user, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonObject contract : voluntary(user)) {
            JsonObject fund = fund(str(contract, "fundCode"));
            JsonObject item = new JsonObject();
            item.addProperty("contract", str(contract, "contract"));
            item.addProperty("fundCode", Integer.parseInt(str(contract, "fundCode")));
            item.addProperty("fundDescription", str(fund, "fundName"));
            item.addProperty("fundAbbreviation", str(fund, "abbreviation"));
            item.addProperty("planType", str(fund, "planType"));
            item.addProperty("statusCode", str(contract, "statusCode"));
            item.addProperty("dateLastClosing", YearMonth.now().atDay(1).minusDays(1).format(DAY));
            item.addProperty("currency", Integer.parseInt(str(contract, "currency")));
            item.addProperty("balanceAmount", num(contract, "balance"));
            item.addProperty("balanceContribution", (int) num(contract, "balanceContribution"));
            item.addProperty("indTypeContribution", str(contract, "indTypeContribution"));
            item.addProperty("lastDayPay", str(contract, "lastDayPay"));
            item.addProperty("label", String.format(text("contractLabel"), str(contract, "contract")));
            item.addProperty("inactiveLeyend", "I".equals(str(contract, "statusCode")) ? text("inactiveLeyend") : "");
            items.add(item);
        }
        if (items.size() == 0) {
            return fail("03", "No tiene contratos voluntarios.");
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        for (String key : new String[]{"indicatorC", "indicatorS", "indicatorU"}) {
            data.addProperty(key, text(key));
        }
        return ok("", data);
    }

    private JsonObject repositions(JsonObject user, JsonObject request) {
        JsonObject contract = contract(user, str(request, "fundCode"), str(request, "contractNumber"));
        if (contract == null) {
            return fail("03", "Contrato no encontrado.");
        }
        int pending = (int) num(contract, "pendingRepositions");
        if (pending <= 0) {
            return fail("NTR99", "El contrato no tiene cuotas por reponer.");
        }
        JsonObject quota = new JsonObject();
        quota.addProperty("allowedRepositions", pending);
        quota.addProperty("infoAllowedRepositions", String.format(text("infoAllowedRepositions"), pending));
        quota.addProperty("userRepositions", 0);
        JsonObject data = new JsonObject();
        data.add("allowedRepositionQuota", quota);
        return ok("", data);
    }

    /** Debits the account (in its currency) and credits the contract with the contribution. */
    private JsonObject processContribution(JsonObject user, JsonObject request) {
        JsonObject contract = contract(user, str(request, "codeFound"), str(request, "contractNumber"));
        JsonObject account = account(user, str(request, "accountNumber"));
        if (contract == null || !fund(str(contract, "fundCode")).has("voluntary") || account == null) {
            return fail("03", "No se encontró el contrato o la cuenta.");
        }
        if ("I".equals(str(contract, "statusCode"))) {
            return fail("02", "El contrato está inactivo.");
        }
        double total = num(request, "totalAmount");
        double parts = num(request, "ordinaryContributionAmount") + num(request, "repositionContributionAmount")
                + num(request, "contributionAmountExtraordinary");
        if (total <= 0 || Math.abs(parts - total) > 0.005) {
            return fail("02", "El total no coincide con el detalle del aporte.");
        }
        String month = YearMonth.now().toString();
        boolean ordinary = "1".equals(str(request, "ordinaryQuotaNumber"));
        if (ordinary && month.equals(str(contract, "lastDayPay"))) {
            return fail("02", "El aporte ordinario de este mes ya fue registrado.");
        }
        int repositions = (int) num(request, "repositionQuotaNumber");
        if (repositions > num(contract, "pendingRepositions")) {
            return fail("02", String.format("Solo puede reponer %d cuotas.", (int) num(contract, "pendingRepositions")));
        }
        String document = debit(account, convert(total, str(contract, "currency"), str(account, "accountCurrency")), contract, total, "Aporte voluntario");
        if (document == null) {
            return fail("02", "Fondos insuficientes en la cuenta.");
        }
        if (ordinary) {
            contract.addProperty("lastDayPay", month);
        }
        contract.addProperty("pendingRepositions", num(contract, "pendingRepositions") - repositions);
        JsonObject processed = new JsonObject();
        for (String key : new String[]{"identificationType", "identification", "codeFound", "contractNumber", "currency", "totalAmount"}) {
            processed.addProperty(key, str(request, key));
        }
        processed.addProperty("contributionDate", LocalDate.now().format(DAY));
        processed.addProperty("documentNumber", document);
        JsonObject data = new JsonObject();
        data.add("dataProcessed", processed);
        return ok("Aporte aplicado con el documento " + document + ".", data);
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject account(JsonObject user, String number) {
        for (JsonElement account : user.getAsJsonArray("accounts")) {
            if (str(account.getAsJsonObject(), "accountNumber").equals(number)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** Converts as the app does: colones to dollars at the sale rate, dollars to colones at the buy rate. */
    private double convert(double amount, String fromCurrency, String toCurrency) {
        JsonObject rate = state.getAsJsonObject("exchangeRate");
        if (fromCurrency.equals(toCurrency)) {
            return amount;
        }
        return "1".equals(fromCurrency) ? amount / num(rate, "sale") : amount * num(rate, "buy");
    }

    /**
     * Moves money from the account to the contract, with a movement for the statement. Returns the
     * document number, or null when the account balance does not cover the debit.
     */
    private String debit(JsonObject account, double debit, JsonObject contract, double credit, String description) {
        if (debit > num(account, "accountBalance") + 0.005) {
            return null;
        }
        account.addProperty("accountBalance", num(account, "accountBalance") - debit);
        contract.addProperty("balance", num(contract, "balance") + credit);
        JsonObject movement = new JsonObject();
        movement.addProperty("date", LocalDate.now().toString());
        movement.addProperty("description", description);
        movement.addProperty("amount", credit);
        contract.getAsJsonArray("movements").add(movement);
        return String.valueOf(++sequence);
    }

    private JsonObject bankAccounts(JsonObject user, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("accountCode", str(account, "accountCode"));
            item.addProperty("accountNumber", str(account, "accountNumber"));
            item.addProperty("accountDescription", str(account, "accountName"));
            item.addProperty("ibanAccount", str(account, "ibanAccount"));
            items.add(item);
        }
        return items.size() == 0 ? fail("03", "No tiene cuentas en el banco.") : ok("", list(items));
    }

    private JsonObject contributionAccounts(JsonObject user, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("accounts")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("accountBalance", money(num(item, "accountBalance")));
            items.add(item);
        }
        if (items.size() == 0) {
            return fail("03", "No tiene cuentas para debitar.");
        }
        JsonObject rate = state.getAsJsonObject("exchangeRate");
        JsonObject data = new JsonObject();
        data.addProperty("diferentCurrencyLeyend", text("diferentCurrencyLeyend"));
        data.addProperty("exchangeRateDate", LocalDate.now().format(DAY));
        data.addProperty("exchangeRateBuy", money(num(rate, "buy")));
        data.addProperty("exchangeRateSale", money(num(rate, "sale")));
        data.add("items", items);
        return ok("", data);
    }

    private JsonObject paymentMethods(JsonObject user, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("paymentMethods")) {
            JsonObject method = element.getAsJsonObject();
            if (method.getAsJsonArray("types").contains(new JsonPrimitive(str(request, "type")))) {
                JsonObject item = new JsonObject();
                item.add("code", method.get("code"));
                item.add("name", method.get("name"));
                items.add(item);
            }
        }
        return ok("", list(items));
    }

    // ---------------------------------------------------------------- notary guarantee fund

    private JsonObject notaryFund(JsonObject user, JsonObject request) {
        if (user.get("notaryFund").isJsonNull()) {
            return fail("03", "No está inscrito en el Fondo de Garantía Notarial.");
        }
        JsonObject fund = user.getAsJsonObject("notaryFund");
        int pending = (int) num(fund.getAsJsonObject("contributionData"), "feePendingCount");
        return ok(pending > 0 ? String.format("Tiene %d cuotas pendientes de pago.", pending) : "", fund);
    }

    /** Checks a notary payment against the fund and the account; null when it can be applied. */
    private JsonObject checkNotary(JsonObject user, JsonObject request) {
        if (user.get("notaryFund").isJsonNull()) {
            return fail("03", "No está inscrito en el Fondo de Garantía Notarial.");
        }
        JsonObject fund = user.getAsJsonObject("notaryFund");
        JsonObject fees = fund.getAsJsonObject("contributionData");
        String type = str(fund.getAsJsonObject("personalData"), "processType");
        int count = (int) num(request, "feeCount");
        double fee = notaryFee(fund);
        if (fee <= 0) {
            return fail("02", "No tiene montos por pagar.");
        }
        if (count <= 0 || !"A".equalsIgnoreCase(type) && count != 1) {
            return fail("02", "Indique una cantidad de cuotas válida.");
        }
        int allowed = (int) (num(fees, "feePendingCount") + num(fees, "feeAdvancedCount"));
        if ("A".equalsIgnoreCase(type) && count > allowed) {
            return fail("02", String.format("Puede pagar como máximo %d cuotas.", allowed));
        }
        JsonObject account = account(user, str(request, "accountNumber"));
        if (num(request, "contractNumber") != num(fund.getAsJsonObject("contractData"), "contractNumber") || account == null) {
            return fail("03", "No se encontró el contrato o la cuenta.");
        }
        if (convert(count * fee, "1", str(account, "accountCurrency")) > num(account, "accountBalance") + 0.005) {
            return fail("02", "Fondos insuficientes en la cuenta.");
        }
        return null;
    }

    private static double notaryFee(JsonObject fund) {
        return "D".equalsIgnoreCase(str(fund.getAsJsonObject("personalData"), "processType"))
                ? num(fund.getAsJsonObject("refundData"), "amount") : num(fund.getAsJsonObject("contributionData"), "feeAmount");
    }

    private JsonObject verifyNotary(JsonObject user, JsonObject request) {
        JsonObject rejected = checkNotary(user, request);
        if (rejected != null) {
            return rejected;
        }
        JsonObject data = request.deepCopy();
        data.addProperty("amount", notaryFee(user.getAsJsonObject("notaryFund")));
        data.addProperty("accountBalance", num(account(user, str(request, "accountNumber")), "accountBalance"));
        data.addProperty("exchangeRate", num(state.getAsJsonObject("exchangeRate"), "sale"));
        return ok("Verifique los datos del pago.", data);
    }

    private JsonObject processNotary(JsonObject user, JsonObject request) {
        JsonObject rejected = checkNotary(user, request);
        if (rejected != null) {
            return rejected;
        }
        JsonObject fund = user.getAsJsonObject("notaryFund");
        JsonObject fees = fund.getAsJsonObject("contributionData");
        JsonObject contractData = fund.getAsJsonObject("contractData");
        int count = (int) num(request, "feeCount");
        double total = count * notaryFee(fund);
        JsonObject account = account(user, str(request, "accountNumber"));
        String document = debit(account, convert(total, "1", str(account, "accountCurrency")),
                contract(user, str(contractData, "fundCode"), str(contractData, "contractNumber")), total, "Pago al Fondo de Garantía Notarial");
        if ("D".equalsIgnoreCase(str(fund.getAsJsonObject("personalData"), "processType"))) {
            fund.getAsJsonObject("refundData").addProperty("amount", "0");
        } else {
            int pending = (int) num(fees, "feePendingCount");
            int covered = Math.min(count, pending);
            fees.addProperty("feePaidCount", String.valueOf((int) num(fees, "feePaidCount") + count));
            fees.addProperty("feePendingCount", String.valueOf(pending - covered));
            fees.addProperty("feeAdvancedCount", String.valueOf((int) num(fees, "feeAdvancedCount") - (count - covered)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("document", document);
        data.addProperty("identification", str(user, "personalIdentification"));
        data.addProperty("lawyerNumber", str(fund.getAsJsonObject("personalData"), "lawyerNumber"));
        return ok("Pago aplicado al Fondo de Garantía Notarial.", data);
    }

    // ---------------------------------------------------------------- account statement

    /** The statement of every contract of the fund for one closed month, from the stored movements. */
    private JsonObject accountStatement(JsonObject user, JsonObject request) {
        YearMonth period = YearMonth.parse(str(request, "initialDate"), DateTimeFormatter.ofPattern("yyyyMM"));
        if (!period.isBefore(YearMonth.now())) {
            return fail("02", "Solo hay estados de cuenta de meses cerrados.");
        }
        List<String> lines = new ArrayList<>();
        lines.add(str(user, "name") + "  -  identificación " + str(user, "personalIdentification"));
        lines.add("Período: " + period.format(DateTimeFormatter.ofPattern("MM/yyyy")));
        for (JsonElement element : user.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            if (!str(contract, "fundCode").equals(str(request, "fundCode")) || YearMonth.parse(str(contract, "openDate")).isAfter(period)) {
                continue;
            }
            String currency = "2".equals(str(contract, "currency")) ? "USD " : "CRC ";
            double closing = num(contract, "balance");
            List<String> movements = new ArrayList<>();
            for (JsonElement movement : contract.getAsJsonArray("movements")) {
                LocalDate date = LocalDate.parse(str(movement.getAsJsonObject(), "date"));
                double amount = num(movement.getAsJsonObject(), "amount");
                if (YearMonth.from(date).isAfter(period)) {
                    closing -= amount;
                } else if (YearMonth.from(date).equals(period)) {
                    movements.add(date.format(DAY) + "   " + str(movement.getAsJsonObject(), "description") + "   " + currency + amounts(amount));
                }
            }
            double opening = closing;
            for (JsonElement movement : contract.getAsJsonArray("movements")) {
                if (YearMonth.from(LocalDate.parse(str(movement.getAsJsonObject(), "date"))).equals(period)) {
                    opening -= num(movement.getAsJsonObject(), "amount");
                }
            }
            lines.add("");
            lines.add(str(fund(str(contract, "fundCode")), "fundName") + "  -  contrato " + str(contract, "contract"));
            lines.add("Saldo inicial: " + currency + amounts(opening));
            lines.addAll(movements.isEmpty() ? Arrays.asList("Sin movimientos en el período.") : movements);
            lines.add("Saldo final: " + currency + amounts(closing));
        }
        if (lines.size() == 2) {
            return fail("03", "No hay estado de cuenta de ese fondo para el período.");
        }
        if (Boolean.parseBoolean(str(request, "byEmail"))) {
            if (!str(request, "email").contains("@")) {
                return fail("02", "El correo electrónico no es válido.");
            }
            if (!user.has("statementsSent")) {
                user.add("statementsSent", new JsonArray());
            }
            user.getAsJsonArray("statementsSent").add(str(request, "email") + " " + period);
            return ok("El estado de cuenta fue enviado a " + str(request, "email") + ".", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("file", Base64.getEncoder().encodeToString(Pdf.text("Estado de cuenta", lines)));
        return ok("", data);
    }

    // ---------------------------------------------------------------- beneficiaries

    private JsonObject beneficiaries(JsonObject user, JsonObject request) {
        JsonObject contract = contract(user, str(request, "fundCode"), str(request, "contractNumber"));
        if (contract == null) {
            return fail("03", "Contrato no encontrado.");
        }
        JsonArray items = new JsonArray();
        for (JsonElement beneficiary : contract.getAsJsonArray("beneficiaries")) {
            JsonObject item = beneficiary.getAsJsonObject().deepCopy();
            item.addProperty("contractNumber", str(contract, "contract"));
            item.addProperty("fundCode", str(contract, "fundCode"));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return ok("", data);
    }

    /** Null when every share is above 0 and they add up to 100. */
    private static JsonObject checkShares(JsonArray beneficiaries) {
        double total = 0;
        for (JsonElement beneficiary : beneficiaries) {
            double share = num(beneficiary.getAsJsonObject(), "benefitPorcent");
            if (share <= 0) {
                return fail("02", "Cada beneficiario debe tener un porcentaje mayor que 0.");
            }
            total += share;
        }
        return beneficiaries.size() == 0 || Math.abs(total - 100) > 0.001 ? fail("02", "Los porcentajes deben sumar 100%.") : null;
    }

    /** Each item names its contract; the list of every contract named replaces what it had. */
    private JsonObject saveBeneficiaries(JsonObject user, JsonObject request) {
        Map<JsonObject, JsonArray> byContract = new IdentityHashMap<>();
        for (JsonElement beneficiary : request.getAsJsonArray("beneficiaries")) {
            JsonObject contract = contract(user, str(beneficiary.getAsJsonObject(), "fundCode"), str(beneficiary.getAsJsonObject(), "contractNumber"));
            if (contract == null) {
                return fail("03", "Contrato no encontrado.");
            }
            byContract.computeIfAbsent(contract, key -> new JsonArray()).add(beneficiary);
        }
        for (JsonArray group : byContract.values()) {
            JsonObject rejected = checkShares(group);
            if (rejected != null) {
                return rejected;
            }
        }
        if (byContract.isEmpty()) {
            return fail("02", "Indique al menos un beneficiario.");
        }
        for (Map.Entry<JsonObject, JsonArray> entry : byContract.entrySet()) {
            entry.getKey().add("beneficiaries", entry.getValue());
        }
        return ok("Los beneficiarios fueron guardados.", null);
    }

    private JsonObject replaceBeneficiaries(JsonObject user, JsonObject request) {
        JsonArray beneficiaries = request.getAsJsonArray("beneficiaries");
        JsonObject rejected = checkShares(beneficiaries);
        if (rejected != null) {
            return rejected;
        }
        List<JsonObject> targets = new ArrayList<>();
        for (JsonElement reference : request.getAsJsonArray("contracts")) {
            JsonObject contract = contract(user, str(reference.getAsJsonObject(), "fundCode"), str(reference.getAsJsonObject(), "contractNumber"));
            if (contract == null || !fund(str(contract, "fundCode")).get("beneficiaries").getAsBoolean()) {
                return fail("03", "Contrato no encontrado.");
            }
            targets.add(contract);
        }
        if (targets.isEmpty()) {
            return fail("02", "Elija al menos un contrato.");
        }
        for (JsonObject contract : targets) {
            JsonArray copy = beneficiaries.deepCopy();
            for (JsonElement beneficiary : copy) {
                beneficiary.getAsJsonObject().addProperty("contractNumber", str(contract, "contract"));
                beneficiary.getAsJsonObject().addProperty("fundCode", str(contract, "fundCode"));
            }
            contract.add("beneficiaries", copy);
        }
        return ok(String.format("Los beneficiarios fueron copiados a %d contratos.", targets.size()), null);
    }

    private JsonObject personRegister(JsonObject user, JsonObject request) {
        JsonElement person = state.getAsJsonObject("personRegister").get(str(request, "identificationNumber"));
        return person == null ? fail("03", "La identificación no está en el registro.") : ok("", person);
    }

    // ---------------------------------------------------------------- FCL withdrawal requests

    /** Codes of the user's employers that already have an open request of this process type. */
    private static Set<String> busyEmployers(JsonObject user, String processType) {
        Set<String> busy = new HashSet<>();
        for (JsonElement element : user.getAsJsonArray("requests")) {
            JsonObject request = element.getAsJsonObject();
            if (str(request, "processType").equals(processType) && isOpen(request)) {
                for (JsonElement code : request.getAsJsonArray("employers")) {
                    busy.add(code.getAsString());
                }
            }
        }
        return busy;
    }

    private static boolean isOpen(JsonObject request) {
        return "CREADA".equals(str(request, "status")) || "REVISION".equals(str(request, "status"));
    }

    private JsonObject employers(JsonObject user, JsonObject request) {
        Set<String> busy = busyEmployers(user, str(request, "processType"));
        JsonArray items = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("employers")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("isEnabled", !busy.contains(str(item, "code")));
            items.add(item);
        }
        if (items.size() == 0) {
            return fail("03", "No tiene patronos registrados.");
        }
        JsonObject data = list(items);
        data.addProperty("disabledEmployerLabel", busy.isEmpty() ? "" : text("disabledEmployerLabel"));
        return ok("", data);
    }

    private JsonObject saveRequest(JsonObject user, JsonObject request) {
        String type = str(request, "processType");
        JsonElement requestType = state.getAsJsonObject("texts").getAsJsonObject("requestTypes").get(type);
        if (requestType == null) {
            return fail("02", "Tipo de solicitud inválido.");
        }
        Set<String> known = new HashSet<>();
        for (JsonElement employer : user.getAsJsonArray("employers")) {
            known.add(str(employer.getAsJsonObject(), "code"));
        }
        Set<String> busy = busyEmployers(user, type);
        JsonArray employers = new JsonArray();
        for (JsonElement employer : request.getAsJsonArray("employersData")) {
            String code = str(employer.getAsJsonObject(), "code");
            if (!known.contains(code) || busy.contains(code)) {
                return fail("02", "El patrono " + code + " no está disponible para esta solicitud.");
            }
            employers.add(code);
        }
        double total = 0;
        for (JsonElement payment : request.getAsJsonArray("paymentsMethodsData")) {
            total += num(payment.getAsJsonObject(), "percentage");
        }
        if (employers.size() == 0 || Math.abs(total - 100) > 0.001) {
            return fail("02", "Elija al menos un patrono y formas de pago que sumen 100%.");
        }
        JsonObject client = user.getAsJsonObject("client");
        for (String key : new String[]{"homePhone", "celular", "SMSCelular1Indicator", "email"}) {
            if (request.has(key)) {
                client.addProperty(key, str(request, key).replace("-", ""));
            }
        }
        String number = String.valueOf(LocalDate.now().getYear() * 1000000L + ++sequence);
        JsonObject saved = new JsonObject();
        saved.addProperty("requestNumber", number);
        saved.addProperty("processType", type);
        saved.addProperty("fundCode", str(request, "fundCode"));
        saved.addProperty("origin", "MOVIL");
        saved.addProperty("status", "CREADA");
        saved.addProperty("message", "Solicitud recibida desde la aplicación.");
        saved.addProperty("createDate", LocalDate.now().format(DAY));
        saved.addProperty("processedDate", "");
        saved.addProperty("finalDate", "");
        saved.add("paymentMethods", request.getAsJsonArray("paymentsMethodsData"));
        saved.add("employers", employers);
        user.getAsJsonArray("requests").add(saved);
        JsonObject data = new JsonObject();
        data.addProperty("requestNumber", number);
        data.addProperty("label", String.format(text("requestLabel"), number));
        return ok("Su solicitud fue registrada.", data);
    }

    private JsonObject requests(JsonObject user, JsonObject request) {
        JsonObject names = new JsonObject();
        for (JsonElement method : state.getAsJsonArray("paymentMethods")) {
            names.add(str(method.getAsJsonObject(), "code"), method.getAsJsonObject().get("name"));
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("requests")) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject fund = fund(str(stored, "fundCode"));
            JsonObject item = new JsonObject();
            for (String key : new String[]{"requestNumber", "origin", "status", "message", "createDate", "processedDate", "finalDate"}) {
                item.addProperty(key, str(stored, key));
            }
            item.addProperty("abbreviation", fund == null ? "" : str(fund, "abbreviation"));
            item.add("requestFund", fund);
            item.add("requestType", state.getAsJsonObject("texts").getAsJsonObject("requestTypes").get(str(stored, "processType")));
            JsonArray payments = new JsonArray();
            for (JsonElement payment : stored.getAsJsonArray("paymentMethods")) {
                JsonObject copy = payment.getAsJsonObject().deepCopy();
                copy.add("name", names.get(str(copy, "code")));
                copy.addProperty("percentage", str(copy, "percentage").replace("%", "") + "%");
                payments.add(copy);
            }
            item.add("paymentMethods", payments);
            JsonArray employers = new JsonArray();
            for (JsonElement employer : user.getAsJsonArray("employers")) {
                if (stored.getAsJsonArray("employers").contains(employer.getAsJsonObject().get("code"))) {
                    employers.add(employer);
                }
            }
            item.add("employers", employers);
            items.add(item);
        }
        return items.size() == 0 ? fail("03", "No tiene solicitudes registradas.") : ok("", list(items));
    }

    private JsonObject cancelRequest(JsonObject user, JsonObject request) {
        for (JsonElement element : user.getAsJsonArray("requests")) {
            JsonObject stored = element.getAsJsonObject();
            if (str(stored, "requestNumber").equals(str(request, "numeroSolicitud"))) {
                if (!isOpen(stored) || !str(stored, "origin").equalsIgnoreCase(str(request, "origen"))) {
                    return fail("02", "La solicitud ya no se puede anular.");
                }
                stored.addProperty("status", "ANULADA");
                stored.addProperty("message", "Anulada por el afiliado el " + LocalDate.now().format(DAY) + ".");
                stored.addProperty("finalDate", LocalDate.now().format(DAY));
                return ok("La solicitud " + str(stored, "requestNumber") + " fue anulada.", null);
            }
        }
        return fail("03", "Solicitud no encontrada.");
    }

    // ---------------------------------------------------------------- queries

    private JsonObject queriesConfig(JsonObject user, JsonObject request) {
        JsonObject data = state.getAsJsonObject("queries").deepCopy();
        data.remove("document");
        String firstName = str(user, "name").split(" ")[0];
        data.addProperty("title", String.format(str(data, "title"), firstName.charAt(0) + firstName.substring(1).toLowerCase(Locale.ROOT)));
        return ok("", data);
    }

    private JsonObject queriesDocument(JsonObject user, JsonObject request) {
        List<String> lines = new ArrayList<>();
        for (JsonElement line : state.getAsJsonObject("queries").getAsJsonArray("document")) {
            lines.add(line.getAsString());
        }
        lines.add("");
        lines.add("Sus consultas (" + user.getAsJsonArray("feedback").size() + "):");
        for (JsonElement feedback : user.getAsJsonArray("feedback")) {
            lines.add(feedback.getAsString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("documentBase64", Base64.getEncoder().encodeToString(Pdf.text("Consultas", lines)));
        return ok("", data);
    }

    private JsonObject saveFeedBack(JsonObject user, JsonObject request) {
        if (str(request, "feedBackMessage").trim().isEmpty()) {
            return fail("02", "Escriba su consulta.");
        }
        JsonArray feedback = user.getAsJsonArray("feedback");
        feedback.add(LocalDate.now().format(DAY) + "  " + str(request, "feedBackMessage").trim());
        return ok("Recibimos su consulta número " + feedback.size() + ".", null);
    }

    // ---------------------------------------------------------------- helpers

    private String text(String key) {
        return str(state.getAsJsonObject("texts"), key);
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.add("items", items);
        return data;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String amounts(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double num(JsonObject object, String key) {
        String value = str(object, key).replace("%", "").trim();
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static JsonObject envelope(String code, String description, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("description", description);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject ok(String description, JsonElement data) {
        return envelope("00", description, data);
    }

    private static JsonObject fail(String code, String description) {
        return envelope(code, description, null);
    }
}
