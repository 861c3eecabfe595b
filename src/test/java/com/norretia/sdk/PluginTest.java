/*
 * Drives the plug-in under Robolectric the way the game and the host do. Each test starts from
 * fresh JuHeSDK and TapTapSDK singletons, registers a listener that records every result as a
 * string, and sets up MainActivity, whose buttons stand for the game's calls. Effects are observed
 * through the recorded results, the "TapTapSDK" shared preferences, the logcat text, and the
 * intents of activities the code starts. Several paths split on whether a TapTap session is
 * active, so the pay and logout tests first sign in through the chooser helpers.
 */
package com.norretia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dodjoy.dodsdk.DodSDKApi;
import com.dodjoy.juhe.sdk.IJuHeSDKListener;
import com.dodjoy.juhe.sdk.InitResult;
import com.dodjoy.juhe.sdk.JuHeApplication;
import com.dodjoy.juhe.sdk.JuHeSDK;
import com.dodjoy.juhe.sdk.PayParams;
import com.dodjoy.juhe.sdk.PayResult;
import com.dodjoy.juhe.sdk.SDKParams;
import com.dodjoy.juhe.sdk.UserExtraData;
import com.dodjoy.juhe.sdk.plugin.JuHePay;
import com.dodjoy.juhe.sdk.plugin.JuHeUser;
import com.dodjoy.juhe.sdk.utils.JuHeCoreConfig;
import com.dodjoy.juhe.sdk.utils.JuHeSdkEngine;
import com.dodjoy.juhe.sdk.verify.UToken;
import com.norretia.sdk.pay.DodPayActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The plug-in's jobs, driven as the game and the host drive them. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    /**
     * Every listener callback lands here as text, in call order: onResult as "code msg", a login
     * as "login " plus its JSON, and a logout as "logout"; assertions mostly read the last entry.
     */
    private final List<String> results = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    /**
     * Clearing the private static instance fields makes the next getInstance build a new object,
     * because JuHeSDK.getInstance creates one only when the field is null; listeners and sessions
     * from earlier tests therefore don't carry over.
     */
    @Before
    public void startGame() throws Exception {
        for (Class<?> singleton : new Class<?>[]{JuHeSDK.class, TapTapSDK.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // mExtraData is a static of its own that the singleton reset does not touch, and
        // roleDataIsKeptForEnterOnly expects it to be null before enter.
        TapTapSDK.mExtraData = null;
        // The listener must be registered before MainActivity is set up, because the init result
        // reported during that setup is expected at results.get(0).
        JuHeSDK.getInstance().setSDKListener(new IJuHeSDKListener() {
            // Example: code 1 with "init success" is recorded as "1 init success".
            public void onResult(int code, String msg) {
                results.add(code + " " + msg);
            }

            public void onLoginResult(String user) {
                results.add("login " + user);
            }

            public void onLogout() {
                results.add("logout");
            }

            // The tests don't check these callbacks, so they are left empty.
            public void onInitResult(InitResult result) {
            }

            public void onSwitchAccount() {
            }

            public void onSwitchAccount(String user) {
            }

            public void onAuthResult(UToken uToken) {
            }

            public void onPayResult(PayResult payRes) {
            }
        });
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * paid is a static flag that DodSDKApi.pay reads; resetting it stops a test that sets it from
     * turning later pays into successes.
     */
    @After
    public void unpaid() {
        DodSDKApi.setPaid(false);
    }

    /**
     * The plug-in keeps its session in these preferences: access_token and mac_key for a TapTap
     * sign-in, and dodjoy_token for a phone sign-in.
     */
    private SharedPreferences store() {
        return app.getSharedPreferences("TapTapSDK", Context.MODE_PRIVATE);
    }

    /**
     * Takes the next queued started-activity intent, or null when none is left; each call consumes
     * one, so a second call sees only later starts.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Holds every logcat message recorded in this test, one per line. Checks use contains, so a
     * message logged earlier in the same test still matches.
     */
    private static String log() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * When the last result is not a login, the assertion fails with that entry as its message;
     * substring(6) drops the six characters of "login ".
     */
    private JSONObject lastLogin() throws Exception {
        String last = results.get(results.size() - 1);
        assertTrue(last, last.startsWith("login "));
        return new JSONObject(last.substring(6));
    }

    /**
     * setup() takes the chooser through create, start and resume; "" shows the phone button and
     * "1" makes it invisible.
     */
    private TapTapLoginActivity chooser(String hiddenDodLogin) {
        Intent intent = new Intent(app, TapTapLoginActivity.class).putExtra("hiddenDodLogin", hiddenDodLogin);
        return Robolectric.buildActivity(TapTapLoginActivity.class, intent).setup().get();
    }

    /**
     * Resolves the view id from its resource name in the app package, then clicks the view.
     */
    private void click(Activity activity, String id) {
        activity.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
    }

    /**
     * Leaves a TapTap sign-in in the store, which decides the pay and logout paths that later
     * steps take.
     */
    private void tapTapSession() {
        click(chooser(""), "taptap_login_btn");
    }

    /**
     * Reads the arguments as key, value pairs: params("price", "6.5") gives {price=6.5} and
     * params() gives an empty set; an odd count throws on the missing value.
     */
    private static SDKParams params(String... pairs) {
        Properties properties = new Properties();
        for (int i = 0; i < pairs.length; i += 2) {
            properties.setProperty(pairs[i], pairs[i + 1]);
        }
        return new SDKParams(properties);
    }

    @Test
    public void appStartHandsTheApplicationToQiYuInit() {
        // The app start is expected to pass the Application object itself to QiYuInit, so its
        // toString appears in the log.
        assertTrue(app instanceof JuHeApplication);
        assertTrue(log().contains("QiYuInit " + app));
    }

    @Test
    public void initReportsSuccessToTheGame() {
        assertEquals("1 init success", results.get(0));
    }

    @Test
    public void initWithoutAccountAppIdReportsFailure() {
        TapTapSDK.getInstance().initSDK(params("TAPTAP_CLIENT_ID", "client"));
        // This uses contains rather than the last entry, because setup has already recorded "1
        // init success"; this second init must add code 2.
        assertTrue(results.contains("2 init fail"));
    }

    @Test
    public void loginFollowsWhatIsStored() throws Exception {
        // Three stored states are tried in turn. With nothing stored the chooser opens; a TapTap
        // token is reported with no activity started; an emptied access_token next to a
        // dodjoy_token reports a phone sign-in.
        MainActivity.btn_login.performClick();
        Intent chooser = nextStarted();
        assertEquals(TapTapLoginActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("", chooser.getStringExtra("hiddenDodLogin"));

        store().edit().putString("access_token", "at").putString("mac_key", "mk").commit();
        MainActivity.btn_login.performClick();
        assertEquals("at", lastLogin().getString("access_token"));
        assertEquals("mk", lastLogin().getString("mac_key"));

        store().edit().putString("access_token", "").putString("dodjoy_token", "old").commit();
        MainActivity.btn_login.performClick();
        assertEquals(1, lastLogin().getInt("is_dodjoy"));
        // The token is compared with the stored value, not with "old", because the only
        // expectation is that the reported token matches what the store holds after the login.
        assertEquals(store().getString("dodjoy_token", ""), lastLogin().getString("dodjoy_token"));
        // The first click's chooser intent was already taken, so this checks that the two later
        // logins started nothing.
        assertNull(nextStarted());
    }

    @Test
    public void loginWithoutNetworkReportsCodeZeroAndOpensNothing() {
        // A null active network makes the connection check fail; code 0 must be reported and no
        // chooser started.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity.btn_login.performClick();
        assertEquals("0 The network now is unavailable", results.get(results.size() - 1));
        assertNull(nextStarted());
    }

    @Test
    public void chooserSignsInWithTapTapOrPhone() throws Exception {
        TapTapLoginActivity tapTap = chooser("");
        click(tapTap, "taptap_login_btn");
        // Signing in must finish the chooser, and the token reported to the game must equal the
        // one now stored.
        assertTrue(tapTap.isFinishing());
        JSONObject login = lastLogin();
        assertFalse(login.getString("access_token").isEmpty());
        assertEquals(store().getString("access_token", ""), login.getString("access_token"));
        assertEquals(store().getString("mac_key", ""), login.getString("mac_key"));

        TapTapLoginActivity phone = chooser("");
        click(phone, "mobile_login_btn");
        assertTrue(phone.isFinishing());
        login = lastLogin();
        assertEquals(1, login.getInt("is_dodjoy"));
        assertEquals(store().getString("dodjoy_token", ""), login.getString("dodjoy_token"));
        // A phone sign-in leaves access_token present but empty; getString with a null default
        // tells that case apart from a missing key.
        assertEquals("", store().getString("access_token", null));
    }

    @Test
    public void chooserHidesThePhoneLoginOnlyWhenAsked() {
        int id = app.getResources().getIdentifier("mobile_login_btn", "id", app.getPackageName());
        assertEquals(View.VISIBLE, chooser("").findViewById(id).getVisibility());
        // The button must be INVISIBLE rather than GONE, so it still keeps its layout space.
        assertEquals(View.INVISIBLE, chooser("1").findViewById(id).getVisibility());
    }

    @Test
    public void failedAccountLoginClearsTheStore() {
        store().edit().putString("access_token", "at").putString("mac_key", "mk").putString("dodjoy_token", "d").commit();
        // JuHeSDK.onResult passes code 5 to every registered listener, including the plug-in's
        // own. Both tokens must then read as empty strings rather than be removed.
        JuHeSDK.getInstance().onResult(5, "cancel");
        assertEquals("", store().getString("access_token", null));
        assertEquals("", store().getString("dodjoy_token", null));
    }

    @Test
    public void switchAccountRunsTheLogin() {
        JuHeUser.getInstance().switchLogin();
        // With nothing stored, switchLogin must start the chooser.
        assertEquals(TapTapLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logoutEndsATapTapSessionOrOpensTheAccountCentre() {
        // First branch: with a TapTap session, the account-centre button must log out directly and
        // log leaveGame, without showing the account centre.
        tapTapSession();
        MainActivity.btn_account_center.performClick();
        assertEquals("logout", results.get(results.size() - 1));
        assertEquals("", store().getString("access_token", null));
        assertTrue(log().contains("leaveGame"));
        assertFalse(log().contains("account centre"));

        // Second branch: the phone sign-in pushes a login result, so the "logout" checked below
        // can only come from the next click; DodSDKApi.showAccountCenter logs "account centre:
        // logout" and calls onLogout.
        click(chooser(""), "mobile_login_btn");
        TapTapSDK.getInstance().saveToken("", "", "", "kept");
        MainActivity.btn_account_center.performClick();
        assertTrue(log().contains("account centre"));
        assertEquals("logout", results.get(results.size() - 1));
        assertEquals("", store().getString("dodjoy_token", null));
    }

    @Test
    public void roleDataIsKeptForEnterOnly() {
        UserExtraData levelUp = new UserExtraData();
        levelUp.setDataType("levelUp");
        // A levelUp submission must not replace the stored role data.
        JuHeUser.getInstance().submitExtraData(levelUp);
        assertNull(TapTapSDK.mExtraData);

        // Entering the game must store the role whose id is "1" and log enterGame.
        MainActivity.btn_enter.performClick();
        assertEquals("1", TapTapSDK.mExtraData.getRoleID());
        assertTrue(log().contains("enterGame"));
    }

    @Test
    public void payOutsideATapTapSessionGoesToTheAccountSdk() throws Exception {
        // Outside a TapTap session the order goes to DodSDKApi.pay, which answers cancel unless
        // setPaid(true) was called; the result is expected as code 11 with the order JSON as its
        // message.
        MainActivity.btn_pay.performClick();
        String unpaid = results.get(results.size() - 1);
        assertTrue(unpaid, unpaid.startsWith("11 "));
        // substring(3) drops "11 "; the order keeps the key "app_order_id " with its trailing
        // space.
        JSONObject order = new JSONObject(unpaid.substring(3));
        assertEquals(PayResult.getInstance().getOrderId(), order.getString("app_order_id "));
        assertEquals("128", order.getString("price"));

        // With paid set, the same click must report code 10.
        DodSDKApi.setPaid(true);
        MainActivity.btn_pay.performClick();
        assertTrue(results.get(results.size() - 1).startsWith("10 "));
    }

    @Test
    public void payInATapTapSessionOpensThePayPage() {
        tapTapSession();
        MainActivity.btn_pay.performClick();
        // The price 128 is checked as 12800, a hundred times the order price.
        assertTrue(log().contains("checkPayLimit 12800"));
        Intent intent = nextStarted();
        assertEquals(DodPayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PayResult.getInstance().getOrderId(), intent.getStringExtra("app_order_id "));

        // Building the pay page from the captured intent runs its onCreate; the WebView is the
        // only child of the content view.
        DodPayActivity page = Robolectric.buildActivity(DodPayActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The query keeps DodPayActivity's key order, app_order_id appears without its trailing
        // space, and product_name is percent-encoded.
        assertTrue(url, url.startsWith("http://localhost/pay?appid=10001&app_order_id=" + PayResult.getInstance().getOrderId()));
        assertTrue(url, url.contains("&price=128&product_name=%E6%B5%8B%E8%AF%95&product_number=1&product_id=1&extra_info=sdkExtension"));
    }

    @Test
    public void payWithAPriceThatDoesNotParseEndsTheAttempt() {
        tapTapSession();
        PayParams params = new PayParams();
        // A price that is not a number must stop the pay before the limit check and before any
        // page opens.
        params.setPrice("free");
        JuHePay.getInstance().pay(params);
        assertNull(nextStarted());
        assertFalse(log().contains("checkPayLimit"));
    }

    @Test
    public void channelOrderInfoCarriesAnEmptyAntiToken() {
        // anti_token is expected to be present but empty.
        assertEquals("{\"anti_token\":\"\"}", new TapTapPay(main).getChannelOrderInfo());
    }

    @Test
    public void specialFunctionsReachTheirServices() {
        TapTapSpecial special = new TapTapSpecial(main);
        // Each name reaches a different service, seen through its log line; the PaySuccess price
        // 6.5 is expected as 650, a hundred times the price.
        special.callSpecailFunc(main, "ShowKeFuView", params());
        assertTrue(log().contains("showKeFuView " + main));
        special.callSpecailFunc(main, "UpdateGame", params());
        assertTrue(log().contains("updateGame"));
        special.callSpecailFunc(main, "PaySuccess", params("price", "6.5"));
        assertTrue(log().contains("submitPayResult 650"));
    }

    private void payInfoAndWait(String... pairs) throws Exception {
        new TapTapSpecial(main).callSpecailFunc(main, "payInfo", params(pairs));
        CountDownLatch done = new CountDownLatch(1);
        // The countdown is posted to JuHeSdkEngine after payInfo returns; the assertions that
        // follow rely on payInfo's queued work having run before it.
        JuHeSdkEngine.post(done::countDown);
        // If the engine never runs the post, the test fails after ten seconds instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void payInfoSubmitsAtOnceOrAsksTheHostServer() throws Exception {
        // Entering first gives payInfo role data to submit.
        MainActivity.btn_enter.performClick();
        // With an orderId, the submission is expected at once with the given price 6 and no host
        // call.
        payInfoAndWait("price", "6", "orderId", "O1", "gameOrderId", "G1");
        assertTrue(log().contains("submitPayInfoXH orderId=O1 price=6 "));

        // The code sits in an array so the handler lambda can see the value changed later in the
        // test.
        int[] answerCode = {0};
        // Port 0 lets the system pick a free port, which is read back below to build HostUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/sdk/order-info", exchange -> {
            // The regex pulls game_order_id out of the JSON body; the answer echoes it as "O-"
            // plus the id and sets amount to the id's length.
            String gameOrderId = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    .replaceAll(".*\"game_order_id\":\"([^\"]*)\".*", "$1");
            byte[] answer = ("{\"code\":" + answerCode[0] + ",\"data\":{\"order_id\":\"O-" + gameOrderId
                    + "\",\"amount\":\"" + gameOrderId.length() + "\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        JuHeCoreConfig.HostUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            // Example: G22 has length 3, so the server answers order_id O-G22 and amount 3, and
            // the submission must use price 3 rather than the 6 passed in.
            payInfoAndWait("price", "6", "gameOrderId", "G22");
            assertTrue(log().contains("submitPayInfoXH orderId=O-G22 price=3 "));

            // A non-zero code must be logged as a failed state, and nothing may be submitted.
            answerCode[0] = 7;
            payInfoAndWait("price", "6", "gameOrderId", "G4444");
            assertTrue(log().contains("order-info failed. the state is 7"));
        } finally {
            server.stop(0);
        }
        // With the server stopped the request cannot succeed, and again nothing may be submitted.
        payInfoAndWait("price", "6", "gameOrderId", "G55555");
        // split gives one more piece than there are matches, and the log ends in a newline, so
        // nothing is lost at the end: two submissions give three pieces.
        assertEquals("only O1 and O-G22 are submitted", 2, log().split("submitPayInfoXH").length - 1);
    }

    @Test
    public void exitFinishesTheGame() {
        MainActivity.btn_exit.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateButtonOffersTheUpdateForTheConfiguredClient() {
        MainActivity.btn_updata.performClick();
        // The update offer is expected to name the client id norretia-client.
        assertTrue(log().contains("updateGame: offering the update for client id norretia-client"));
    }

    @Test
    public void resumeReachesTheAccountSdk() {
        // MainActivity's resume during setup must reach DodSDKApi.onResume, which logs the
        // activity.
        assertTrue(log().contains("onResume " + main));
    }

    @Test
    public void supportedMethodsAreTheListedOnes() {
        // The listed user methods must be supported and the other three refused.
        for (String name : new String[]{"login", "switchLogin", "logout", "submitExtraData", "exit"}) {
            assertTrue(name, JuHeUser.getInstance().isSupport(name));
        }
        for (String name : new String[]{"loginCustom", "realNameRegister", "queryAntiAddiction"}) {
            assertFalse(name, JuHeUser.getInstance().isSupport(name));
        }
        assertTrue(new TapTapPay(main).isSupportMethod("pay"));
        assertTrue(new TapTapSpecial(main).isSupportMethod("payInfo"));
    }
}
