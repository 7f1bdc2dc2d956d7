// Stand-in for the app's server (the real one can't be had here): password decryption.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;

/**
 * The app sends passwords as Base64 (standard alphabet, line breaks allowed) of
 * RSA/ECB/PKCS1Padding ciphertext under its built-in public key; this holds the matching private
 * key and decrypts.
 */
final class Passwords {
    /** PKCS#8 DER, Base64. */
    private static final String PRIVATE_KEY = ""
            + "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKgCehIXStqeqDbQUm3S4igGjDNQ"
            + "eEu3nkEph+OmwVFF0BK8/PfADvptwITsK/X+rzqdkwA9UnknwIjM+Vilu9Xlm/9CI/jndugMrREh"
            + "qkmr3iiaCPVuSEUtE/XHnCcoL83ucrvhBEDIy0bv/Sx5ie1yB/d/zQococE3YJUXfJz1AgMBAAEC"
            + "gYBlE7hlEeZSyIjjEUnGEM1Gz0mhxZPZ2co34ciDSVucjae03kZCtyVLvKPKVFvOTz8UwKAj0MDB"
            + "aw0GQGryziLGfvI4Xwys8sZoEQ63cEP7abJVQFJx0i3US/xHiyc5dPVSdZRTZa+oc3wyaaJrk41R"
            + "j9CJvw5trjG9L4hBDDjXMQJBANfyIzcZYMz9FAYHb3+BsL1PVzjhnmv7JZBONQ8f0c1YjRRFgZZu"
            + "4hLxXJrbehP7jHYLCkQYbvXunbrqwDoIV8cCQQDHLCmV4K0k0RLar3ICLbdBa9dcla2r5Y85xAqw"
            + "26uhcGJqF4+sFhH/FhrPKnD86WAYDKe8hb+3ACXXYHQKZf1jAkEAjhMjFCdARt3jBKxzsSI0k/jV"
            + "W/kk78pGxpCN3CuFL2MpPsMUJVNCrk/aK5Bm2yrPGQLeeDrTFj8ty0KTwhqnFQJAEVjbVl53Nhmv"
            + "lrRpLZ9lsqD95OZ0deBMlS9p7vVzAWCUccETll1lu93k/94mcSCyaeXQRi8v/3RX12ZjNPSlGQJA"
            + "FSiG0tJZEuNweC2ha6RiV6a0GCiZdvlR30grtRMHtn1uI7y9Xju1kXhZMQNjXDvjY7FuniTePEoD"
            + "Cyeqd17+cg==";

    private static final PrivateKey KEY;

    static {
        try {
            KEY = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Passwords() {
    }

    /** The plain text of an encrypted value, or a refusal if it isn't one. */
    static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEY);
            // The MIME decoder skips line breaks (and anything else outside the alphabet).
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Refusal.of("密码格式错误");
        }
    }
}
