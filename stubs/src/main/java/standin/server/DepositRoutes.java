// Part of the stand-in for the app's game server (not rebuilt): the adding-money
// paths of Apis (paymentSettings, addMoney, addWalletMoneyAuto, dearPayCreateOrder,
// dearPayCheckOrder), and a stand-in for the payment gateway's pages (pay, pay_cancel).
// The gateway is a billing service: this stand-in takes no payment. An order stays PENDING, or
// becomes FAILURE once its page is cancelled; only SUCCESS (set on State.PaymentOrder by a test)
// credits the wallet, at the next status check. Manual and UPI deposits are recorded Pending and
// never approved here.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DepositRoutes implements Routes {

    /** The deposit limits and options the deposit screen shows. */
    static final String MINIMUM_DEPOSIT = "100";
    static final String MAXIMUM_DEPOSIT = "50000";
    static final String UPI_ID = "standin@upi";

    @Override
    public void register(StandInServer server) {
        server.post("payment_settings", DepositRoutes::paymentSettings);
        server.post("add_money", DepositRoutes::addMoney);
        server.post("add_wallet_money_auto", DepositRoutes::addWalletMoneyAuto);
        server.post("dear_pay_create_order", body -> createOrder(server, body));
        server.post("dear_pay_check_order", DepositRoutes::checkOrder);
        server.page("pay", DepositRoutes::payPage);
        server.page("pay_cancel", DepositRoutes::cancelPage);
    }

    static JsonObject paymentSettings(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        JsonObject data = new JsonObject();
        data.addProperty("deposite_status", "1");
        data.addProperty("minimum_deposite_money", MINIMUM_DEPOSIT);
        data.addProperty("maximum_deposite_money", MAXIMUM_DEPOSIT);
        data.addProperty("scan_payment", "");
        data.addProperty("upi_payment", UPI_ID);
        data.addProperty("upi_payment_type", "auto");
        data.addProperty("whatsapp", "");
        data.addProperty("youtube_link", "https://www.youtube.com/");
        data.addProperty("active_payment_method", "manual");
        data.addProperty("auto_upi_status", 1);
        data.addProperty("online_gateway_status", 1);
        JsonObject reply = StandInServer.reply("true", "Payment settings");
        reply.add("data", data);
        return reply;
    }

    /** A manual deposit: amount, UTR number (transaction_no) and the proof picture (payment_image). */
    static JsonObject addMoney(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        String limitError = limitError(text(body, "amount"));
        if (limitError != null) {
            return StandInServer.reply("false", limitError);
        }
        String utr = text(body, "transaction_no");
        if (utr.isEmpty()) {
            return StandInServer.reply("false", "Please enter the REF / UTR / Transaction number");
        }
        if (text(body, "payment_image").isEmpty() || text(body, "payment_image").equals("0")) {
            return StandInServer.reply("false", "Please upload the payment screenshot");
        }
        double amount = Double.parseDouble(text(body, "amount"));
        new State.MoneyRequest(user, "deposit", "Manual deposit (UTR " + utr + ")", amount);
        return pending("Deposit request of Rs. " + State.amount(amount) + " submitted. It is credited after verification.");
    }

    /** A UPI app payment the app reports; recorded for verification, not credited. */
    static JsonObject addWalletMoneyAuto(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        String limitError = limitError(text(body, "amount"));
        if (limitError != null) {
            return StandInServer.reply("false", limitError);
        }
        String transactionId = text(body, "transaction_id");
        if (transactionId.isEmpty()) {
            return StandInServer.reply("false", "The payment has no transaction id");
        }
        double amount = Double.parseDouble(text(body, "amount"));
        new State.MoneyRequest(user, "deposit", "UPI deposit (Txn " + transactionId + ")", amount);
        return pending("Payment of Rs. " + State.amount(amount) + " received. It is credited after verification.");
    }

    /** Creates a PENDING order and answers its id and the gateway page on this server. */
    static JsonObject createOrder(StandInServer server, JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        String limitError = limitError(text(body, "amount"));
        if (limitError != null) {
            return StandInServer.reply("false", limitError);
        }
        State.PaymentOrder order = new State.PaymentOrder(State.byToken(text(body, "token")), Double.parseDouble(text(body, "amount")));
        JsonObject reply = StandInServer.reply("true", "Order created");
        reply.addProperty("order_id", order.orderId);
        reply.addProperty("payment_url", "http://127.0.0.1:" + server.getPort() + "/pay?order_id=" + order.orderId);
        return reply;
    }

    /** The order's status; a SUCCESS order not yet credited credits the wallet now. */
    static JsonObject checkOrder(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        State.PaymentOrder order = State.PAYMENT_ORDERS.get(text(body, "order_id"));
        if (order == null || !order.mobile.equals(user.mobile)) {
            return StandInServer.reply("false", "Order not found");
        }
        if (order.status.equals("SUCCESS") && !order.credited) {
            order.credited = true;
            user.wallet += order.amount;
            new State.Transaction(user, "add", order.amount).gameTypeName = "Online deposit " + order.orderId;
            new State.MoneyRequest(user, "deposit", "Online deposit " + order.orderId, order.amount).status = "Approved";
        }
        JsonObject reply = StandInServer.reply("true", "Order " + order.status.toLowerCase());
        reply.addProperty("order_id", order.orderId);
        reply.addProperty("order_status", order.status);
        return reply;
    }

    /** The gateway's page for an order. It takes no payment; it offers only the cancel link. */
    static String payPage(JsonObject body) {
        State.PaymentOrder order = State.PAYMENT_ORDERS.get(text(body, "order_id"));
        if (order == null) {
            return page("Order not found.");
        }
        String html = "Order " + order.orderId + " of Rs. " + State.amount(order.amount) + " is " + order.status
                + ".<br>This stand-in gateway takes no payment.";
        if (order.status.equals("PENDING")) {
            html += "<br><br><a id=\"cancel\" href=\"/pay_cancel?order_id=" + order.orderId + "\">Cancel payment</a>";
        }
        return page(html);
    }

    /** Cancelling on the gateway's page fails a PENDING order. */
    static String cancelPage(JsonObject body) {
        State.PaymentOrder order = State.PAYMENT_ORDERS.get(text(body, "order_id"));
        if (order == null) {
            return page("Order not found.");
        }
        if (order.status.equals("PENDING")) {
            order.status = "FAILURE";
        }
        return page("Order " + order.orderId + " is " + order.status + ". You can go back to the app.");
    }

    private static String page(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Payment</title></head>"
                + "<body style=\"font-family:sans-serif;padding:16px\"><h3>Payment</h3><p>" + html + "</p></body></html>";
    }

    private static JsonObject pending(String message) {
        JsonObject reply = StandInServer.reply("true", message);
        reply.addProperty("msg", message);
        return reply;
    }

    /** Null when the amount is a number within the deposit limits, else the message. */
    private static String limitError(String amount) {
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return "Please enter a valid amount";
        }
        if (value < Double.parseDouble(MINIMUM_DEPOSIT) || value > Double.parseDouble(MAXIMUM_DEPOSIT)) {
            return "Amount must be between Rs. " + MINIMUM_DEPOSIT + " and Rs. " + MAXIMUM_DEPOSIT;
        }
        return null;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
