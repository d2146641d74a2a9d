/*
 * Supplies Retrofit with a request body converter that always sends the RequestBody given to the
 * constructor, whatever value it is asked to convert. The body is wrapped so that each write
 * through it reports progress to a ProgressListener. The wrapper keeps the delegate's content type
 * and length, streams its bytes through a counting sink and flushes at the end. The listener runs
 * on whichever thread writes the body.
 */
package app.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class ProgressBodyConverter extends Converter.Factory {
    private final RequestBody requestBody;
    private final ProgressListener listener;

    public ProgressBodyConverter(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.listener = progressListener;
    }

    /**
     * Progress is still counted but goes to a listener that does nothing.
     */
    public ProgressBodyConverter(RequestBody requestBody) {
        this.requestBody = requestBody;
        this.listener = new ProgressListener() {
            @Override
            public void onProgress(long hasWrittenLen, long totalLen, boolean hasFinish) {
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        for (Annotation annotation : parameterAnnotations) {
            if (annotation instanceof Body) {
            } else if (annotation instanceof ProgressTag) {
            }
        }
        retrofit.nextRequestBodyConverter(this, type, parameterAnnotations, methodAnnotations);

        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                // The value passed in by Retrofit is not read, so every converted parameter
                // becomes the same stored body.
                return toBody(value);
            }

            public RequestBody toBody(Object value) throws IOException {
                return new RequestBody() {
                    /**
                     * 返回请求体的Content-Type头
                     */
                    @Override
                    public MediaType contentType() {
                        return requestBody.contentType();
                    }

                    /**
                     * 返回请求体的字节流长度
                     */
                    @Override
                    public long contentLength() throws IOException {
                        return requestBody.contentLength();
                    }

                    /**
                     * 通过带进度监听的sink写出实际的请求体
                     */
                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        BufferedSink cachedSink = Okio.buffer(wrapSink(sink));
                        requestBody.writeTo(cachedSink);
                        //必须调用flush，否则最后一部分数据可能不会被写入
                        cachedSink.flush();
                    }

                    /**
                     * 包装sink以便在写入时回调进度
                     */
                    private Sink wrapSink(Sink delegate) {
                        Sink sink = new ForwardingSink(delegate) {
                            //当前写入字节数
                            long bytesWritten = 0L;
                            //总字节长度，避免多次调用contentLength()方法
                            long contentLength = 0L;

                            @Override
                            public void write(Buffer source, long byteCount) throws IOException {
                                super.write(source, byteCount);
                                // The length is fetched on the first write. An unknown length of
                                // -1 is kept, so done never becomes true, while a length of 0 is
                                // fetched again on every write.
                                if (contentLength == 0) {
                                    //获得contentLength的值，后续不再调用
                                    contentLength = contentLength();
                                }
                                //增加当前写入的字节数
                                bytesWritten += byteCount;
                                // done is true only when the count equals the length exactly. For
                                // example, a 10,000-byte body written in chunks of 8,192 and 1,808
                                // bytes reports (8192, 10000, false) and then (10000, 10000,
                                // true).
                                listener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                            }
                        };
                        return sink;
                    }
                };
            }
        };
    }

    /**
     * Receives the bytes written so far, the total from contentLength, and whether the two are
     * equal.
     */
    interface ProgressListener {
        void onProgress(long totalBytesSentSoFar, long totalBytesToSend, boolean done);
    }

    //在requestBodyConverter中检查的参数注解
    @Target({ElementType.PARAMETER})
    @Retention(RetentionPolicy.RUNTIME)
    @interface ProgressTag {

    }

}
