/*
 * Routes every string through one shared StringDecoder, always passing the same fixed key.
 */
package app.loader;

import app.text.codec.impl.decoder.StringDecoder;

/**
 * 文本解码器
 * 使用固定密钥解码字符串
 */
public final class Texts {
    public static String decode(String s) {
        return decoder.decode(s, "un34");
    }

    public static final StringDecoder decoder = new StringDecoder();
}
