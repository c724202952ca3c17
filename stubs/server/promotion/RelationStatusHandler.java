// Part of the promotion server stand-in (see PromotionServer): /promotion/task/relation_status, the
// user's withdrawal state (WithdrawEntity: panels, status with rate, the levels open today, withdrawn).
package server.promotion;

public final class RelationStatusHandler implements Handler {
    @Override
    public Object handle(ApiRequest request, ServerState state) {
        UserState user = state.current();
        return Beans.obj("panels", Beans.panels(user), "status", Beans.obj("rate", UserState.COINS_PER_FEN,
                "withdrawInfo", Beans.withdrawInfo(user), "withdrawn", user.withdrawnToday));
    }
}
