// Stand-in for the app's server (the real one can't be had here): multipart/form-data bodies.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Splits a multipart/form-data body (as OkHttp's MultipartBody sends it) into its parts. The
 * boundary is read from the body's first line, so the request's Content-Type isn't needed.
 */
final class Multipart {
    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] BLANK_LINE = {'\r', '\n', '\r', '\n'};

    /** One part: its form field name, file name (or null), Content-Type (or null) and bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private Multipart() {
    }

    /** The parts of a multipart body, or a refusal if it isn't one. */
    static List<Part> parse(byte[] body) {
        int firstEol = indexOf(body, CRLF, 0);
        if (body.length < 4 || body[0] != '-' || body[1] != '-' || firstEol < 3) {
            throw Refusal.of("请求格式错误");
        }
        // Every part after the first starts with CRLF + "--boundary".
        byte[] delimiter = new byte[firstEol + 2];
        delimiter[0] = '\r';
        delimiter[1] = '\n';
        System.arraycopy(body, 0, delimiter, 2, firstEol);

        List<Part> parts = new ArrayList<>();
        int pos = firstEol + 2;
        while (true) {
            int dataStart;
            String headers;
            if (startsWith(body, CRLF, pos)) {
                headers = "";
                dataStart = pos + 2;
            } else {
                int headersEnd = indexOf(body, BLANK_LINE, pos);
                if (headersEnd < 0) {
                    throw Refusal.of("请求格式错误");
                }
                headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
                dataStart = headersEnd + 4;
            }
            int next = indexOf(body, delimiter, dataStart);
            if (next < 0) {
                throw Refusal.of("请求格式错误");
            }
            parts.add(part(headers, Arrays.copyOfRange(body, dataStart, next)));
            int after = next + delimiter.length;
            if (after + 1 < body.length && body[after] == '-' && body[after + 1] == '-') {
                return parts; // the closing "--boundary--"
            }
            pos = after + 2; // past the CRLF after the boundary
        }
    }

    private static Part part(String headers, byte[] data) {
        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-type")) {
                contentType = value;
            } else if (key.equals("content-disposition")) {
                name = param(value, "name");
                fileName = param(value, "filename");
            }
        }
        return new Part(name, fileName, contentType, data);
    }

    /** A parameter of a Content-Disposition value, quoted or not, e.g. name="file". */
    private static String param(String value, String key) {
        for (String piece : value.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                // OkHttp writes these three as percent escapes inside the quotes.
                return v.replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r");
            }
        }
        return null;
    }

    private static boolean startsWith(byte[] body, byte[] prefix, int at) {
        if (at + prefix.length > body.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (body[at + i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] body, byte[] wanted, int from) {
        for (int i = Math.max(from, 0); i + wanted.length <= body.length; i++) {
            if (startsWith(body, wanted, i)) {
                return i;
            }
        }
        return -1;
    }
}
