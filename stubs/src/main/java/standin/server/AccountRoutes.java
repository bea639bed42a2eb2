// Part of the stand-in for the app's game server (not rebuilt): the account paths
// of Apis (notificationList, updateProfile, imgUpload, referEarn), answered from State. The
// notification list is paged and marks what it shows as read. A profile update and a picture
// upload change the user, so profile_details (HomeRoutes) shows them on reload. The server gets
// an uploaded file's size only, so the stored picture is a solid-colour PNG data: URL.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

final class AccountRoutes implements Routes {

    /** Notifications per page of notification_list. */
    static final int PAGE_SIZE = 10;

    /** Referral amounts: the friend's bonus on sign-up, the referrer's per referral. */
    static final String FRIENDS_GET_AMOUNT = "50";
    static final String YOUR_GET_AMOUNT = "100";
    /** Agents (user type "3") earn this commission on their referrals' play; others none. */
    static final String AGENT_COMMISSION_PERCENT = "5";

    /** Colours of the stored pictures, one per upload in turn. */
    private static final int[] PICTURE_COLOURS = {0x1E6DBF, 0x1FA463, 0xF59E0B, 0x8B5CF6};

    private String base;

    @Override
    public void register(StandInServer server) {
        base = "http://127.0.0.1:" + server.getPort() + "/";
        server.post("notification_list", AccountRoutes::notificationList);
        server.post("update_profile", AccountRoutes::updateProfile);
        server.post("upload_profile_image", AccountRoutes::uploadProfileImage);
        server.post("refer_earn", this::referEarn);
    }

    /** One page (zero-based "page") of the user's notifications, newest first. */
    static JsonObject notificationList(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        String pageText = text(body, "page");
        int page = pageText.isEmpty() ? 0 : Math.max(0, Integer.parseInt(pageText));
        List<State.Notification> mine = new ArrayList<>();
        for (int i = State.NOTIFICATIONS.size() - 1; i >= 0; i--) {
            State.Notification notification = State.NOTIFICATIONS.get(i);
            if (notification.mobile.equals(user.mobile)) {
                mine.add(notification);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(mine.size(), (page + 1) * PAGE_SIZE); i++) {
            State.Notification notification = mine.get(i);
            notification.read = true;
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(notification.id));
            item.addProperty("user_id", notification.mobile);
            item.addProperty("message", notification.message);
            item.addProperty("date", notification.date);
            data.add(item);
        }
        JsonObject reply = StandInServer.reply("true", mine.isEmpty() ? "No notifications" : "Notification list");
        reply.add("data", data);
        reply.addProperty("total_count", mine.size());
        reply.addProperty("after_read_total", State.unreadNotifications(user));
        return reply;
    }

    /** Saves the name (first and last) and email; the mobile number is the account's and stays. */
    static JsonObject updateProfile(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        String firstName = text(body, "first_name");
        String lastName = text(body, "last_name");
        String mobile = text(body, "mobile");
        if (firstName.isEmpty()) {
            return StandInServer.reply("false", "Please enter your name");
        }
        if (!mobile.isEmpty() && !mobile.equals(user.mobile)) {
            return StandInServer.reply("false", "Mobile number cannot be changed");
        }
        user.name = (firstName + " " + lastName).trim();
        user.profile.put("email", text(body, "email"));
        JsonObject reply = StandInServer.reply("true", "Profile updated successfully");
        reply.addProperty("msg", "Profile updated successfully");
        return reply;
    }

    /** Takes the picture in the multipart part "userfile" and makes it the user's profile_image. */
    static JsonObject uploadProfileImage(JsonObject body) throws IOException {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        JsonElement file = body.get("userfile");
        if (file == null || file.isJsonNull() || file.getAsLong() <= 0) {
            return StandInServer.reply("false", "Please select an image");
        }
        int colour = PICTURE_COLOURS[(int) ((State.next("picture") - 1) % PICTURE_COLOURS.length)];
        user.profile.put("profile_image", png(new Color(colour)));
        JsonObject reply = StandInServer.reply("true", "Profile picture updated");
        reply.addProperty("msg", "Profile picture updated");
        return reply;
    }

    /** The user's referral code (issued on first request) and link, and the referral amounts. */
    JsonObject referEarn(JsonObject body) {
        String token = text(body, "token");
        String authError = State.authError(token);
        if (authError != null) {
            return StandInServer.reply("false", authError);
        }
        State.User user = State.byToken(token);
        String code = user.profile.get("referal_code");
        if (code == null) {
            code = "RVX" + (1000 + State.next("referral"));
            user.profile.put("referal_code", code);
        }
        JsonObject data = new JsonObject();
        data.addProperty("friends_get_amount", FRIENDS_GET_AMOUNT);
        data.addProperty("your_get_amount", YOUR_GET_AMOUNT);
        data.addProperty("commission_percent", "3".equals(user.userType) ? AGENT_COMMISSION_PERCENT : "0");
        data.addProperty("referal_code", code);
        data.addProperty("referal_link", base + "register?ref=" + code);
        JsonObject reply = StandInServer.reply("true", "Refer and earn");
        reply.add("data", data);
        return reply;
    }

    /** A small solid-colour PNG as a data: URL. */
    private static String png(Color colour) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
