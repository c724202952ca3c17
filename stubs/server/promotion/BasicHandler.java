// Part of the promotion server stand-in (see PromotionServer): /promotion/basic, the signed-in
// account's AccountInfo (nickname, coins and balance).
package server.promotion;

public final class BasicHandler implements Handler {
    @Override
    public Object handle(ApiRequest request, ServerState state) throws Refusal {
        return Beans.account(state.signedIn());
    }
}
