package cn.brinelor.sdk.mm.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 从网络下载文本文件，图片文件，下载然后保存到设备中
 *
 */
public class HttpDownLoadUtil {
    /**
     * 获取一个HTTP连接的输入流
     * @param pUrl 地址
     * @return 连接HTTP之后返回的输入流
     * @throws IOException 异常
     */
    private static InputStream getHttpInputStream(String pUrl) throws IOException {
        // Each call opens a new connection. Only the read timeout is set, at 30000 ms, so
        // connecting uses the platform default. The caller owns the returned stream.
        URL connectURL = new URL(pUrl);
        HttpURLConnection conn = (HttpURLConnection) connectURL.openConnection();
        conn.setReadTimeout(30000);// 设定 read time out 为30000毫秒，逾时会 throw SocketTimeoutException
        return conn.getInputStream();
    }

    /**
     * 获取HTTP文本文件返回的字符串
     * @param pUrl 文件的URL
     * @return HTTP文本文件返回的字符串
     */
    public static String gettextfilestring(String pUrl) {
        // Reads the whole body line by line. readLine drops line breaks, so a body of "a\nb" comes
        // back as "ab". Any failure, such as a bad URL or a timeout, gives null instead of an
        // exception.
        try {
            InputStream input = getHttpInputStream(pUrl);
            StringBuffer sb = new StringBuffer("");
            BufferedReader bfr = new BufferedReader(new InputStreamReader(input));
            String line = null;
            try {
                do {
                    line = bfr.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                } while (true);
            } finally {
                try {
                    bfr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return sb.toString();
        } catch (Exception e) {
            Log.d("mtext", "error");
        }
        return null;
    }

    /**
     * 通过统一资源定位器下载文件到设备存储器中
     * @param pContext 上下文对象
     * @param pUrl HTTP地址
     * @param pDir 文件存在的文件夹 （Context中getDir获取的文件夹）
     * @param pFilename 下载时存储到文件的名字
     * @return 是否下载成功 true下载成功
     */
    public static boolean downFiletoDecive(Context pContext, String pUrl, String pDir, String pFilename) {
        // A null or empty URL or file name returns false at once, without opening a connection.
        if (pUrl == null || pUrl.length() <= 0 || pFilename == null || pFilename.length() <= 0) {
            return false;
        }
        try {
            InputStream input = getHttpInputStream(pUrl);// 获取HTTP输入流
            try {
                return writeFiletoDecive(pContext, input, pDir, pFilename);
            } finally {
                input.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * 将输入流中的内容写入到设备文件
     * @param pContext 上下文对象
     * @param pInput 输入流
     * @param pDir 本地设备文件夹名字
     * @param pFilename 本地设备存储文件名
     * @return 是否写入成功 true成功
     */
    public static boolean writeFiletoDecive(Context pContext, InputStream pInput, String pDir, String pFilename) {
        try {
            // getDir creates the folder in app-private storage when it is missing, so mkdirs
            // matters only if the folder is gone by the time of the check.
            File dir = pContext.getDir(pDir, Context.MODE_PRIVATE);// 如果文件不存在则创建新目录
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, pFilename);// 在设备中创建文件
            // A file with the same name is replaced, not appended to.
            if (file.exists()) {
                file.delete();// 如源文件存在则先删除原文件
            }
            file.createNewFile();
            return writeFiletoDecive(pContext, pInput, file);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * 将输入流中的内容写入到设备文件中
     * @param pContext 上下文
     * @param pInput 写入内容的输入流
     * @param pFile 写入的设备文件
     * @return 是否写入成功 true是
     */
    public static boolean writeFiletoDecive(Context pContext, InputStream pInput, File pFile) {
        // Copies in 1024-byte chunks until read returns -1. Only the bytes actually read are
        // written, so a short last chunk of 300 bytes writes exactly 300.
        int readLength = -1;
        byte[] data = new byte[1024];
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(pFile);
            while (true) {
                readLength = pInput.read(data);
                if (readLength == -1) {
                    break;
                }
                fout.write(data, 0, readLength);
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Flush and close run on every path, including after an exception. The input stream is
            // not closed here; it stays with the caller.
            try {
                if (fout != null) {
                    fout.flush();
                    fout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
