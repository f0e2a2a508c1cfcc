// Stand-in for hjq Toast (com.hjq.toast.ToastUtils): shows a short android Toast from any
// thread, replacing the one still on screen. The application context comes from the served
// utilcodex (Utils.getApp()).
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(int id) {
        show(Utils.getApp().getResources().getText(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static synchronized void show(final CharSequence text) {
        if (text == null || text.length() == 0) return;
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                Context context = Utils.getApp();
                if (sToast != null) sToast.cancel();
                sToast = Toast.makeText(context, text,
                        text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            HANDLER.post(showIt);
        }
    }
}
