package com.quanelin.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.im.IMHelper;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.stub.host.AppHost;

import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the start area's tests: a freshly installed app in a new process, the tourist path to
 * the main screen, and the toasts blankj's ToastUtils shows in its own view.
 */
public abstract class StartTestBase extends AppTestBase {
    /**
     * A first start in a new process: nothing stored (domain, config addresses, session) and the
     * process-wide state of the app and the IM as a new process has it.
     */
    protected static void freshInstall() {
        for (String key : new String[]{Contants.DOMAIN, Contants.OSSONE, Contants.OSSTWO, Contants.OSSTHREE,
                Contants.OSSGIT, Contants.OSSSHAIWAI, Contants.BASE_URL_KEY, Contants.TOKEN, Contants.EXPIRYAFTER,
                Contants.USERSIG, Contants.PROMOTE}) {
            SPUtils.getInstance().remove(key);
        }
        SPUtils.getInstance().put(Contants.ISLOGIN, false);
        System.clearProperty("app.config.urls");
        MyApplication.initActModel = null;
        IMHelper.IMLoginSucceed = false;
    }

    /** From the launcher to the main screen as a new user: the check, then the tourist login. */
    protected static MainActivity touristToMain() throws Exception {
        freshInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.launch();
        LoginActivity login = AppHost.reach(LoginActivity.class, 30000);
        tap(login.findViewById(com.norratia.hjhsstwo.R.id.online));
        MainActivity main = AppHost.reach(MainActivity.class, 20000);
        if (main == null) throw new AssertionError("the tourist login didn't reach the main screen");
        return main;
    }

    /** The text of the latest toast, waiting up to ms for one; null when none showed. */
    protected static String toast(long ms) {
        long end = System.currentTimeMillis() + ms;
        Toast toast;
        while ((toast = ShadowToast.getLatestToast()) == null && System.currentTimeMillis() < end) idle(20);
        if (toast == null) return null;
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text.toString();
        StringBuilder texts = new StringBuilder();
        collect(toast.getView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) texts.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The process ending: System.exit, as AppUtils.relaunchApp(true) ends it after the relaunch. */
    private static final class ProcessEnded extends SecurityException {
    }

    protected static void untilProcessEnds(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ProcessEnded();
            }
        });
        try {
            action.run();
            throw new AssertionError("the app didn't end its process");
        } catch (ProcessEnded expected) {
            // the device would now start the relaunched app
        } finally {
            System.setSecurityManager(before);
        }
    }
}
