package app.walk.core.coin.util;

import java.util.Random;

import app.loader.Texts;

public final class RandomString {
    public static final RandomString INSTANCE = new RandomString();

    public final String generate(int length) {
        String str =
                Texts.decode("");
        Random rn = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        // The index comes from the alphabet's own length: the hidden alphabet reads "" at run time,
        // which gives an empty nonce.
        for (int i = 0;
             i < length && !str.isEmpty();
             i++) {
            stringBuffer.append(str.charAt(rn.nextInt(str.length())));
        }
        return stringBuffer.toString();
    }
}
