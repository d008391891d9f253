// Stand-in for the co-operative's API server, written for this project: it serves the app's
// /app/v1/ endpoints from a JSON data file (see stubs/api-server/sample-data.json) so the app can
// be run and tested without the real server.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class ApiServer {
    private static final String BASE = "/app/v1/";
    private static final BigDecimal MIN_LOAN = new BigDecimal("50");

    private final HttpServer http;
    private final Path dataFile;
    private final String expectedAuth;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> activeOtps = new HashMap<>();
    private final Map<String, String> sentOtps = new HashMap<>();
    private final List<JsonObject> mpesa = new ArrayList<>();
    private JsonObject data;

    /** A refusal that becomes a {"code", "message"} reply. */
    private static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
    }

    private record Account(JsonObject member, JsonObject row) { }

    private ApiServer(HttpServer http, Path dataFile) {
        this.http = http;
        this.dataFile = dataFile;
        String credentials = System.getProperty("apistub.user", "YOUR_API_USER") + ":"
                + System.getProperty("apistub.key", "YOUR_API_KEY");
        this.expectedAuth = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        ApiServer server = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), dataFile);
        server.reset();
        server.http.createContext(BASE, server::handle);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public synchronized void reset() {
        try {
            data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        activeOtps.clear();
        sentOtps.clear();
        mpesa.clear();
    }

    public synchronized String lastOtp(String memberNo) { return sentOtps.get(memberNo); }

    public synchronized JsonObject member(String memberNo) {
        JsonObject members = data.getAsJsonObject("members");
        return members.has(memberNo) ? members.getAsJsonObject(memberNo).deepCopy() : null;
    }

    public synchronized List<JsonObject> mpesaRequests() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject r : mpesa) copy.add(r.deepCopy());
        return copy;
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("API stand-in listening on http://127.0.0.1:" + server.port() + BASE + " with data from " + args[1]);
    }

    private void handle(HttpExchange ex) throws IOException {
        if (!expectedAuth.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            ex.sendResponseHeaders(401, -1);
            ex.close();
            return;
        }
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonObject reply;
        synchronized (this) {
            reply = dispatch(ex.getRequestURI().getPath().substring(BASE.length()), body);
        }
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject dispatch(String endpoint, JsonObject b) {
        try {
            switch (endpoint) {
                case "login": return login(b);
                case "verify": {
                    JsonObject m = find(b);
                    if (!otpMatches(b)) return reply(400, "Invalid OTP.", "");
                    activeOtps.remove(s(b, "memberNo"));
                    return reply(200, "OTP verified.", m.get("profile").toString());
                }
                case "sendOtp":
                case "resendOtp":
                    sendOtp(s(b, "memberNo"), find(b));
                    return reply(200, "OTP sent to your phone.", "");
                case "savePasscode":
                    find(b).addProperty("pin", s(b, "passcode"));
                    return reply(200, "PIN saved.", "");
                case "verifyPasscode": {
                    String pin = s(find(b), "pin");
                    if (pin.isEmpty()) return reply(404, "No PIN is set for this device. Please log in again.", "");
                    return pin.equals(s(b, "passcode")) ? reply(200, "PIN verified.", "") : reply(401, "Incorrect PIN.", "");
                }
                case "getMemberProfile": return ok(find(b).get("profile"));
                case "getSavingsAccounts": return ok(rows(arr(find(b), "savings"), a -> true));
                case "getDepositAccounts": return ok(rows(arr(find(b), "deposits"), a -> flag(a, "Depositable")));
                case "getWithdrawalAccounts": return ok(rows(arr(find(b), "deposits"), a -> flag(a, "Withdrawable")));
                case "getLoansAccounts": return ok(rows(arr(find(b), "loans"), a -> true));
                case "getDepositTransferAccounts": {
                    JsonArray deposits = arr(find(b), "deposits");
                    String withdrawal = s(row(deposits, s(b, "withdrawalAccNo")), "No");
                    return ok(rows(deposits, a -> flag(a, "Depositable") && !s(a, "No").equals(withdrawal)));
                }
                case "getMemberStatistics": return ok(statistics(s(b, "memberNo"), find(b)));
                case "getMemberNextOfKin": return ok(arr(find(b), "nextOfKin"));
                case "getMiniStatement": return miniStatement(find(b));
                case "getAccountStatement": return accountStatement(b);
                case "getFullStatement": return fullStatement(b);
                case "getDividendSlip": return dividendSlip(b);
                case "getGuarantorStatement":
                    return guarantees(b, "guaranteesGiven", "Guarantor statement", "Borrower");
                case "getGuaranteedStatement":
                    return guarantees(b, "guaranteesReceived", "Guaranteed statement", "Guarantor");
                case "postDepositData": return mpesaRequest("Deposit", b, arr(find(b), "deposits"));
                case "postPayLoanData": return mpesaRequest("Loan payment", b, arr(find(b), "loans"));
                case "postInterAccTransferData":
                case "postInterMemberTransferData": return transfer(b);
                case "postLoanApplicationData": return applyLoan(b);
                default: return null;
            }
        } catch (Refused r) {
            return reply(r.code, r.getMessage(), "");
        }
    }

    private JsonObject login(JsonObject b) {
        JsonObject m = find(b);
        // A new device: remember it and drop the PIN, so verifyPasscode answers 404 until a new one is saved.
        if (!s(b, "uuid").equals(s(m, "uuid"))) {
            m.addProperty("uuid", s(b, "uuid"));
            m.remove("pin");
        }
        sendOtp(s(b, "memberNo"), m);
        return reply(200, "OTP sent to your phone.", "");
    }

    private void sendOtp(String memberNo, JsonObject m) {
        String otp = String.format("%04d", random.nextInt(10000));
        activeOtps.put(memberNo, otp);
        sentOtps.put(memberNo, otp);
        System.out.println("SMS to " + s(m.getAsJsonObject("profile"), "Mobile_Phone_No") + ": Your OTP is " + otp);
    }

    private boolean otpMatches(JsonObject b) {
        String otp = activeOtps.get(s(b, "memberNo"));
        return otp != null && otp.equals(s(b, "otp"));
    }

    /*
     * Statistics, all from the member's own data:
     *   Total_Deposits           = sum of the balances of the deposit accounts
     *   Self_Guarantee           = guarantees received where the member guarantees their own loan
     *   Non_Self_Guarantee       = guarantees given on other members' loans
     *   Free_Deposits            = max(0, Total_Deposits - Self_Guarantee - Non_Self_Guarantee)
     *   Qualified_Self_Guarantee = max(0, Total_Deposits - Non_Self_Guarantee) (what may back own loans)
     *   Available_Balance        = sum of the balances of the withdrawable deposit accounts
     *   Running_Loans            = number of loans with a balance above 0
     *   Outstanding_Loans        = sum of the loan balances
     *   MPOAEligibility          = max(0, 3 x Free_Deposits - balances of mobile loans)
     */
    private JsonObject statistics(String self, JsonObject m) {
        BigDecimal total = BigDecimal.ZERO, available = BigDecimal.ZERO, outstanding = BigDecimal.ZERO,
                mobile = BigDecimal.ZERO, selfGuarantee = BigDecimal.ZERO, nonSelf = BigDecimal.ZERO;
        int running = 0;
        for (JsonElement e : arr(m, "deposits")) {
            JsonObject a = e.getAsJsonObject();
            total = total.add(dec(a, "Balance"));
            if (flag(a, "Withdrawable")) available = available.add(dec(a, "Balance"));
        }
        for (JsonElement e : arr(m, "loans")) {
            JsonObject l = e.getAsJsonObject();
            outstanding = outstanding.add(dec(l, "Balance"));
            if (dec(l, "Balance").signum() > 0) running++;
            if (flag(l, "Mobile")) mobile = mobile.add(dec(l, "Balance"));
        }
        for (JsonElement e : arr(m, "guaranteesReceived")) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "Guarantor").equals(self)) selfGuarantee = selfGuarantee.add(dec(g, "Amount"));
        }
        for (JsonElement e : arr(m, "guaranteesGiven")) {
            JsonObject g = e.getAsJsonObject();
            if (!s(g, "Borrower").equals(self)) nonSelf = nonSelf.add(dec(g, "Amount"));
        }
        BigDecimal free = total.subtract(selfGuarantee).subtract(nonSelf).max(BigDecimal.ZERO);
        JsonObject st = new JsonObject();
        st.addProperty("Total_Deposits", money(total));
        st.addProperty("Free_Deposits", money(free));
        st.addProperty("Available_Balance", money(available));
        st.addProperty("Running_Loans", String.valueOf(running));
        st.addProperty("Outstanding_Loans", money(outstanding));
        st.addProperty("Self_Guarantee", money(selfGuarantee));
        st.addProperty("Qualified_Self_Guarantee", money(total.subtract(nonSelf).max(BigDecimal.ZERO)));
        st.addProperty("Non_Self_Guarantee", money(nonSelf));
        st.addProperty("MPOAEligibility", money(free.multiply(new BigDecimal(3)).subtract(mobile).max(BigDecimal.ZERO)));
        return st;
    }

    private JsonObject miniStatement(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject t : transactions(m, true)) {
            if (out.size() == 10) break;
            JsonObject row = new JsonObject();
            row.addProperty("Posting_Date", s(t, "Date"));
            row.addProperty("Description", s(t, "Description"));
            row.addProperty("Amount", s(t, "Amount"));
            out.add(row);
        }
        return ok(out);
    }

    private JsonObject accountStatement(JsonObject b) {
        JsonObject m = find(b);
        String accountNo = s(b, "accountNo");
        JsonObject account = null;
        for (String group : new String[]{"savings", "deposits", "loans"}) {
            for (JsonElement e : arr(m, group)) {
                if (s(e.getAsJsonObject(), "No").equals(accountNo)) account = e.getAsJsonObject();
            }
        }
        if (account == null) throw new Refused(404, "Account not found.");
        List<String[]> rows = new ArrayList<>();
        for (JsonObject t : transactions(m, false)) {
            if (s(t, "Account").equals(accountNo)) rows.add(new String[]{s(t, "Date"), s(t, "Description"), s(t, "Amount")});
        }
        return ok(pdf("Account statement: " + accountNo + " " + s(account, "Name") + ", balance " + money(dec(account, "Balance")),
                s(b, "memberNo"), m, new String[]{"Date", "Description", "Amount"}, rows));
    }

    private JsonObject fullStatement(JsonObject b) {
        JsonObject m = find(b);
        String start = s(b, "startDate"), end = s(b, "endDate");
        List<String[]> rows = new ArrayList<>();
        for (JsonObject t : transactions(m, false)) {
            String date = s(t, "Date");
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                rows.add(new String[]{date, s(t, "Account"), s(t, "Description"), s(t, "Amount")});
            }
        }
        return ok(pdf("Full statement from " + start + " to " + end, s(b, "memberNo"), m,
                new String[]{"Date", "Account", "Description", "Amount"}, rows));
    }

    private JsonObject dividendSlip(JsonObject b) {
        JsonObject m = find(b);
        String year = s(b, "year");
        JsonObject dividends = m.has("dividends") ? m.getAsJsonObject("dividends") : new JsonObject();
        if (!dividends.has(year)) return reply(404, "No dividend for " + year + ".", "");
        List<String[]> rows = new ArrayList<>();
        BigDecimal net = BigDecimal.ZERO;
        for (Map.Entry<String, JsonElement> item : dividends.getAsJsonObject(year).entrySet()) {
            BigDecimal amount = new BigDecimal(item.getValue().getAsString());
            net = net.add(amount);
            rows.add(new String[]{item.getKey(), money(amount)});
        }
        rows.add(new String[]{"Net payable", money(net)});
        return ok(pdf("Dividend slip for " + year, s(b, "memberNo"), m, new String[]{"Item", "Amount"}, rows));
    }

    private JsonObject guarantees(JsonObject b, String group, String title, String partyKey) {
        JsonObject m = find(b);
        List<String[]> rows = new ArrayList<>();
        for (JsonElement e : arr(m, group)) {
            JsonObject g = e.getAsJsonObject();
            String party = s(g, partyKey);
            JsonObject other = data.getAsJsonObject("members").getAsJsonObject(party);
            String name = other == null ? party : party + " " + s(other.getAsJsonObject("profile"), "Full_Name");
            rows.add(new String[]{s(g, "LoanNo"), name, money(dec(g, "Amount"))});
        }
        return ok(pdf(title, s(b, "memberNo"), m, new String[]{"Loan No", partyKey, "Amount"}, rows));
    }

    private JsonObject mpesaRequest(String type, JsonObject b, JsonArray accounts) {
        row(accounts, s(b, "accountNo"));
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        for (String k : new String[]{"memberNo", "accountNo", "phoneNo", "amount"}) r.addProperty(k, s(b, k));
        mpesa.add(r);
        System.out.println("M-Pesa STK push to " + s(b, "phoneNo") + ": pay KES " + s(b, "amount") + " for " + type
                + " to account " + s(b, "accountNo"));
        return reply(200, "Check your phone and enter your M-Pesa PIN to complete the payment.", "");
    }

    private JsonObject transfer(JsonObject b) {
        String fromNo = s(b, "withdAccountNo"), toNo = s(b, "depAccountNo");
        Account from = locate(fromNo), to = locate(toNo);
        BigDecimal amount;
        try {
            amount = new BigDecimal(s(b, "amount").trim());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) return reply(400, "Amount must be a positive number.", "");
        BigDecimal balance = dec(from.row(), "Balance");
        if (balance.compareTo(amount) < 0) return reply(400, "Insufficient funds.", "");
        from.row().addProperty("Balance", money(balance.subtract(amount)));
        to.row().addProperty("Balance", money(dec(to.row(), "Balance").add(amount)));
        String narration = s(b, "narration").isBlank() ? "Transfer" : s(b, "narration");
        addTransaction(from.member(), fromNo, narration + " to " + toNo, amount.negate());
        addTransaction(to.member(), toNo, narration + " from " + fromNo, amount);
        return reply(200, "KES " + money(amount) + " transferred from " + fromNo + " to " + toNo + ".", "");
    }

    private JsonObject applyLoan(JsonObject b) {
        JsonObject m = find(b);
        if (!otpMatches(b)) return reply(400, "Invalid OTP.", "");
        JsonObject products = data.has("loanProducts") ? data.getAsJsonObject("loanProducts") : new JsonObject();
        if (!products.has(s(b, "loanId"))) throw new Refused(404, "Loan product not found.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(s(b, "amount").trim());
        } catch (NumberFormatException e) {
            return reply(400, "Amount must be a number.", "");
        }
        BigDecimal limit = dec(statistics(s(b, "memberNo"), m), "MPOAEligibility");
        if (amount.compareTo(MIN_LOAN) < 0) return reply(400, "Minimum amount is " + money(MIN_LOAN) + ".", "");
        if (amount.compareTo(limit) > 0) return reply(400, "You only qualify for " + money(limit) + ".", "");
        activeOtps.remove(s(b, "memberNo"));
        JsonArray loans = arr(m, "loans");
        JsonObject loan = new JsonObject();
        loan.addProperty("No", s(b, "memberNo") + "-ML" + (loans.size() + 1));
        loan.addProperty("Name", products.get(s(b, "loanId")).getAsString());
        loan.addProperty("Balance", money(amount));
        loan.addProperty("Mobile", true);
        loans.add(loan);
        addTransaction(m, s(loan, "No"), s(loan, "Name") + " loan disbursed", amount);
        return reply(200, "Your " + s(loan, "Name") + " loan of KES " + money(amount) + " has been approved.", "");
    }

    private JsonObject find(JsonObject b) {
        JsonObject members = data.getAsJsonObject("members");
        String memberNo = s(b, "memberNo");
        if (!members.has(memberNo)) throw new Refused(404, "Member not found.");
        return members.getAsJsonObject(memberNo);
    }

    /** A savings or deposit account of any member, for transfers. */
    private Account locate(String accountNo) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("members").entrySet()) {
            JsonObject m = e.getValue().getAsJsonObject();
            for (String group : new String[]{"savings", "deposits"}) {
                for (JsonElement a : arr(m, group)) {
                    if (s(a.getAsJsonObject(), "No").equals(accountNo)) return new Account(m, a.getAsJsonObject());
                }
            }
        }
        throw new Refused(404, "Account " + accountNo + " not found.");
    }

    private static JsonObject row(JsonArray accounts, String accountNo) {
        for (JsonElement e : accounts) {
            if (s(e.getAsJsonObject(), "No").equals(accountNo)) return e.getAsJsonObject();
        }
        throw new Refused(404, "Account " + accountNo + " not found.");
    }

    private static JsonArray rows(JsonArray accounts, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (!keep.test(a)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("No", s(a, "No"));
            r.addProperty("Name", s(a, "Name"));
            r.addProperty("Balance", money(dec(a, "Balance")));
            out.add(r);
        }
        return out;
    }

    /** The member's transactions by date; for equal dates, later entries in the list count as later. */
    private static List<JsonObject> transactions(JsonObject m, boolean latestFirst) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(m, "transactions")) list.add(e.getAsJsonObject());
        if (latestFirst) Collections.reverse(list);
        Comparator<JsonObject> byDate = Comparator.comparing(t -> s(t, "Date"));
        list.sort(latestFirst ? byDate.reversed() : byDate);
        return list;
    }

    private static void addTransaction(JsonObject m, String accountNo, String description, BigDecimal amount) {
        JsonObject t = new JsonObject();
        t.addProperty("Date", LocalDate.now().toString());
        t.addProperty("Description", description);
        t.addProperty("Amount", money(amount));
        t.addProperty("Account", accountNo);
        arr(m, "transactions").add(t);
    }

    private static String pdf(String title, String memberNo, JsonObject m, String[] head, List<String[]> rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4);
        PdfWriter.getInstance(doc, out);
        doc.open();
        doc.add(new Paragraph(title, FontFactory.getFont(FontFactory.HELVETICA_BOLD, 14)));
        doc.add(new Paragraph("Member " + memberNo + " - " + s(m.getAsJsonObject("profile"), "Full_Name")
                + ", printed " + LocalDate.now()));
        PdfPTable table = new PdfPTable(head.length);
        table.setWidthPercentage(100);
        table.setSpacingBefore(10);
        Font bold = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 10);
        for (String h : head) table.addCell(new Phrase(h, bold));
        for (String[] r : rows) {
            for (String c : r) table.addCell(c);
        }
        doc.add(table);
        if (rows.isEmpty()) doc.add(new Paragraph("No records."));
        doc.close();
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static JsonObject ok(String pdfBase64) {
        JsonObject o = new JsonObject();
        o.addProperty("content", pdfBase64);
        return ok(o);
    }

    private static JsonObject ok(JsonElement data) { return reply(200, "Success", data.toString()); }

    private static JsonObject reply(int code, String message, String data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.addProperty("data", data);
        return r;
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean flag(JsonObject o, String key) { return o.has(key) && o.get(key).getAsBoolean(); }

    private static BigDecimal dec(JsonObject o, String key) {
        return s(o, key).isEmpty() ? BigDecimal.ZERO : new BigDecimal(s(o, key));
    }

    private static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
}
