// Stand-in for the Luban library's OnCompressListener: told on the main thread when a compression
// starts, when it wrote the compressed file, or that it failed.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
