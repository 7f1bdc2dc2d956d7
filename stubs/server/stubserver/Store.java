// Stand-in for the app's server (the real one can't be had here): the in-memory data.
package stubserver;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows, in memory: accounts, sent SMS codes and login tokens. Methods are
 * synchronized; the router also runs each handler while holding this object's lock, so a handler
 * may make several calls as one step. Later features add their own maps here.
 */
final class Store {

    /** One shipper account. profile holds the LoginEntity fields (never password or token). */
    static final class Account {
        final String id;
        final String mobile;
        String password;
        final JsonObject profile = new JsonObject();

        Account(String id, String mobile, String password) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
            profile.addProperty("mobilePhone", mobile);
            profile.addProperty("authType", "0");       // not yet verified
            profile.addProperty("verifyStatus", "1");   // 1 待认证, 2 认证中, 3 认证通过, 4 认证驳回
            profile.addProperty("status", "0");
        }

        /** A LoginEntity-shaped copy of the profile. */
        JsonObject entity() {
            return profile.deepCopy();
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByMobile = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    /** Codes that may still be used, by mobile. */
    private final Map<String, String> pendingCodes = new HashMap<>();
    /** The last code sent to each mobile, used or not (for the stub/sms-code test call). */
    private final Map<String, String> lastCodes = new HashMap<>();
    private int nextId = 1;

    synchronized Account account(String mobile) {
        return mobile == null ? null : accountsByMobile.get(mobile);
    }

    synchronized Account addAccount(String mobile, String password) {
        Account a = new Account(String.valueOf(nextId++), mobile, password);
        accountsByMobile.put(mobile, a);
        return a;
    }

    /** A new random token for the account; earlier tokens stay valid. */
    synchronized String issueToken(Account a) {
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, a);
        return token;
    }

    synchronized Account accountByToken(String token) {
        return token == null ? null : accountsByToken.get(token);
    }

    /** Makes a new 6-digit code for the mobile, replacing any earlier one. */
    synchronized String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        return code;
    }

    synchronized boolean codeMatches(String mobile, String code) {
        return code != null && code.equals(pendingCodes.get(mobile));
    }

    /** Uses up the mobile's code (after the request it came with succeeded). */
    synchronized void useCode(String mobile) {
        pendingCodes.remove(mobile);
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }
}
