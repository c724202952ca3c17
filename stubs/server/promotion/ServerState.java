// Part of the promotion server stand-in (see PromotionServer): every user's state, keyed on the
// account id that the sign-in stand-in signs in (through /account/session), and the signed-in session.
// The app sends no account id with its requests; they count for the signed-in account, or for the
// device's guest account when nobody is signed in.
package server.promotion;

import java.time.Clock;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServerState {
    public static final String GUEST = "guest";

    public final Map<String, UserState> users = new LinkedHashMap<>();
    public String session;
    public Clock clock = Clock.systemDefaultZone();

    public long now() {
        return clock.millis();
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    public UserState signIn(String uid, String nickName) {
        session = uid;
        UserState user = user(uid);
        if (nickName != null && !nickName.isEmpty()) {
            user.nickName = nickName;
        }
        return user;
    }

    public void signOut() {
        session = null;
    }

    /** The signed-in account's state, or the guest's. */
    public UserState current() {
        return user(session != null ? session : GUEST);
    }

    /** The signed-in account's state; refused when nobody is signed in. */
    public UserState signedIn() throws Refusal {
        if (session == null) {
            throw new Refusal(Refusal.NOT_SIGNED_IN, "not signed in");
        }
        return user(session);
    }

    UserState user(String uid) {
        UserState user = users.get(uid);
        if (user == null) {
            user = new UserState(uid, now());
            users.put(uid, user);
        }
        user.rollOver(today());
        return user;
    }
}
