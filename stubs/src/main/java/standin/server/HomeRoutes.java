// Part of the stand-in for the app's game server (not rebuilt): the home screen,
// profile, wallet, logout and page paths of Apis (homeData, profileDetails, walletBalance,
// userLogout, cmsPage), answered from State. Banner and promotion images are solid-colour PNGs sent
// inline as data: URLs, so the app needs no image host.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class HomeRoutes implements Routes {

    /** A wallet below this makes balance_status "true" (the app's low-balance dialog). */
    static final double LOW_BALANCE = 50;

    /**
     * The games of game_details: key, game type id, name, and per session its name, last bid time
     * and result time. A game is open unless its key is in State.CLOSED_GAMES.
     */
    static final String[][] GAMES = {
            {"kolkata_Fatafat", "1", "Kolkata Fatafat", "Kolkata Fatafat Round 1", "10:00 AM", "10:30 AM", "Kolkata Fatafat Round 2", "11:30 AM", "12:00 PM"},
            {"star_Win", "2", "Bengal FF", "Bengal FF Round 1", "10:30 AM", "11:00 AM", "Bengal FF Round 2", "12:30 PM", "01:00 PM"},
            {"FF_Mumbai", "3", "Madhuri", "Madhuri Open", "01:30 PM", "02:00 PM", "Madhuri Close", "03:30 PM", "04:00 PM"},
            {"kalyan", "4", "Kalyan", "Kalyan Open", "03:45 PM", "04:15 PM", "Kalyan Close", "05:45 PM", "06:15 PM"},
            {"main_Bazar", "5", "Main Bazar", "Main Bazar Open", "09:00 PM", "09:30 PM", "Main Bazar Close", "11:30 PM", "11:59 PM"},
            {"star_Fatafat", "6", "Star Fatafat", "Star Fatafat Round 1", "11:00 AM", "11:30 AM", "Star Fatafat Round 2", "02:00 PM", "02:30 PM"},
            {"royal_FF", "7", "Royal FF", "Royal FF Round 1", "12:00 PM", "12:30 PM", "Royal FF Round 2", "04:00 PM", "04:30 PM"},
    };

    private String base;
    private String promotionImage;
    private final String[] bannerImages = new String[2];

    @Override
    public void register(StandInServer server) {
        base = "http://127.0.0.1:" + server.getPort() + "/";
        try {
            promotionImage = png(new Color(0xF59E0B));
            bannerImages[0] = png(new Color(0x1E6DBF));
            bannerImages[1] = png(new Color(0x1FA463));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.post("home_data", this::homeData);
        server.post("profile_details", HomeRoutes::profileDetails);
        server.post("wallet_balance", HomeRoutes::walletBalance);
        server.post("logout", HomeRoutes::logout);
        server.post("cms_page", HomeRoutes::cmsPage);
        server.post("app_update.apk", body -> StandInServer.reply("true", "app version " + State.appVersion));
    }

    /** The signed-in user's wallet and settings, the promotion, the banners and every game's state. */
    JsonObject homeData(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);

        JsonObject data = new JsonObject();
        data.addProperty("current_app_version", State.appVersion);
        data.addProperty("balance_status", user.wallet < LOW_BALANCE ? "true" : "false");
        data.addProperty("promotional_status", State.promotionalStatus);
        data.addProperty("apk_link", base + "app_update.apk");
        data.addProperty("wallet_balance", State.amount(user.wallet));
        data.addProperty("home_content_text", "Welcome " + user.name + "! Results are declared at the times shown on each game.");
        data.addProperty("telegram_link", "https://t.me/standin_results");
        data.addProperty("dear_lottery_link", "https://example.com/lottery");
        data.addProperty("whatsapp_link", "910000000000");
        data.addProperty("kyc_details", user.kyc.isEmpty() ? "false" : "true");
        data.addProperty("deposite_status", "on");
        data.addProperty("withdraw_status", "on");
        data.addProperty("youtube_link", "https://www.youtube.com/@standin");
        data.addProperty("notification_count", State.unreadNotifications(user));
        data.addProperty("loto_enabled", "1");
        data.addProperty("wingo_enabled", "1");

        JsonObject promotional = new JsonObject();
        promotional.addProperty("promotional_image", promotionImage);
        promotional.addProperty("promotional_content", "<b>Refer a friend</b> and earn a bonus on their first deposit.");
        promotional.addProperty("promotional_link", "https://example.com/offer");

        JsonArray banners = new JsonArray();
        for (int i = 0; i < bannerImages.length; i++) {
            JsonObject banner = new JsonObject();
            banner.addProperty("image", bannerImages[i]);
            banner.addProperty("link", "https://example.com/banner/" + (i + 1));
            banners.add(banner);
        }

        JsonObject games = new JsonObject();
        for (String[] game : GAMES) {
            games.add(game[0], game(game));
        }

        JsonObject reply = StandInServer.reply("true", "Home data");
        reply.add("data", data);
        reply.add("promotional", promotional);
        reply.add("banners", banners);
        reply.add("game_details", games);
        return reply;
    }

    private JsonObject game(String[] game) {
        boolean open = !State.CLOSED_GAMES.contains(game[0]);
        String results = base + "game_result?game_type_id=" + game[1];
        JsonObject item = new JsonObject();
        item.addProperty("result_link", results + "&view=single");
        item.addProperty("j_result_link", results + "&view=jodi");
        item.addProperty("m_result_link", results + "&view=month");
        item.addProperty("winner_bid_number", lastWinningDigit(game[1]));
        item.addProperty("bid_status", open ? "Bid Running for today" : "Today Game Closed");
        item.addProperty("game_enable_disable", "yes");
        item.addProperty("game_status", open ? "open" : "close");
        JsonArray info = new JsonArray();
        for (int i = 3; i + 2 < game.length; i += 3) {
            JsonObject session = new JsonObject();
            session.addProperty("game_name", game[i]);
            session.addProperty("play_time", game[i + 1]);
            session.addProperty("result_time", game[i + 2]);
            info.add(session);
        }
        item.add("game_info", info);
        return item;
    }

    /** The digit of the game's latest winning bid, or "***" before any. */
    private static String lastWinningDigit(String gameTypeId) {
        for (int i = State.BIDS.size() - 1; i >= 0; i--) {
            State.Bid bid = State.BIDS.get(i);
            if (gameTypeId.equals(bid.gameTypeId) && "success".equals(bid.winingStatus)) {
                return bid.digit;
            }
        }
        return "***";
    }

    static JsonObject profileDetails(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        String name = user.name == null ? "" : user.name.trim();
        int space = name.indexOf(' ');
        JsonObject data = new JsonObject();
        data.addProperty("firstName", space < 0 ? name : name.substring(0, space));
        data.addProperty("lastName", space < 0 ? "" : name.substring(space + 1).trim());
        data.addProperty("email", orEmpty(user.profile.get("email")));
        data.addProperty("mobile", user.mobile);
        data.addProperty("wallet_balance", State.amount(user.wallet));
        data.addProperty("profile_picture", orEmpty(user.profile.get("profile_image")));
        JsonObject reply = StandInServer.reply("true", "Profile details");
        reply.add("data", data);
        return reply;
    }

    static JsonObject walletBalance(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        JsonObject reply = StandInServer.reply("true", "Wallet balance");
        reply.addProperty("currentWallet", State.amount(State.byToken(token).wallet));
        return reply;
    }

    /** Ends the session: the token is refused from now on. */
    static JsonObject logout(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.byToken(token).token = null;
        JsonObject reply = StandInServer.reply("true", "Logout successfully");
        reply.addProperty("msg", "Logout successfully");
        return reply;
    }

    /** Page "2" is the game rules, "3" the game timings (from GAMES). */
    static JsonObject cmsPage(JsonObject body) {
        String type = text(body, "type");
        JsonObject data = new JsonObject();
        if (type.equals("2")) {
            data.addProperty("title", "Game Rules");
            data.addProperty("content", "<p>Bids close at each session's last bid time and results are declared at its result time.</p>"
                    + "<p>A bid's amount is taken from the wallet when it is placed; winnings are added to the wallet when the result is declared.</p>"
                    + "<p>A game marked closed takes no bids for the day.</p>");
        } else if (type.equals("3")) {
            StringBuilder content = new StringBuilder();
            for (String[] game : GAMES) {
                content.append("<p><b>").append(game[2]).append("</b>");
                for (int i = 3; i + 2 < game.length; i += 3) {
                    content.append("<br>").append(game[i]).append(": bid till ").append(game[i + 1])
                            .append(", result ").append(game[i + 2]);
                }
                content.append("</p>");
            }
            data.addProperty("title", "Game Timings");
            data.addProperty("content", content.toString());
        } else {
            return StandInServer.reply("false", "Page not found");
        }
        JsonObject reply = StandInServer.reply("true", data.get("title").getAsString());
        reply.add("data", data);
        return reply;
    }

    /** A small solid-colour PNG as a data: URL. */
    private static String png(Color colour) throws IOException {
        BufferedImage image = new BufferedImage(108, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
