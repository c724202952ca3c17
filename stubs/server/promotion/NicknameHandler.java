// Part of the promotion server stand-in (see PromotionServer): /promotion/random/nickname, as many
// random robot users (RoboUserBean: nickName, pic) as the request's number asks, 50 at most.
package server.promotion;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class NicknameHandler implements Handler {
    private static final String[] FIRST = {"Swift", "Sunny", "Quiet", "Brave", "Lucky", "Merry", "Bright", "Gentle"};
    private static final String[] SECOND = {"Walker", "Runner", "Panda", "Cloud", "River", "Sparrow", "Maple", "Comet"};
    private final Random random = new Random();

    @Override
    public Object handle(ApiRequest request, ServerState state) throws Refusal {
        List<Integer> numbers = request.numbers();
        int count = numbers.isEmpty() ? 10 : Math.min(50, numbers.get(0));
        if (count <= 0) {
            throw new Refusal(Refusal.BAD_REQUEST, "bad count");
        }
        List<Object> users = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String name = FIRST[random.nextInt(FIRST.length)] + SECOND[random.nextInt(SECOND.length)] + random.nextInt(100);
            users.add(Beans.obj("nickName", name, "pic", ""));
        }
        return users;
    }
}
