/*
 * Checks the login screen against the seeded accounts: a good login stores the employee and
 * company ids and moves on to SplashActivity, a stored login skips the form, and a wrong password
 * or empty field only toasts. Every test starts from the reset backend and cleared preferences
 * that JobTest sets up, so logIn is the only source of stored state.
 */
package com.bribetro.smm.yunjike;

import android.content.Intent;

import com.bribetro.smm.yunjike.activitys.LoginActivity;
import com.bribetro.smm.yunjike.activitys.SplashActivity;
import com.bribetro.smm.yunjike.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends JobTest {

    @Test
    public void loginWithSeededAccountStoresIdsAndOpensSplash() {
        logIn(ACCOUNT_1);
        SPUtils prefs = SPUtils.getInstance(null);
        // Account 1 is employee 1 of company 1 in the seed; logIn has already built the SPUtils
        // instance, so no context is passed here.
        assertEquals(1, prefs.getInt("EMPLOYEE_ID"));
        assertEquals(1, prefs.getInt("COMPANY_ID"));
    }

    @Test
    public void storedLoginSkipsTheForm() {
        logIn(ACCOUNT_1);
        // With LOGIN_STATE already stored, opening the form again must forward at once to
        // SplashActivity and finish itself.
        LoginActivity again = open(LoginActivity.class, new Intent());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPasswordToastsTheServerMessage() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.aut_tv_phone, ACCOUNT_1);
        type(login, R.id.aut_tv_pw, "wrong");
        click(login, R.id.tv_login);
        // The toast text comes from the server's answer; nextStarted being null shows no screen
        // was started.
        waitForToast("账号或密码错误");
        assertNull(nextStarted());
    }

    @Test
    public void emptyFieldsToastBeforeSending() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // The empty checks run locally, account first and then password, and toast at once, so no
        // wait is needed and nothing reaches the backend.
        click(login, R.id.tv_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.aut_tv_phone, ACCOUNT_1);
        click(login, R.id.tv_login);
        assertEquals("请输密码", ShadowToast.getTextOfLatestToast());
    }
}
