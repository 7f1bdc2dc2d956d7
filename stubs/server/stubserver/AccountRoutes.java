// Stand-in for the app's server (the real one can't be had here): SMS codes, accounts, login.
package stubserver;

import com.google.gson.JsonObject;

/** auth/ShipperToken/*, shipper/ShipperAccount/*, shipper/ShipperInfo/info and stub/sms-code. */
final class AccountRoutes {
    static final String EXPIRES_IN = "7200";

    private AccountRoutes() {
    }

    static void register(Router router, Store store) {
        router.open("GET", "auth/ShipperToken/send-code/{mobile}", req -> {
            String mobile = validMobile(req.param("mobile"));
            String code = store.newCode(mobile);
            // The code is only printed to the server's console, and no text message is sent,
            // unlike the real server.
            System.out.println("[sms] " + mobile + " code " + code);
            return null;
        });

        router.open("POST", "shipper/ShipperAccount/register", req -> {
            String mobile = validMobile(req.str("mobilePhone"));
            if (store.account(mobile) != null) {
                throw Refusal.of("该手机号已注册");
            }
            checkCode(store, mobile, req.str("code"));
            String password = newPassword(req);
            store.useCode(mobile);
            return store.addAccount(mobile, password).entity();
        });

        router.open("POST", "auth/ShipperToken/pwd-login", req -> {
            String mobile = req.required("mobilePhone", "请输入手机号");
            String password = Passwords.decrypt(req.required("password", "请输入密码"));
            Store.Account a = store.account(mobile);
            if (a == null || !a.password.equals(password)) {
                throw Refusal.of("账号或密码错误");
            }
            return login(store, a);
        });

        // password carries the code RSA-encrypted; the plain code is what counts.
        router.open("POST", "auth/ShipperToken/code-login", req -> {
            String mobile = validMobile(req.str("mobilePhone"));
            checkCode(store, mobile, req.str("code"));
            Store.Account a = store.account(mobile);
            if (a == null) {
                throw Refusal.of("该手机号未注册");
            }
            store.useCode(mobile);
            return login(store, a);
        });

        router.open("PUT", "shipper/ShipperAccount/pwd-forget", req -> {
            String mobile = validMobile(req.str("mobilePhone"));
            checkCode(store, mobile, req.str("code"));
            Store.Account a = store.account(mobile);
            if (a == null) {
                throw Refusal.of("该手机号未注册");
            }
            a.password = newPassword(req);
            store.useCode(mobile);
            return null;
        });

        router.authed("GET", "shipper/ShipperInfo/info", req -> req.account.entity());

        // Not part of the real server: lets tests read the "texted" code.
        router.open("GET", "stub/sms-code/{mobile}", req -> store.lastCode(req.param("mobile")));
    }

    /** The LoginEntity of a successful login: profile plus a fresh token. */
    static JsonObject login(Store store, Store.Account a) {
        JsonObject e = a.entity();
        e.addProperty("accessToken", store.issueToken(a));
        e.addProperty("expiresIn", EXPIRES_IN);
        return e;
    }

    static String validMobile(String mobile) {
        if (mobile == null || mobile.trim().isEmpty()) {
            throw Refusal.of("请输入手机号");
        }
        if (!mobile.trim().matches("\\d{11}")) {
            throw Refusal.of("手机号格式不正确");
        }
        return mobile.trim();
    }

    static void checkCode(Store store, String mobile, String code) {
        if (code == null) {
            throw Refusal.of("请输入验证码");
        }
        if (!store.codeMatches(mobile, code)) {
            throw Refusal.of("验证码错误");
        }
    }

    /** The decrypted new password of a register or reset request, 6 to 16 characters. */
    static String newPassword(Request req) {
        String password = Passwords.decrypt(req.required("password", "请输入密码"));
        if (password.length() < 6 || password.length() > 16) {
            throw Refusal.of("密码长度应为6-16位");
        }
        return password;
    }
}
