/*
 * Tests HttpDownLoadUtil against a local JDK HttpServer that serves a fixed two-line body for any
 * path. gettextfilestring must join the lines with no separator and give null when nothing is
 * listening. downFiletoDecive must write the exact bytes into the named file in the app's private
 * directory and fail for an empty file name. writeFiletoDecive must fail when its stream breaks
 * partway through.
 */
package cn.brinelor.sdk.mm.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpDownLoadUtilTest {
    private static final byte[] BODY = "line1\nline2".getBytes(StandardCharsets.UTF_8);
    private HttpServer mServer;
    private String mUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below to build the URL, so the
        // test needs no fixed port.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", pExchange -> {
            pExchange.sendResponseHeaders(200, BODY.length);
            pExchange.getResponseBody().write(BODY);
            pExchange.close();
        });
        mServer.start();
        mUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/body.txt";
    }

    @After
    public void stopServer() {
        mServer.stop(0);
    }

    @Test
    public void textBodyJoinsLinesAndFailureGivesNull() {
        assertEquals("line1line2", HttpDownLoadUtil.gettextfilestring(mUrl));
        // Nothing is expected to listen on port 1, so the connection fails and the method must
        // return null instead of throwing.
        assertNull(HttpDownLoadUtil.gettextfilestring("http://127.0.0.1:1/"));
    }

    @Test
    public void downloadWritesBodyToNamedFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(HttpDownLoadUtil.downFiletoDecive(context, mUrl, "dl", "body.txt"));
        File file = new File(context.getDir("dl", Context.MODE_PRIVATE), "body.txt");
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
        assertFalse(HttpDownLoadUtil.downFiletoDecive(context, mUrl, "dl", ""));
        // 读到一半出错的输入流不算写入成功
        SequenceInputStream broken = new SequenceInputStream(new ByteArrayInputStream(BODY), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        });
        assertFalse(HttpDownLoadUtil.writeFiletoDecive(context, broken, "dl", "cut.txt"));
    }
}
