/*
 * Encodes bytes to Base64 chars with '=' padding and decodes them back, using the alphabet for
 * encoding and a 256-entry reverse table, built once in the static block, for decoding. Decoding
 * skips every byte whose table entry is -1, including '='.
 */
package com.velmeLor.ijourney.utils;

public class Base64 {
    private static char[] alphabet;
    private static byte[] codes;

    static {
        Base64.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
        // All entries start at -1; ASCII A-Z then map to 0-25, a-z to 26-51, 0-9 to 52-61, '+' to
        // 62 and '/' to 63.
        Base64.codes = new byte[256];
        for (int i = 0; i < 256; ++i) {
            Base64.codes[i] = -1;
        }
        for (int i = 65; i <= 90; ++i) {
            Base64.codes[i] = (byte)(i - 65);
        }
        for (int i = 97; i <= 122; ++i) {
            Base64.codes[i] = (byte)(i + 26 - 97);
        }
        for (int i = 48; i <= 57; ++i) {
            Base64.codes[i] = (byte)(i + 52 - 48);
        }
        final byte[] table = Base64.codes;
        table[43] = 62;
        table[47] = 63;
    }

    public static char[] encode(final byte[] data) {
        // Four chars per started group of three bytes: 4 input bytes give 8 chars.
        final char[] out = new char[((data.length + 2) / 3) * 4];
        int index = 0;
        int outIndex = 0;
        while (index < data.length) {
            boolean hasSecond = false;
            boolean hasThird = false;
            // Example: byte 77 alone becomes 0x4D0000; both low slots are padding, then 16 gives
            // 'Q' and 19 gives 'T', so the output is TQ==.
            int value = (data[index] & 255) << 8;
            if (index + 1 < data.length) {
                value |= data[index + 1] & 255;
                hasSecond = true;
            }
            value <<= 8;
            if (index + 2 < data.length) {
                value |= data[index + 2] & 255;
                hasThird = true;
            }
            // missing input bytes are padded with '=' (index 64)
            out[outIndex + 3] = Base64.alphabet[hasThird ? (value & 0x3F) : 64];
            value >>= 6;
            out[outIndex + 2] = Base64.alphabet[hasSecond ? (value & 0x3F) : 64];
            value >>= 6;
            out[outIndex + 1] = Base64.alphabet[value & 0x3F];
            value >>= 6;
            out[outIndex + 0] = Base64.alphabet[value & 0x3F];
            index += 3;
            outIndex += 4;
        }
        return out;
    }

    public static byte[] decode(final byte[] data) {
        // Each '=' among the last two chars cuts one byte: for TQ== the 3 possible bytes shrink to
        // 1.
        final int maxLength = (data.length + 3) / 4 * 3;
        int length;
        if (data.length > 0 && data[data.length - 1] == 61) {
            length = maxLength - 1;
        }
        else {
            length = maxLength;
        }
        if (data.length > 1 && data[data.length - 2] == 61) {
            length = length - 1;
        }
        final byte[] out = new byte[length];
        int bits = 0;
        int accumulator = 0;
        int outIndex = 0;
        for (int i = 0; i < data.length; ++i) {
            final byte b = Base64.codes[data[i] & 0xFF];
            if (b >= 0) {
                bits += 6;
                accumulator = ((accumulator << 6) | b);
                // For TQ==, the 12 bits of T and Q yield byte 77 and leave 4 bits unused.
                if (bits >= 8) {
                    bits -= 8;
                    out[outIndex] = (byte)(accumulator >> bits & 0xFF);
                    ++outIndex;
                }
            }
        }
        return out;
    }
}
