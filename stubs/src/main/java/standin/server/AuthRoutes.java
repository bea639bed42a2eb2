// Part of the stand-in for the app's game server (not rebuilt): the sign-in paths
// of Apis.sendOtp, Apis.register and Apis.verifyOtp. No SMS exists here: each OTP is kept in
// State.OTPS and logged to stderr, so a tester can read it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

final class AuthRoutes implements Routes {

    /** The OTP's digits: the default length of the app's OTP entry view. */
    static final int OTP_LENGTH = 4;

    private static final Random RANDOM = new Random();

    @Override
    public void register(StandInServer server) {
        server.post("send_otp", AuthRoutes::sendOtp);
        server.post("register", AuthRoutes::register);
        server.post("verify_otp", AuthRoutes::verifyOtp);
    }

    /** Sends an OTP to a registered number; a new number gets is_registered false and no OTP. */
    static JsonObject sendOtp(JsonObject body) {
        String mobile = text(body, "mobile");
        if (mobile.isEmpty()) {
            return StandInServer.reply("false", "Please enter mobile number");
        }
        if (!State.USERS.containsKey(mobile)) {
            JsonObject reply = StandInServer.reply("true", "Mobile number is not registered. Please register.");
            reply.addProperty("is_registered", false);
            return reply;
        }
        issueOtp(mobile);
        JsonObject reply = StandInServer.reply("true", "OTP sent");
        reply.addProperty("is_registered", true);
        return reply;
    }

    /** Creates a player account (not yet signed in) for a new number and sends it an OTP. */
    static JsonObject register(JsonObject body) {
        String name = text(body, "full_name");
        String mobile = text(body, "mobile");
        if (name.isEmpty() || mobile.isEmpty()) {
            return StandInServer.reply("false", "Please enter name and mobile number");
        }
        if (State.USERS.containsKey(mobile)) {
            return StandInServer.reply("false", "Mobile number is already registered");
        }
        State.USERS.put(mobile, new State.User(mobile, name, "1", 0.0));
        issueOtp(mobile);
        JsonObject reply = StandInServer.reply("true", "OTP sent");
        reply.addProperty("is_registered", true);
        return reply;
    }

    /** Accepts only the number's last OTP, once: signs the user in and replies with the session. */
    static JsonObject verifyOtp(JsonObject body) {
        String mobile = text(body, "mobile");
        String otp = text(body, "otp");
        State.User user = State.USERS.get(mobile);
        if (user == null || otp.isEmpty() || !otp.equals(State.OTPS.get(mobile))) {
            return StandInServer.reply("false", "Invalid OTP");
        }
        State.OTPS.remove(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("token", State.signIn(user));
        data.addProperty("user_type", user.userType);
        data.addProperty("full_name", user.name);
        data.addProperty("mobile", user.mobile);
        String image = user.profile.get("profile_image");
        data.addProperty("profile_image", image == null ? "" : image);
        JsonObject reply = StandInServer.reply("true", "Login successful");
        reply.add("data", data);
        return reply;
    }

    private static void issueOtp(String mobile) {
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) {
            otp.append(RANDOM.nextInt(10));
        }
        State.OTPS.put(mobile, otp.toString());
        System.err.println("[stand-in] OTP for " + mobile + ": " + otp);
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
