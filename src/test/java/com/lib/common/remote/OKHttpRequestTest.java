/*
 * Checks how OKHttpRequest reports answers by calling HttpManager against a loopback HttpServer
 * with two fixed JSON replies. Each test then pumps the Robolectric main looper until a Result
 * records a callback. setUp points the static Constants.BASE_URL at the server's port, stores a
 * token in shared preferences and clears HttpManager.mInstance before getInstance, so the manager
 * is built after both changes. tearDown undoes all three. Each handler records the method, URI and
 * body in lastRequest, which the first test uses to tell a form POST from a GET with a query.
 */
package com.lib.common.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.lib.common.constant.Constants;
import com.lib.common.util.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/**
 * OKHttpRequest's answer rules, driven through HttpManager against a small local server: the
 * success code hands over the whole body, another code gives onReqFailed(code, msg), and a refused
 * connection gives -1001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OKHttpRequestTest {

    /**
     * Built from OKHttpRequest.SUCCESS_CODE so the reply matches whatever code the request class
     * treats as success; onReqSuccess must receive this exact string, envelope included.
     */
    private static final String SUCCESS_BODY = "{\"code\":" + OKHttpRequest.SUCCESS_CODE
            + ",\"msg\":\"成功\",\"data\":{\"latestVersion\":\"1.0.1\"}}";
    /**
     * The failure test needs 4001 to differ from SUCCESS_CODE; its code and msg are what
     * onReqFailed must receive.
     */
    private static final String ERROR_BODY = "{\"code\":4001,\"msg\":\"图形验证码错误\",\"data\":null}";

    private HttpServer server;
    private String savedBaseUrl;
    private HttpManager httpManager;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String lastRequest;

    /**
     * What reached a callback.
     */
    private static class Result implements ReqCallBack<String> {
        /**
         * A null field means that callback never fired; code is an Integer so "not called" is
         * distinguishable from a real code of 0.
         */
        String body;
        Integer code;
        String msg;

        @Override
        public void onReqSuccess(String result) {
            body = result;
        }

        @Override
        public void onReqFailed(int errorCode, String errorMsg) {
            code = errorCode;
            msg = errorMsg;
        }

        /**
         * True once either callback has run; await polls this between looper turns.
         */
        boolean done() {
            return body != null || code != null;
        }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, read back below through getAddress; backlog 0
        // means the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/system/getAppVersion", exchange -> answer(exchange, SUCCESS_BODY));
        server.createContext("/system/getVerifyCode", exchange -> answer(exchange, ERROR_BODY));
        server.start();
        // BASE_URL is a mutable static shared by every test in the process, so it is saved here
        // and restored in tearDown.
        savedBaseUrl = Constants.BASE_URL;
        Constants.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        Context context = RuntimeEnvironment.getApplication();
        // The token must be stored before the request runs; the first test expects it in the POST
        // body as token=tok123.
        SharedPreferencesUtil.setString(context, "token", "tok123");
        // Clearing the singleton forces getInstance to build a new manager with this context and
        // settings.
        HttpManager.mInstance = null;
        httpManager = HttpManager.getInstance(context);
    }

    @After
    public void tearDown() {
        server.stop(0);
        Constants.BASE_URL = savedBaseUrl;
        // Cleared again so a later test never reuses a manager tied to this stopped server.
        HttpManager.mInstance = null;
    }

    private void answer(HttpExchange exchange, String body) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream requestBody = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        // The request is read to the end before answering, so lastRequest also holds form
        // parameters sent in the body.
        while ((len = in.read(buf)) != -1) {
            requestBody.write(buf, 0, len);
        }
        lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + requestBody.toString("UTF-8");
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        // The length is the UTF-8 byte count, not the char count: "图形验证码错误" is 7 chars but 21
        // bytes, so body.length() would cut the reply short.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * Runs the main looper until the callback has fired (callbacks are posted there) or 10 s pass.
     */
    private static void await(Result result) throws InterruptedException {
        // A 10 s deadline turns a lost callback into a test failure instead of a hang.
        long end = System.currentTimeMillis() + 10_000;
        while (!result.done() && System.currentTimeMillis() < end) {
            // idle runs the callbacks posted to the main looper; the sleep gives the network
            // thread time to finish between turns.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no callback within 10 s", result.done());
    }

    @Test
    public void successCodeGivesWholeBodyAndOtherCodeGivesCodeAndMsg() throws Exception {
        Result success = new Result();
        // Goes to /system/getAppVersion, whose handler returns SUCCESS_BODY.
        httpManager.getCheckForceUpdate(success);
        await(success);
        // Exact equality: the callback gets the raw body, not just its data field.
        assertEquals(SUCCESS_BODY, success.body);
        assertNull(success.code);
        // type 2: a form POST carrying the stored token
        assertTrue(lastRequest, lastRequest.startsWith("POST /system/getAppVersion"));
        assertTrue(lastRequest, lastRequest.contains("token=tok123"));

        Result failure = new Result();
        // Goes to /system/getVerifyCode, whose handler returns ERROR_BODY; only the phone
        // parameter is checked below.
        httpManager.getCode("13800000000", "ab12", "1", failure);
        await(failure);
        assertNull(failure.body);
        assertEquals(Integer.valueOf(4001), failure.code);
        assertEquals("图形验证码错误", failure.msg);
        // type 0: a GET with the parameters in the query
        assertTrue(lastRequest, lastRequest.startsWith("GET /system/getVerifyCode?"));
        assertTrue(lastRequest, lastRequest.contains("phone=13800000000"));
    }

    @Test
    public void refusedConnectionGivesMinus1001() throws Exception {
        int closedPort;
        // Binding to port 0 and closing at once yields a port on which nothing listens, so the
        // request is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Constants.BASE_URL = "http://127.0.0.1:" + closedPort + "/";

        Result result = new Result();
        httpManager.getCheckForceUpdate(result);
        await(result);
        assertNull(result.body);
        // -1001 is the code onReqFailed receives when the connection itself fails, as opposed to a
        // code read from a reply.
        assertEquals(Integer.valueOf(-1001), result.code);
        assertNotNull(result.msg);
    }
}
