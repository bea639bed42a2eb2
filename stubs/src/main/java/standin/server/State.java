// Part of the stand-in for the app's game server (not rebuilt): the in-memory
// state every route reads and changes. Handlers run one at a time on the server's thread.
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
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class State {
    private State() {
    }

    public static final class User {
        public final String mobile;
        /** Issued by signIn; null until then. */
        public String token;
        public String name;
        /** As the app compares it: "3" is an agent (commission and customers), others players. */
        public String userType;
        public double wallet;
        /** Further profile fields by the keys the app sends (email, address, ...). */
        public final Map<String, String> profile = new LinkedHashMap<>();
        /** Saved bank details (account_no, ifsc_code, branch_name); empty until KYC is sent. */
        public final Map<String, String> kyc = new LinkedHashMap<>();

        public User(String mobile, String name, String userType, double wallet) {
            this.mobile = mobile;
            this.name = name;
            this.userType = userType;
            this.wallet = wallet;
        }
    }

    public static final class Bid {
        public final long id = next("bid");
        /** The account that placed the bid. */
        public final String mobile;
        public String playerName;
        public String playerMobile;
        public String gameTypeId;
        public String gameName;
        public String bidType;
        public String digit;
        public double amount;
        /** yyyy-MM-dd and HH:mm:ss of placing. */
        public String date;
        public String time;
        /** "not_published", "failed" or "success". */
        public String winingStatus = "not_published";

        /** A bid placed now by the user, for the user as player. */
        public Bid(User placedBy) {
            mobile = placedBy.mobile;
            playerName = placedBy.name;
            playerMobile = placedBy.mobile;
            Date now = new Date();
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
            time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(now);
        }
    }

    /** One wallet movement (the ledger), in the fields of the app's transaction history rows. */
    public static final class Transaction {
        public final String transactionId = "TXN" + next("transaction");
        /** The account whose wallet moved. */
        public final String mobile;
        /** add, referral, win, bonus, cashback, bid, bid-refund, withdraw or commission. */
        public final String type;
        public final double amount;
        public double charges;
        /** The wallet after the movement. */
        public final double currentAmount;
        public String gameTypeName;
        public String gameName;
        public String digit;
        public String playerName;
        public String playerMobile;
        public String remarks = "";
        /** yyyy-MM-dd and HH:mm:ss of the movement. */
        public final String date;
        public final String time;

        /** Records a movement of the user's wallet, which has already changed, into TRANSACTIONS. */
        public Transaction(User user, String type, double amount) {
            mobile = user.mobile;
            this.type = type;
            this.amount = amount;
            currentAmount = user.wallet;
            gameTypeName = type;
            Date now = new Date();
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
            time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(now);
            TRANSACTIONS.add(this);
        }
    }

    /** A deposit or withdraw request, as the app's deposit and withdraw history rows show it. */
    public static final class MoneyRequest {
        public final String transactionId = "REQ" + next("request");
        public final String mobile;
        /** "deposit" or "withdraw". */
        public final String kind;
        public final String name;
        public final double amount;
        public double charges;
        /** "Pending", "Approved" or "Reject". */
        public String status = "Pending";
        public final String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

        /** Records the user's request into MONEY_REQUESTS. */
        public MoneyRequest(User user, String kind, String name, double amount) {
            mobile = user.mobile;
            this.kind = kind;
            this.name = name;
            this.amount = amount;
            MONEY_REQUESTS.add(this);
        }
    }

    /** A message to one user (AccountRoutes); read once a notification page has shown it. */
    public static final class Notification {
        public final long id = next("notification");
        public final String mobile;
        public final String message;
        public final String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        public boolean read;

        /** Records a message to the user into NOTIFICATIONS. */
        public Notification(String mobile, String message) {
            this.mobile = mobile;
            this.message = message;
            NOTIFICATIONS.add(this);
        }
    }

    /** A payment gateway order (DepositRoutes): PENDING until the gateway reports SUCCESS or FAILURE. */
    public static final class PaymentOrder {
        public final String orderId = "ORD" + next("order");
        public final String mobile;
        public final double amount;
        /** "PENDING", "SUCCESS" or "FAILURE"; the stand-in gateway itself never reports SUCCESS. */
        public String status = "PENDING";
        /** Set once a SUCCESS order has credited the wallet. */
        public boolean credited;

        /** Records the user's order into PAYMENT_ORDERS. */
        public PaymentOrder(User user, double amount) {
            mobile = user.mobile;
            this.amount = amount;
            PAYMENT_ORDERS.put(orderId, this);
        }
    }

    /** Payment gateway orders by order id. */
    public static final Map<String, PaymentOrder> PAYMENT_ORDERS = new LinkedHashMap<>();

    /** Notifications in the order sent. */
    public static final List<Notification> NOTIFICATIONS = new ArrayList<>();

    /** The user's notifications not yet shown (home's notification count). */
    public static int unreadNotifications(User user) {
        int unread = 0;
        for (Notification notification : NOTIFICATIONS) {
            if (notification.mobile.equals(user.mobile) && !notification.read) {
                unread++;
            }
        }
        return unread;
    }

    /** Wallet movements in the order made. */
    public static final List<Transaction> TRANSACTIONS = new ArrayList<>();
    /** Deposit and withdraw requests in the order made. */
    public static final List<MoneyRequest> MONEY_REQUESTS = new ArrayList<>();

    /** Users by mobile number. */
    public static final Map<String, User> USERS = new LinkedHashMap<>();
    /** The last OTP issued to each mobile number and not yet used (AuthRoutes). */
    public static final Map<String, String> OTPS = new HashMap<>();
    /** Bids in the order placed. */
    public static final List<Bid> BIDS = new ArrayList<>();
    /** Home settings (HomeRoutes): the version code the server announces (above the app's: update
     *  dialog), the promotion switch ("yes" shows it), and the keys of the games closed today. */
    public static String appVersion = "1";
    public static String promotionalStatus = "no";
    public static final java.util.Set<String> CLOSED_GAMES = new java.util.HashSet<>();
    private static final Map<String, Long> SEQUENCES = new HashMap<>();

    /** The seed users with their starting wallets and notification counts (class path resource users.json). */
    static {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream("users.json")) {
            if (in == null) {
                throw new IllegalStateException("users.json not found on the class path");
            }
            for (JsonElement seed : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class)) {
                JsonObject user = seed.getAsJsonObject();
                String mobile = user.get("mobile").getAsString();
                USERS.put(mobile, new User(mobile, user.get("name").getAsString(),
                        user.get("user_type").getAsString(), user.get("wallet").getAsDouble()));
                for (int i = 1; i <= user.get("notifications").getAsInt(); i++) {
                    new Notification(mobile, "Notice " + i + ": results are declared at the times shown on each game.");
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next number (1, 2, ...) of the named sequence. */
    public static synchronized long next(String sequence) {
        long value = SEQUENCES.containsKey(sequence) ? SEQUENCES.get(sequence) + 1 : 1;
        SEQUENCES.put(sequence, value);
        return value;
    }

    /** Issues the user a new token, replacing any earlier one, and returns it. */
    public static String signIn(User user) {
        user.token = UUID.randomUUID().toString();
        return user.token;
    }

    /** The user holding this token, or null. */
    public static User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : USERS.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** The message the app logs out on when the token is missing or unknown, else null. */
    public static String authError(String token) {
        if (token == null || token.isEmpty()) {
            return "Authentication required";
        }
        return byToken(token) == null ? "Authentication failed" : null;
    }

    /** An amount as text: "250" for whole numbers, else "12.5". */
    public static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
