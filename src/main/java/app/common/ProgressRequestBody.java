/*
 * Wraps another OkHttp RequestBody, or a file read as multipart form data, and reports upload
 * progress while it is written. Type and length come straight from the wrapped body. writeTo
 * routes the wrapped body's bytes through a counting sink, which calls the listener after every
 * chunk it passes on.
 */
package app.common;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength, boolean done);
    }

    private BufferedSink bufferedSink;

    private RequestBody requestBody;

    private ProgressListener listener;

    public ProgressRequestBody(File file, ProgressListener listener) {
        requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.listener = listener;
    }

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo wraps the sink it is given, so a second write (a retry) goes there and counts anew.
        bufferedSink = Okio.buffer(wrapSink(sink));
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last, partly filled buffer segment into the counting sink, so the
        // final progress callback fires before writeTo returns.
        bufferedSink.flush();
    }

    /**
     * Wrap Sink
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            // Zero means not yet read; a body whose length really is 0 is queried again on every
            // write.
            long contentLength = 0L;
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are forwarded before counting. For example, a 10000-byte body written as
                // 8192 then 1808 bytes yields (8192, 10000, false) and then (10000, 10000, true).
                super.write(source, byteCount);
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调
                listener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
    }


}
