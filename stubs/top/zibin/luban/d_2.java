// Stand-in for the Luban library's synchronous builder (the app names it d_2, members renamed):
// a(context) starts a builder, a(targetPath) names the file to write, b(kb) sets the size up to
// which an image is copied instead of compressed, and c(sourcePath) compresses the source into the
// target file right away (on the calling thread) and returns it. Compression as in Luban.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class d_2 {

    private String targetPath;
    private int ignoreKb = 100;

    private d_2(Context context) {
    }

    public static d_2 a(Context context) {
        return new d_2(context);
    }

    public d_2 a(String targetPath) {
        this.targetPath = targetPath;
        return this;
    }

    public d_2 b(int ignoreKb) {
        this.ignoreKb = ignoreKb;
        return this;
    }

    public File c(String sourcePath) throws IOException {
        if (targetPath == null) {
            throw new IOException("No target file set");
        }
        return Luban.compress(new File(sourcePath), new File(targetPath), ignoreKb);
    }
}
