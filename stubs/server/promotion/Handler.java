// Part of the promotion server stand-in (see PromotionServer): answers one path. The returned object
// becomes the ApiResponse's data; a Refusal becomes an answer with its code and message.
package server.promotion;

public interface Handler {
    Object handle(ApiRequest request, ServerState state) throws Refusal;
}
