// Part of the promotion server stand-in (see PromotionServer): the account session that the sign-in
// stand-in opens (POST, parameters uid and nickName) and closes (DELETE). Answers the account.
package server.promotion;

import com.google.gson.JsonElement;

public final class SessionHandler implements Handler {
    @Override
    public Object handle(ApiRequest request, ServerState state) throws Refusal {
        if ("DELETE".equals(request.method)) {
            state.signOut();
            return null;
        }
        JsonElement uid = request.params.get("uid");
        if (uid == null || uid.getAsString().isEmpty()) {
            throw new Refusal(Refusal.BAD_REQUEST, "no account id");
        }
        JsonElement nickName = request.params.get("nickName");
        return Beans.account(state.signIn(uid.getAsString(), nickName != null ? nickName.getAsString() : null));
    }
}
