// Part of the stand-in for the app's game server (not rebuilt): the game play
// paths of Apis (gameList, addBid). A game's sessions are those of HomeRoutes.GAMES; bids are
// taken from the wallet and recorded in State.BIDS (bid history) and State.TRANSACTIONS.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class GameRoutes implements Routes {

    private String base;

    @Override
    public void register(StandInServer server) {
        base = "http://127.0.0.1:" + server.getPort() + "/";
        server.post("game_list", GameRoutes::gameList);
        server.post("add_bid", this::addBid);
        server.post("invoice", body -> StandInServer.reply("true", "Invoice " + text(body, "invoice_no")));
    }

    /** The game's row of HomeRoutes.GAMES, or null. */
    private static String[] game(String gameTypeId) {
        for (String[] game : HomeRoutes.GAMES) {
            if (game[1].equals(gameTypeId)) {
                return game;
            }
        }
        return null;
    }

    /**
     * The sessions of the game game_type_id, each {game_id, game_name} with game_id the game's id
     * and the session's number ("101", "102" ...); none when the game is closed today.
     */
    static JsonObject gameList(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        String[] game = game(text(body, "game_type_id"));
        if (game == null) {
            return StandInServer.reply("false", "Game not found");
        }
        JsonArray data = new JsonArray();
        if (!State.CLOSED_GAMES.contains(game[0])) {
            for (int i = 3, session = 1; i + 2 < game.length; i += 3, session++) {
                JsonObject row = new JsonObject();
                row.addProperty("game_id", game[1] + "0" + session);
                row.addProperty("game_name", game[i]);
                data.add(row);
            }
        }
        JsonObject reply = StandInServer.reply("true", data.size() == 0 ? "Game is closed for today!" : "Game list");
        reply.add("data", data);
        return reply;
    }

    /**
     * Places the bids [{digit, amount, bid_type}] on session game_id of game game_type_id: all or
     * none, refused when their total is above the wallet. An agent's (user type "3") reply carries
     * an invoice number and link.
     */
    JsonObject addBid(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        String[] game = game(text(body, "game_type_id"));
        String gameId = text(body, "game_id");
        String session = null;
        if (game != null) {
            for (int i = 3, number = 1; i + 2 < game.length; i += 3, number++) {
                if (gameId.equals(game[1] + "0" + number)) {
                    session = game[i];
                }
            }
        }
        if (session == null) {
            return StandInServer.reply("false", "Please select a game");
        }
        if (State.CLOSED_GAMES.contains(game[0])) {
            return StandInServer.reply("false", "Game is closed for today!");
        }
        JsonElement bids = body.get("bids");
        if (bids == null || !bids.isJsonArray() || bids.getAsJsonArray().size() == 0) {
            return StandInServer.reply("false", "Please add at least one bid.");
        }
        double total = 0;
        for (JsonElement bid : bids.getAsJsonArray()) {
            JsonObject item = bid.getAsJsonObject();
            double amount = Double.parseDouble(text(item, "amount"));
            if (amount <= 0 || text(item, "digit").isEmpty()) {
                return StandInServer.reply("false", "Please enter a digit and an amount for every bid.");
            }
            total += amount;
        }
        if (total > user.wallet) {
            return StandInServer.reply("false", "Insufficient wallet balance. Your balance is Rs. "
                    + State.amount(user.wallet) + " and your bids total Rs. " + State.amount(total) + ".");
        }

        for (JsonElement bid : bids.getAsJsonArray()) {
            JsonObject item = bid.getAsJsonObject();
            State.Bid placed = new State.Bid(user);
            placed.gameTypeId = game[1];
            placed.gameName = session;
            placed.bidType = text(item, "bid_type");
            placed.digit = text(item, "digit");
            placed.amount = Double.parseDouble(text(item, "amount"));
            State.BIDS.add(placed);
            user.wallet -= placed.amount;
            State.Transaction transaction = new State.Transaction(user, "bid", placed.amount);
            transaction.gameTypeName = game[2] + " " + placed.bidType;
            transaction.gameName = session;
            transaction.digit = placed.digit;
            transaction.playerName = placed.playerName;
            transaction.playerMobile = placed.playerMobile;
        }

        int count = bids.getAsJsonArray().size();
        JsonObject reply = StandInServer.reply("true", "Bid placed successfully");
        reply.addProperty("msg", count + (count == 1 ? " bid" : " bids") + " of Rs. " + State.amount(total)
                + " placed on " + session + ".");
        reply.addProperty("currentWallet", State.amount(user.wallet));
        if ("3".equals(user.userType)) {
            String invoiceNo = "INV" + State.next("invoice");
            reply.addProperty("invoice_no", invoiceNo);
            reply.addProperty("pdfLink", base + "invoice?invoice_no=" + invoiceNo);
        } else {
            reply.addProperty("invoice_no", "");
            reply.addProperty("pdfLink", "");
        }
        return reply;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
