package u.aly;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/** Stand-in for a piece of the Umeng analytics SDK (u.aly internals) that the tree lacks: compresses a record (Signature). Nothing in the app reaches it. */
public class bi {
    public static byte[] a(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        return out.toByteArray();
    }
}
