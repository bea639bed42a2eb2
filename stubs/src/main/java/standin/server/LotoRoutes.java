// Part of the stand-in for the app's game server (not rebuilt): the Loto paths of
// Apis (lotoHome, lotoPlaceBet, lotoResults, lotoHistory). Rounds follow one another on the clock,
// each round_seconds long (class path resource loto.json); betting closes bet_close_seconds before
// the draw. When a round's time has passed, the next request draws its digit from a Random seeded
// with "seed" and pays payout_rate times the stake on that digit into the winners' wallets.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class LotoRoutes implements Routes {

    /** Settings from loto.json; tests may change them (a new roundSeconds applies from the next round). */
    public static int roundSeconds;
    public static int betCloseSeconds;
    public static double payoutRate;
    public static double minBet;
    public static double maxBetPerDigit;
    public static int recentCount;
    public static Random random;

    static {
        try (InputStream in = LotoRoutes.class.getClassLoader().getResourceAsStream("loto.json")) {
            if (in == null) {
                throw new IllegalStateException("loto.json not found on the class path");
            }
            JsonObject config = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            roundSeconds = config.get("round_seconds").getAsInt();
            betCloseSeconds = config.get("bet_close_seconds").getAsInt();
            payoutRate = config.get("payout_rate").getAsDouble();
            minBet = config.get("min_bet").getAsDouble();
            maxBetPerDigit = config.get("max_bet_per_digit").getAsDouble();
            recentCount = config.get("recent_count").getAsInt();
            random = new Random(config.get("seed").getAsLong());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Round {
        final long id = State.next("lotoRound");
        /** Its number within its day, from 1. */
        final int shortNo;
        final long start;
        final long end;
        /** The drawn digit; null until the round is settled. */
        Integer digit;

        Round(long start, int shortNo) {
            this.start = start;
            this.end = start + roundSeconds * 1000L;
            this.shortNo = shortNo;
        }

        /** yyyyMMdd, the day's round number and the draw time HHmm, e.g. "2024060100121430". */
        String code() {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(start))
                    + String.format(Locale.US, "%04d", shortNo)
                    + new SimpleDateFormat("HHmm", Locale.US).format(new Date(end));
        }

        String day() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(end));
        }

        String time() {
            return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(end));
        }
    }

    static final class Bet {
        final String mobile;
        final Round round;
        final int digit;
        final double amount;
        final Date placed = new Date();
        /** What the bet paid; set when its round is settled. */
        double won;

        Bet(String mobile, Round round, int digit, double amount) {
            this.mobile = mobile;
            this.round = round;
            this.digit = digit;
            this.amount = amount;
        }
    }

    /** Settled rounds, oldest first. */
    static final List<Round> DRAWN = new ArrayList<>();
    /** Loto bets, in the order placed. */
    static final List<Bet> BETS = new ArrayList<>();
    /** The round open now; null starts a new one on the next request (with the current roundSeconds). */
    public static Round current;

    @Override
    public void register(StandInServer server) {
        server.post("loto_home", LotoRoutes::home);
        server.post("loto_place_bet", LotoRoutes::placeBet);
        server.post("loto_results", LotoRoutes::results);
        server.post("loto_history", LotoRoutes::history);
    }

    /** Settles every round whose time has passed and opens the one running now. */
    static synchronized void tick() {
        long now = System.currentTimeMillis();
        if (current == null) {
            long length = roundSeconds * 1000L;
            long start = now - now % length;
            current = new Round(start, (int) ((start - midnight(start)) / length) + 1);
        }
        while (now >= current.end) {
            settle(current);
            long start = current.end;
            current = new Round(start, midnight(start) == midnight(current.start) ? current.shortNo + 1 : 1);
        }
    }

    private static void settle(Round round) {
        round.digit = random.nextInt(10);
        DRAWN.add(round);
        for (Bet bet : BETS) {
            if (bet.round == round && bet.digit == round.digit) {
                State.User user = State.USERS.get(bet.mobile);
                bet.won = bet.amount * payoutRate;
                user.wallet += bet.won;
                State.Transaction transaction = new State.Transaction(user, "win", bet.won);
                transaction.gameTypeName = "Loto win";
                transaction.gameName = "Loto #" + round.shortNo;
                transaction.digit = String.valueOf(bet.digit);
                transaction.playerName = user.name;
                transaction.playerMobile = user.mobile;
            }
        }
    }

    private static long midnight(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The board: the open round, its timers, the wallet, the user's bets on it and recent draws. */
    static JsonObject home(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        tick();
        JsonObject reply = StandInServer.reply("true", "Loto");
        reply.add("data", homeData(State.byToken(token)));
        return reply;
    }

    static synchronized JsonObject homeData(State.User user) {
        long now = System.currentTimeMillis();
        long secondsLeft = Math.max(0, (current.end - now + 999) / 1000);
        long betSecondsLeft = Math.max(0, secondsLeft - betCloseSeconds);
        JsonObject data = new JsonObject();
        data.addProperty("is_enabled", "1");
        data.addProperty("payout_rate", State.amount(payoutRate));
        data.addProperty("min_bet", State.amount(minBet));
        data.addProperty("max_bet_per_digit", State.amount(maxBetPerDigit));
        data.addProperty("round_id", String.valueOf(current.id));
        data.addProperty("round_code", current.code());
        data.addProperty("round_short", String.valueOf(current.shortNo));
        data.addProperty("seconds_left", String.valueOf(secondsLeft));
        data.addProperty("bet_seconds_left", String.valueOf(betSecondsLeft));
        data.addProperty("bet_open", betSecondsLeft > 0 ? "1" : "0");
        data.addProperty("wallet_balance", State.amount(user.wallet));

        JsonArray myBets = new JsonArray();
        for (Map.Entry<Integer, Double> entry : staked(user, current).entrySet()) {
            JsonObject bet = new JsonObject();
            bet.addProperty("digit", String.valueOf(entry.getKey()));
            bet.addProperty("amount", State.amount(entry.getValue()));
            myBets.add(bet);
        }
        data.add("my_bets", myBets);

        Round last = DRAWN.isEmpty() ? null : DRAWN.get(DRAWN.size() - 1);
        if (last != null) {
            data.addProperty("last_result", String.valueOf(last.digit));
        }
        data.addProperty("prev_pending", "0");
        JsonArray recent = new JsonArray();
        for (int i = DRAWN.size() - 1; i >= 0 && recent.size() < recentCount; i--) {
            Round round = DRAWN.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("round_code", round.code());
            row.addProperty("digit", String.valueOf(round.digit));
            row.addProperty("time", round.time());
            recent.add(row);
        }
        data.add("recent_results", recent);
        return data;
    }

    /** The user's stakes on the round by digit, in digit order. */
    private static Map<Integer, Double> staked(State.User user, Round round) {
        Map<Integer, Double> staked = new LinkedHashMap<>();
        for (int digit = 0; digit <= 9; digit++) {
            for (Bet bet : BETS) {
                if (bet.round == round && bet.digit == digit && bet.mobile.equals(user.mobile)) {
                    staked.put(digit, (staked.containsKey(digit) ? staked.get(digit) : 0) + bet.amount);
                }
            }
        }
        return staked;
    }

    /**
     * Places bets [{digit, amount}] on round round_id (empty: the open one) while its betting is
     * open: all or none, each at least min_bet, at most max_bet_per_digit on a digit in the round,
     * and no more in total than the wallet. The reply's data is the board after the bets.
     */
    static synchronized JsonObject placeBet(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        tick();
        String roundId = text(body, "round_id");
        if (!roundId.isEmpty() && !roundId.equals(String.valueOf(current.id))) {
            return StandInServer.reply("false", "This round is closed. Please bet on the next one.");
        }
        if (current.end - System.currentTimeMillis() <= betCloseSeconds * 1000L) {
            return StandInServer.reply("false", "Betting is closed for this round. Please wait for the next one.");
        }
        JsonElement bets = body.get("bets");
        if (bets == null || !bets.isJsonArray() || bets.getAsJsonArray().size() == 0) {
            return StandInServer.reply("false", "Please select at least one number");
        }
        Map<Integer, Double> after = staked(user, current);
        double total = 0;
        for (JsonElement element : bets.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            int digit = Integer.parseInt(text(item, "digit"));
            double amount = Double.parseDouble(text(item, "amount"));
            if (digit < 0 || digit > 9) {
                return StandInServer.reply("false", "Please select numbers from 0 to 9.");
            }
            if (amount < minBet) {
                return StandInServer.reply("false", "The minimum bet is Rs. " + State.amount(minBet) + " on a number.");
            }
            after.put(digit, (after.containsKey(digit) ? after.get(digit) : 0) + amount);
            if (after.get(digit) > maxBetPerDigit) {
                return StandInServer.reply("false", "The maximum on a number in one round is Rs. " + State.amount(maxBetPerDigit) + ".");
            }
            total += amount;
        }
        if (total > user.wallet) {
            return StandInServer.reply("false", "Insufficient wallet balance. Your balance is Rs. "
                    + State.amount(user.wallet) + " and your bets total Rs. " + State.amount(total) + ".");
        }

        StringBuilder digits = new StringBuilder();
        for (JsonElement element : bets.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            Bet bet = new Bet(user.mobile, current, Integer.parseInt(text(item, "digit")), Double.parseDouble(text(item, "amount")));
            BETS.add(bet);
            user.wallet -= bet.amount;
            State.Transaction transaction = new State.Transaction(user, "bid", bet.amount);
            transaction.gameTypeName = "Loto bet";
            transaction.gameName = "Loto #" + current.shortNo;
            transaction.digit = String.valueOf(bet.digit);
            transaction.playerName = user.name;
            transaction.playerMobile = user.mobile;
            digits.append(digits.length() == 0 ? "" : ", ").append(bet.digit);
        }
        JsonObject reply = StandInServer.reply("true", "Bet of Rs. " + State.amount(total) + " placed on "
                + digits + " for round #" + current.shortNo + ".");
        reply.add("data", homeData(user));
        return reply;
    }

    /** Today's draws, newest first, with the date they belong to. */
    static JsonObject results(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        tick();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonArray data = new JsonArray();
        synchronized (LotoRoutes.class) {
            for (int i = DRAWN.size() - 1; i >= 0; i--) {
                Round round = DRAWN.get(i);
                if (today.equals(round.day())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("round_code", round.code());
                    row.addProperty("round_short", String.valueOf(round.shortNo));
                    row.addProperty("digit", String.valueOf(round.digit));
                    row.addProperty("date", round.day());
                    row.addProperty("time", round.time());
                    data.add(row);
                }
            }
        }
        JsonObject reply = StandInServer.reply("true", data.size() == 0 ? "No results yet" : "Loto results");
        reply.addProperty("date", "Results of " + new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()));
        reply.add("data", data);
        return reply;
    }

    /** The user's Loto bets, newest first, with their outcome. */
    static JsonObject history(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        tick();
        JsonArray data = new JsonArray();
        synchronized (LotoRoutes.class) {
            for (int i = BETS.size() - 1; i >= 0; i--) {
                Bet bet = BETS.get(i);
                if (!bet.mobile.equals(user.mobile)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("round_short", String.valueOf(bet.round.shortNo));
                row.addProperty("digit", String.valueOf(bet.digit));
                row.addProperty("amount", State.amount(bet.amount));
                row.addProperty("result", bet.round.digit == null ? "" : String.valueOf(bet.round.digit));
                row.addProperty("status", bet.round.digit == null ? "pending" : bet.won > 0 ? "won" : "lost");
                row.addProperty("win_amount", State.amount(bet.won));
                row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(bet.placed));
                row.addProperty("time", bet.round.time());
                data.add(row);
            }
        }
        JsonObject reply = StandInServer.reply("true", data.size() == 0 ? "You have not played yet" : "Loto history");
        reply.add("data", data);
        return reply;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
