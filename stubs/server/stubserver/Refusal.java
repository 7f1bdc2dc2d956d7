// Stand-in for the app's server (the real one can't be had here): a refused request.
package stubserver;

/**
 * Thrown by a handler to refuse a request. The router turns it into HTTP 200 with
 * {"code": code, "msg": msg, "data": null}; the app shows msg as a toast.
 */
final class Refusal extends RuntimeException {
    private static final long serialVersionUID = 1L;

    static final int REFUSED = 500;
    static final int UNAUTHORIZED = 401;

    final int code;

    Refusal(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A plain refusal (code 500) with a message for the user. */
    static Refusal of(String msg) {
        return new Refusal(REFUSED, msg);
    }

    /** Missing, unknown or expired token (code 401). */
    static Refusal unauthorized() {
        return new Refusal(UNAUTHORIZED, "登录已过期，请重新登录");
    }
}
