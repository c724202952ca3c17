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
        for (int i = 0;
             i < length;
             i++) {
            stringBuffer.append(str.charAt(rn.nextInt(62)));
        }
        return stringBuffer.toString();
    }
}
