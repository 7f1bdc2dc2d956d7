// Stand-in for the app's server (the real one can't be had here): the types of uploaded files.
package stubserver;

import java.util.Locale;

/** The Content-Type an uploaded file is served with, and the extension of its stored name. */
final class FileTypes {
    private FileTypes() {
    }

    /**
     * What the bytes are (JPEG, PNG, GIF, WebP, BMP, PDF); else the type the upload declared
     * (the app declares "image/jpg", read as image/jpeg); else the file name's extension; else
     * application/octet-stream.
     */
    static String contentType(byte[] data, String declared, String fileName) {
        String sniffed = sniff(data);
        if (sniffed != null) {
            return sniffed;
        }
        if (declared != null) {
            String d = declared.trim().toLowerCase(Locale.ROOT);
            int semicolon = d.indexOf(';');
            String base = (semicolon < 0 ? d : d.substring(0, semicolon)).trim();
            if (base.equals("image/jpg") || base.equals("image/pjpeg")) {
                return "image/jpeg";
            }
            if (base.matches("[a-z0-9.+-]+/[a-z0-9.+-]+")
                    && !base.equals("application/octet-stream")) {
                return d;
            }
        }
        String byName = byExtension(extensionOf(fileName));
        return byName != null ? byName : "application/octet-stream";
    }

    /** ".jpg" and the like for the stored name: from the type, else the file name's, else "". */
    static String extension(String contentType, String fileName) {
        String base = contentType.toLowerCase(Locale.ROOT);
        int semicolon = base.indexOf(';');
        if (semicolon >= 0) {
            base = base.substring(0, semicolon).trim();
        }
        switch (base) {
            case "image/jpeg":
                return ".jpg";
            case "image/png":
                return ".png";
            case "image/gif":
                return ".gif";
            case "image/webp":
                return ".webp";
            case "image/bmp":
                return ".bmp";
            case "application/pdf":
                return ".pdf";
            default:
                String ext = extensionOf(fileName);
                return ext.matches("[a-z0-9]{1,5}") ? "." + ext : "";
        }
    }

    private static String sniff(byte[] d) {
        if (starts(d, 0xFF, 0xD8, 0xFF)) {
            return "image/jpeg";
        }
        if (starts(d, 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A)) {
            return "image/png";
        }
        if (starts(d, 'G', 'I', 'F', '8')) {
            return "image/gif";
        }
        if (d.length >= 12 && starts(d, 'R', 'I', 'F', 'F')
                && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') {
            return "image/webp";
        }
        if (starts(d, 'B', 'M') && d.length > 14) {
            return "image/bmp";
        }
        if (starts(d, '%', 'P', 'D', 'F', '-')) {
            return "application/pdf";
        }
        return null;
    }

    private static boolean starts(byte[] d, int... prefix) {
        if (d.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if ((d[i] & 0xFF) != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    private static String extensionOf(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String byExtension(String ext) {
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "pdf":
                return "application/pdf";
            default:
                return null;
        }
    }
}
