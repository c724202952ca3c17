// Part of the promotion server stand-in (see PromotionServer): a request the server refuses,
// answered with a non-zero ApiResponse code and its message.
package server.promotion;

public final class Refusal extends Exception {
    public static final int NOT_SIGNED_IN = 401;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_DUE = 1001;

    public final int code;

    public Refusal(int code, String message) {
        super(message);
        this.code = code;
    }
}
