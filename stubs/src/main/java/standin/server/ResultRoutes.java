// Part of the stand-in for the app's game server (not rebuilt): the result pages
// that home_data's result_link and j_result_link point at (game_result?game_type_id=..&view=..),
// opened by the app's game results page in a WebView. Built from the winning bids in State.BIDS.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TreeSet;

final class ResultRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.page("game_result", ResultRoutes::gameResult);
    }

    /**
     * The results of game game_type_id, one row per date (newest first, today always) and session
     * of HomeRoutes.GAMES: the digit of the session's winning bid that day, "***" while none.
     * view "jodi" shows the Jodi bids' results, any other view the other bid types'.
     */
    static String gameResult(JsonObject query) {
        String gameTypeId = text(query, "game_type_id");
        boolean jodi = text(query, "view").equalsIgnoreCase("jodi");
        String[] game = null;
        for (String[] row : HomeRoutes.GAMES) {
            if (row[1].equals(gameTypeId)) {
                game = row;
            }
        }
        if (game == null) {
            return page("Results", "<p>No such game.</p>");
        }

        TreeSet<String> dates = new TreeSet<>();
        dates.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        for (State.Bid bid : State.BIDS) {
            if (wins(bid, gameTypeId, jodi)) {
                dates.add(bid.date);
            }
        }
        StringBuilder rows = new StringBuilder();
        for (String date : dates.descendingSet()) {
            for (int i = 3; i + 2 < game.length; i += 3) {
                String digit = "***";
                for (State.Bid bid : State.BIDS) {
                    if (wins(bid, gameTypeId, jodi) && date.equals(bid.date) && game[i].equals(bid.gameName)) {
                        digit = bid.digit;
                    }
                }
                rows.append("<tr><td>").append(date).append("</td><td>").append(escape(game[i]))
                        .append("</td><td>").append(game[i + 2]).append("</td><td><b>").append(escape(digit))
                        .append("</b></td></tr>");
            }
        }
        return page(game[2] + (jodi ? " Jodi Results" : " Results"),
                "<table><tr><th>Date</th><th>Session</th><th>Result time</th><th>Result</th></tr>" + rows + "</table>");
    }

    private static boolean wins(State.Bid bid, String gameTypeId, boolean jodi) {
        return gameTypeId.equals(bid.gameTypeId) && "success".equals(bid.winingStatus)
                && jodi == "jodi".equalsIgnoreCase(bid.bidType);
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px;color:#111827}h2{color:#155394}"
                + "table{width:100%;border-collapse:collapse}th{background:#1E6DBF;color:#fff}"
                + "th,td{border:1px solid #CBD5E1;padding:6px;text-align:center}</style></head><body>"
                + "<h2>" + escape(title) + "</h2>" + content + "</body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
