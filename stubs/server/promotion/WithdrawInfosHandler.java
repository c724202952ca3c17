// Part of the promotion server stand-in (see PromotionServer): /promotion/withdraw/infos, one page of
// the signed-in account's withdrawals, newest first (WithdrawDetailEntity.dataList). The page and its
// size come as the request's numbers (page, size); a lone number is the size of page 1.
package server.promotion;

import java.util.ArrayList;
import java.util.List;

public final class WithdrawInfosHandler implements Handler {
    @Override
    public Object handle(ApiRequest request, ServerState state) throws Refusal {
        UserState user = state.signedIn();
        List<Integer> numbers = request.numbers();
        int size = numbers.isEmpty() ? 10 : numbers.get(numbers.size() - 1);
        int page = numbers.size() > 1 ? numbers.get(0) : 1;
        if (size <= 0 || page <= 0) {
            throw new Refusal(Refusal.BAD_REQUEST, "bad page");
        }
        List<Object> dataList = new ArrayList<>();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(user.withdrawals.size(), from + size); i++) {
            dataList.add(user.withdrawals.get(i));
        }
        return Beans.obj("dataList", dataList);
    }
}
