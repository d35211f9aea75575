/*
 * Collects text fields and files in insertion order. It renders them as a URL-encoded string, or,
 * once any file is added, as a multipart body whose boundary is fixed when the instance is
 * created. getParamString serves both the GET query and the form body. getContentType and getBody
 * come from the same instance, so the boundary in the header matches the one in the body.
 */
package com.wellebex.volley;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：只有文本时为表单（application/x-www-form-urlencoded），含文件时为 multipart/form-data
 */
public class RequestParams {

    private static final String ENCODING = "UTF-8";

    private final Map<String, String> mUrlParams = new LinkedHashMap<String, String>();

    private final Map<String, File> mFileParams = new LinkedHashMap<String, File>();

    /**
     * Derived from the creation time and kept for the life of the instance.
     */
    private final String mBoundary = "----WellebexBoundary" + System.currentTimeMillis();

    public void put(String key, String value) {
        // Null keys or values are dropped silently; a repeated key replaces the earlier value but
        // keeps its first position.
        if (key != null && value != null) {
            mUrlParams.put(key, value);
        }
    }

    /** 上传文件 */
    public void put(String key, File file) throws FileNotFoundException {
        // A missing file fails here, when it is added, rather than when the body is built; a null
        // key then skips the file after the check.
        if (file == null || !file.exists()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        if (key != null) {
            mFileParams.put(key, file);
        }
    }

    public boolean isMultipart() {
        return !mFileParams.isEmpty();
    }

    /** url 编码的文本参数 k1=v1&k2=v2 */
    public String getParamString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : mUrlParams.entrySet()) {
                // Keys and values are URL-encoded as UTF-8, so a space becomes + and & becomes
                // %26. Pairs are joined by &, with none before the first.
                sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), ENCODING)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), ENCODING));
            }
        } catch (IOException e) {
            // Wraps the checked exception in an unchecked one, so callers need not declare it.
            throw new UncheckedIOException(e);
        }
        return sb.toString();
    }

    public String getContentType() {
        return isMultipart() ? "multipart/form-data; boundary=" + mBoundary
                : "application/x-www-form-urlencoded; charset=" + ENCODING;
    }

    /** 请求体 */
    public byte[] getBody() {
        try {
            if (!isMultipart()) {
                // Without files, the body is the same string that getParamString gives for a URL.
                return getParamString().getBytes(ENCODING);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Map.Entry<String, String> entry : mUrlParams.entrySet()) {
                // Each text field is its own part: a boundary line, a disposition with the name, a
                // text/plain type, a blank line, then the value.
                out.write(("--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\nContent-Type: text/plain; charset=" + ENCODING + "\r\n\r\n" + entry.getValue() + "\r\n")
                        .getBytes(ENCODING));
            }
            for (Map.Entry<String, File> entry : mFileParams.entrySet()) {
                File file = entry.getValue();
                // The type is guessed from the file name's extension; unknown ones fall back to
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                out.write(("--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes(ENCODING));
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buf = new byte[4096];
                    // Copies in 4096-byte chunks until read reports the end of the stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    // Closed in finally, so a read failure does not leave the file open.
                    in.close();
                }
                out.write("\r\n".getBytes(ENCODING));
            }
            // The closing boundary with a trailing -- ends the body. All text parts come before
            // all file parts, whatever order they were put in.
            out.write(("--" + mBoundary + "--\r\n").getBytes(ENCODING));
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
