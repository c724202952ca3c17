// Part of the promotion server stand-in (see PromotionServer): /promotion/content/v2, the next page of
// phrase questions for the user (fields of the app's PhraseBean: type, question, answers, right_index,
// blank_index): one character of an idiom left blank, four characters to choose from. The page size is
// the request's last number; each request goes on where the user's last page ended.
package server.promotion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContentHandler implements Handler {
    private static final String[] IDIOMS = {"一心一意", "三心二意", "四面八方", "五颜六色", "七上八下",
            "十全十美", "百发百中", "千方百计", "万紫千红", "九牛一毛", "半途而废", "画龙点睛"};

    @Override
    public Object handle(ApiRequest request, ServerState state) throws Refusal {
        UserState user = state.current();
        List<Integer> numbers = request.numbers();
        int size = numbers.isEmpty() ? 10 : numbers.get(numbers.size() - 1);
        if (size <= 0) {
            throw new Refusal(Refusal.BAD_REQUEST, "bad size");
        }
        int offset = user.contentOffset;
        List<Object> items = new ArrayList<>();
        for (int i = offset; i < offset + size; i++) {
            items.add(question(i));
        }
        user.contentOffset = offset + size;
        return items;
    }

    static Map<String, Object> question(int n) {
        String idiom = IDIOMS[n % IDIOMS.length];
        int blank = n % idiom.length();
        List<String> question = new ArrayList<>();
        for (int i = 0; i < idiom.length(); i++) {
            question.add(String.valueOf(idiom.charAt(i)));
        }
        String right = question.get(blank);
        List<String> answers = new ArrayList<>();
        for (int k = 1; answers.size() < 3; k++) {
            String other = String.valueOf(IDIOMS[(n + k) % IDIOMS.length].charAt((blank + k) % 4));
            if (!other.equals(right) && !answers.contains(other)) {
                answers.add(other);
            }
        }
        int rightIndex = n % 4;
        answers.add(rightIndex, right);
        return Beans.obj("type", 1, "question", question, "answers", answers, "right_index", rightIndex,
                "blank_index", List.of(blank));
    }
}
