// Part of the stand-in for the app's game server (not rebuilt): the KYC,
// withdrawal and money history paths of Apis (kycDetails, updateKycDetails, withdrawDetails,
// withdrawMoney, depositHistory, transactionHistory), answered from State.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MoneyRoutes implements Routes {

    /** The suggested amounts and the time window the withdrawal screen shows. */
    private static final int[] AMOUNTS = {500, 1000, 2000, 5000};
    private static final String WITHDRAW_TIME = "10:00 AM to 06:00 PM";

    @Override
    public void register(StandInServer server) {
        server.post("kyc_details", MoneyRoutes::kycDetails);
        server.post("update_kyc_details", MoneyRoutes::updateKycDetails);
        server.post("withdraw_details", MoneyRoutes::withdrawDetails);
        server.post("withdraw_money", MoneyRoutes::withdrawMoney);
        server.post("deposit_history", MoneyRoutes::depositHistory);
        server.post("transaction_history", MoneyRoutes::transactionHistory);
    }

    /** The user's saved bank details; saved details count as verified. */
    static JsonObject kycDetails(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        JsonObject reply = StandInServer.reply("true", user.kyc.isEmpty() ? "No bank details yet" : "Bank details");
        reply.add("data", kycData(user));
        return reply;
    }

    static JsonObject updateKycDetails(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        String accountNo = text(body, "account_no");
        String ifsc = text(body, "ifsc_code");
        String branch = text(body, "branch_name");
        if (accountNo.isEmpty() || ifsc.isEmpty() || branch.isEmpty()) {
            return StandInServer.reply("false", "Please fill in all bank details");
        }
        user.kyc.put("account_no", accountNo);
        user.kyc.put("ifsc_code", ifsc.toUpperCase());
        user.kyc.put("branch_name", branch);
        JsonObject reply = StandInServer.reply("true", "Bank details updated successfully");
        reply.add("data", kycData(user));
        return reply;
    }

    static JsonObject withdrawDetails(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        JsonObject reply = StandInServer.reply("true", "Withdraw details");
        reply.add("data", withdrawData(State.byToken(text(body, "token"))));
        return reply;
    }

    /** Lowers the wallet by the amount and records a pending withdraw request and its transaction. */
    static JsonObject withdrawMoney(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        if (user.kyc.isEmpty()) {
            return StandInServer.reply("false", "Please update your bank details first");
        }
        double amount;
        try {
            amount = Double.parseDouble(text(body, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return StandInServer.reply("false", "Please enter a valid amount");
        }
        if (amount > user.wallet) {
            return StandInServer.reply("false", "Insufficient withdrawable balance");
        }
        user.wallet -= amount;
        String accountNo = user.kyc.get("account_no");
        String name = "Withdraw to A/c XX" + accountNo.substring(Math.max(0, accountNo.length() - 4));
        new State.Transaction(user, "withdraw", amount).gameTypeName = name;
        new State.MoneyRequest(user, "withdraw", name, amount);
        JsonObject reply = StandInServer.reply("true", "Withdraw request of Rs. " + State.amount(amount) + " submitted successfully");
        reply.add("data", withdrawData(user));
        return reply;
    }

    /** The user's deposit or withdraw requests ("type"), newest first, paged. */
    static JsonObject depositHistory(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        String type = text(body, "type");
        List<State.MoneyRequest> found = new ArrayList<>();
        for (int i = State.MONEY_REQUESTS.size() - 1; i >= 0; i--) {
            State.MoneyRequest request = State.MONEY_REQUESTS.get(i);
            if (request.mobile.equals(user.mobile) && request.kind.equals(type)) {
                found.add(request);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = from(body); i < found.size() && i < from(body) + perPage(body); i++) {
            State.MoneyRequest request = found.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("name", request.name);
            row.addProperty("date_time", request.dateTime);
            row.addProperty("transaction_id", request.transactionId);
            row.addProperty("status", request.status);
            row.addProperty("transaction_amount", State.amount(request.amount));
            row.addProperty("transaction_charges", State.amount(request.charges));
            data.add(row);
        }
        JsonObject reply = StandInServer.reply("true", found.isEmpty() ? "No records found" : "History");
        reply.add("data", data);
        reply.addProperty("total_count", found.size());
        return reply;
    }

    /**
     * The user's wallet movements, newest first, paged; only those of "type" when given, of
     * "date" (yyyy-MM-dd) when given, and whose player mobile contains "mobile" when given.
     */
    static JsonObject transactionHistory(JsonObject body) {
        String authError = State.authError(text(body, "token"));
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(text(body, "token"));
        String type = text(body, "type");
        String date = text(body, "date");
        String mobile = text(body, "mobile");
        List<State.Transaction> found = new ArrayList<>();
        for (int i = State.TRANSACTIONS.size() - 1; i >= 0; i--) {
            State.Transaction entry = State.TRANSACTIONS.get(i);
            if (entry.mobile.equals(user.mobile)
                    && (type.isEmpty() || type.equals(entry.type))
                    && (date.isEmpty() || date.equals(entry.date))
                    && (mobile.isEmpty() || (entry.playerMobile != null && entry.playerMobile.contains(mobile)))) {
                found.add(entry);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = from(body); i < found.size() && i < from(body) + perPage(body); i++) {
            State.Transaction entry = found.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("current_amount", State.amount(entry.currentAmount));
            row.addProperty("date_time", entry.date + " " + entry.time);
            row.addProperty("digit", entry.digit);
            row.addProperty("game_name", entry.gameName);
            row.addProperty("game_type_name", entry.gameTypeName);
            row.addProperty("player_mobile", entry.playerMobile);
            row.addProperty("player_name", entry.playerName);
            row.addProperty("remarks", entry.remarks);
            row.addProperty("transaction_amount", State.amount(entry.amount));
            row.addProperty("transaction_charges", State.amount(entry.charges));
            row.addProperty("transaction_id", entry.transactionId);
            row.addProperty("type", entry.type);
            data.add(row);
        }
        JsonObject reply = StandInServer.reply("true", found.isEmpty() ? "No transactions found" : "Transactions");
        reply.add("data", data);
        reply.addProperty("total_count", found.size());
        return reply;
    }

    private static JsonObject kycData(State.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("account_no", user.kyc.getOrDefault("account_no", ""));
        data.addProperty("ifsc_code", user.kyc.getOrDefault("ifsc_code", ""));
        data.addProperty("branch_name", user.kyc.getOrDefault("branch_name", ""));
        data.addProperty("is_verified", user.kyc.isEmpty() ? "false" : "true");
        return data;
    }

    /** The whole wallet may be withdrawn; commission is what commission entries have paid in. */
    private static JsonObject withdrawData(State.User user) {
        double commission = 0;
        for (State.Transaction entry : State.TRANSACTIONS) {
            if (entry.mobile.equals(user.mobile) && entry.type.equals("commission")) {
                commission += entry.amount;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("wallet_balance", State.amount(user.wallet));
        data.addProperty("commission_balance", State.amount(commission));
        data.addProperty("withdrawable_balance", State.amount(user.wallet));
        data.addProperty("withdraw_time", WITHDRAW_TIME);
        data.addProperty("transaction_charges", "0");
        JsonArray amounts = new JsonArray();
        for (int amount : AMOUNTS) {
            amounts.add(String.valueOf(amount));
        }
        data.add("amounts", amounts);
        return data;
    }

    private static int from(JsonObject body) {
        return Math.max(0, number(body, "currentPage", 0)) * perPage(body);
    }

    private static int perPage(JsonObject body) {
        return Math.max(1, number(body, "recordPerPage", 20));
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static int number(JsonObject body, String key, int fallback) {
        String value = text(body, key);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
