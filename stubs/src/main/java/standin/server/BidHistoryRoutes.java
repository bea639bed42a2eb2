// Part of the stand-in for the app's game server (not rebuilt): the bid history
// path of Apis.bidHistory, answering BidHistoryResponse from State.BIDS.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class BidHistoryRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.post("bid_history", BidHistoryRoutes::bidHistory);
    }

    /**
     * The signed-in user's bids of one game type on one date, newest first, optionally only those
     * whose player mobile contains "mobile", paged by currentPage (from 0) and recordPerPage.
     */
    static JsonObject bidHistory(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        String gameType = text(body, "game_type_id");
        String date = text(body, "date");
        String mobile = text(body, "mobile");
        int page = Math.max(0, number(body, "currentPage", 0));
        int perPage = number(body, "recordPerPage", 20);

        List<State.Bid> found = new ArrayList<>();
        for (int i = State.BIDS.size() - 1; i >= 0; i--) {
            State.Bid bid = State.BIDS.get(i);
            if (bid.mobile.equals(user.mobile)
                    && (gameType.isEmpty() || gameType.equals(bid.gameTypeId))
                    && (date.isEmpty() || date.equals(bid.date))
                    && (mobile.isEmpty() || (bid.playerMobile != null && bid.playerMobile.contains(mobile)))) {
                found.add(bid);
            }
        }

        JsonArray data = new JsonArray();
        for (int i = page * perPage; i < found.size() && i < (page + 1) * perPage; i++) {
            State.Bid bid = found.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("bid_type", bid.bidType);
            row.addProperty("amount", State.amount(bid.amount));
            row.addProperty("bid_date", bid.date + " " + bid.time);
            row.addProperty("game_name", bid.gameName);
            row.addProperty("digit", bid.digit);
            row.addProperty("wining_status", bid.winingStatus);
            row.addProperty("player_name", bid.playerName);
            row.addProperty("player_mobile", bid.playerMobile);
            data.add(row);
        }
        JsonObject reply = StandInServer.reply("true", found.isEmpty() ? "No bids found" : "Bid history");
        reply.add("data", data);
        reply.addProperty("total_count", found.size());
        return reply;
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
