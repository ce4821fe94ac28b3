/*
 * Drives the profile, password-change and feedback screens under Robolectric against the local
 * backend held in the inherited backend field. Most tests start from userInfo, which logs in as
 * ACCOUNT_1, passes through the home screen and opens UserInfoActivity. The others log in and open
 * their screen directly. Checks the app makes before sending anything are asserted on the latest
 * toast at once, while answers from the server are awaited. Results are then checked in two
 * places: the backend's in-memory tables, read through table, and the app's SPUtils store.
 */
package com.bribetro.smm.yunjike;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bribetro.smm.yunjike.activitys.LoginActivity;
import com.bribetro.smm.yunjike.activitys.MainActivity;
import com.bribetro.smm.yunjike.activitys.ModifyPwActivity;
import com.bribetro.smm.yunjike.activitys.SuggestFaceBlackActivity;
import com.bribetro.smm.yunjike.activitys.UserInfoActivity;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends JobTest {

    /**
     * Reaches the profile screen the way a user would, by tapping the user-info row on home. The
     * wait on et_phone holding ACCOUNT_1 ends only once the profile has been filled in from the
     * server, so callers may read the fields at once.
     */
    private UserInfoActivity userInfo() {
        logIn(ACCOUNT_1);
        MainActivity main = StartAndHomeTest.home();
        click(main, R.id.ll_user_info);
        UserInfoActivity info = openNext(UserInfoActivity.class);
        waitUntil("profile", () -> text(info, R.id.et_phone).equals(ACCOUNT_1));
        return info;
    }

    /**
     * Reads one table of the backend's private db object by reflection, so assertions see the
     * server's current rows. For example, table("employees").get(0) is the first seeded employee,
     * whose phone these tests expect to be ACCOUNT_1.
     */
    private JsonArray table(String name) {
        return ((JsonObject) StartAndHomeTest.get(backend, "db")).getAsJsonArray(name);
    }

    @Test
    public void profileShowsAndChangesNameAndPhone() {
        UserInfoActivity info = userInfo();
        assertEquals("张经理", text(info, R.id.et_name));
        type(info, R.id.et_name, "张总");
        click(info, R.id.tv_change_name);
        waitForToast("修改成功");
        // The new name must reach the local store under USER_NAME as well, not only the server.
        assertEquals("张总", SPUtils.getInstance(info).getString("USER_NAME"));
        // Clears the toasts shown so far, so the second wait for 修改成功 needs a new toast and cannot
        // pass on the one from the name change.
        ShadowToast.reset();
        type(info, R.id.et_phone, "13900001111");
        click(info, R.id.tv_change_phone);
        waitForToast("修改成功");
        // A fresh instance loads the profile again, so the changed phone and the changed name must
        // both come back from the server.
        UserInfoActivity again = open(UserInfoActivity.class, new Intent());
        waitUntil("reload", () -> text(again, R.id.et_phone).equals("13900001111"));
        assertEquals("张总", text(again, R.id.et_name));
    }

    @Test
    public void profileChecksNameAndPhoneBeforeSending() {
        UserInfoActivity info = userInfo();
        // A lone space is refused like an empty name, so the name check must trim its input.
        type(info, R.id.et_name, " ");
        click(info, R.id.tv_change_name);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_phone, "");
        click(info, R.id.tv_change_phone);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Eleven digits but starting with 2: the length is right, so the refusal must come from
        // the check on the number's form.
        type(info, R.id.et_phone, "23900001111");
        click(info, R.id.tv_change_phone);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // All three refusals happen before any request, so the server still holds ACCOUNT_1 as the
        // phone.
        assertEquals(ACCOUNT_1, table("employees").get(0).getAsJsonObject().get("employeephone").getAsString());
    }

    @Test
    public void pickedAvatarIsUploadedAndSavedAsHead() throws Exception {
        UserInfoActivity info = userInfo();
        // The bytes need not be a real image; the test only follows them through the upload and
        // back unchanged.
        File picked = File.createTempFile("head", ".png");
        picked.deleteOnExit();
        byte[] image = "not really a png".getBytes("UTF-8");
        Files.write(picked.toPath(), image);
        click(info, R.id.iv_head);
        // Tapping the head must start a content picker for a result. The shadow then hands back a
        // file Uri, as if the user had chosen the temp file.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil("head saved", () -> SPUtils.getInstance(info).getString("USER_HEAD_URL") != null);
        String url = SPUtils.getInstance(info).getString("USER_HEAD_URL");
        // The saved URL points at the file host, and the server has stored the same URL as
        // employeepic.
        assertTrue(url, url.startsWith(NetUtils.host));
        assertEquals(url, table("employees").get(0).getAsJsonObject().get("employeepic").getAsString());
        // Fetching the URL from the backend's /files/ route must return exactly the bytes that
        // were picked.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(image, readAll(in));
        }
        // Ends the session and drops pending started activities before logging in as ACCOUNT_2. A
        // null head URL for ACCOUNT_2 shows that the first account's URL is not carried over.
        SPUtils.getInstance(info).putBoolean("LOGIN_STATE", false);
        shadowOf(info.getApplication()).clearNextStartedActivities();
        logIn(ACCOUNT_2);
        assertNull(SPUtils.getInstance(info).getString("USER_HEAD_URL"));
    }

    /**
     * Copies the stream one byte at a time until read returns -1, which is enough for the small
     * test file.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return out.toByteArray();
    }

    @Test
    public void changedPasswordLogsOutAndTheNewOneLogsIn() {
        UserInfoActivity info = userInfo();
        // The password screen is started with the employee id as a string extra; ACCOUNT_1 is
        // employee 1.
        click(info, R.id.rl_modify_pw);
        Intent intent = shadowOf(info).peekNextStartedActivity();
        assertEquals("1", intent.getStringExtra("employeeId"));
        ModifyPwActivity modify = openNext(ModifyPwActivity.class);
        type(modify, R.id.et_older_pw, PASSWORD);
        type(modify, R.id.et_new_pw, "abc123");
        type(modify, R.id.et_again_pw, "abc123");
        click(modify, R.id.tv_login);
        waitForToast("密码修改成功");
        // A successful change ends the session: the login flag is cleared, LoginActivity is
        // started, and all three open screens, including MainActivity's static instance, are
        // finishing.
        assertFalse(SPUtils.getInstance(modify).getBoolean("LOGIN_STATE"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(modify.isFinishing() && info.isFinishing() && MainActivity.instance.isFinishing());
        // Only the new password can log in now.
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.aut_tv_phone, ACCOUNT_1);
        type(login, R.id.aut_tv_pw, "abc123");
        click(login, R.id.tv_login);
        waitUntil("login", () -> SPUtils.getInstance(login).getBoolean("LOGIN_STATE"));
    }

    @Test
    public void modifyPwChecksFieldsAndRefusesAWrongOldPassword() {
        logIn(ACCOUNT_1);
        ModifyPwActivity modify = open(ModifyPwActivity.class, new Intent().putExtra("employeeId", "1"));
        // Each row holds the old, new and repeated password and the toast it should produce. Each
        // row fills one more field, so each check is reached only once the earlier ones pass, and
        // in that order.
        String[][] steps = {{"", "", "", "请输入原密码"}, {"x", "", "", "请输入密码"}, {"x", "abc123", "", "请确认密码"},
                {"x", "abc123", "abc124", "两次输入的密码不一致"}};
        for (String[] s : steps) {
            type(modify, R.id.et_older_pw, s[0]);
            type(modify, R.id.et_new_pw, s[1]);
            type(modify, R.id.et_again_pw, s[2]);
            click(modify, R.id.tv_login);
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        // With this value all local checks pass, and the request goes out with old password x,
        // which the server refuses.
        type(modify, R.id.et_again_pw, "abc123");
        click(modify, R.id.tv_login);
        waitForToast("原密码错误");
        // A refused change keeps the session, stays on screen and starts nothing. The stored
        // password is still PASSWORD.
        assertTrue(SPUtils.getInstance(modify).getBoolean("LOGIN_STATE"));
        assertFalse(modify.isFinishing());
        assertNull(nextStarted());
        assertEquals(PASSWORD, table("employees").get(0).getAsJsonObject().get("employeepwd").getAsString());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        UserInfoActivity info = userInfo();
        click(info, R.id.rl_suggest);
        SuggestFaceBlackActivity suggest = openNext(SuggestFaceBlackActivity.class);
        type(suggest, R.id.et_name, "希望增加夜间模式");
        click(suggest, R.id.tv_login);
        waitForToast("感谢您的反馈");
        assertTrue(suggest.isFinishing());
        // The feedback table starts empty, as the length test asserts, so the new row sits at
        // index 0. Ids are compared as strings because the backend stores them as numbers: "1" is
        // kept as 1 and read back as "1".
        JsonObject row = table("feedback").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("1", "1", "希望增加夜间模式"),
                Arrays.asList(row.get("employeeId").getAsString(), row.get("companyId").getAsString(), row.get("content").getAsString()));
    }

    @Test
    public void feedbackMustBeFilledAndAtMost100Chars() {
        logIn(ACCOUNT_1);
        SuggestFaceBlackActivity suggest = open(SuggestFaceBlackActivity.class, new Intent());
        click(suggest, R.id.tv_login);
        assertEquals("请输入您宝贵的意见", ShadowToast.getTextOfLatestToast());
        // Builds 101 copies of one character by replacing each NUL of a new char[101].
        type(suggest, R.id.et_name, new String(new char[101]).replace('\0', '好'));
        click(suggest, R.id.tv_login);
        assertEquals("字数100字以内", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent anything to the server.
        assertEquals(0, table("feedback").size());
        // Exactly 100 characters is accepted, so the limit includes 100.
        type(suggest, R.id.et_name, new String(new char[100]).replace('\0', '好'));
        click(suggest, R.id.tv_login);
        waitForToast("感谢您的反馈");
        assertEquals(1, table("feedback").size());
    }
}
