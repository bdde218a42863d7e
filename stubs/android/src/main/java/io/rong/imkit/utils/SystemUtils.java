package io.rong.imkit.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;

/**
 * Stand-in for the RongCloud IM kit's system helpers, plus the stand-in's own lookups of the app's
 * resources by name (the kit's ids are generated in the app, which this module cannot see).
 */
public class SystemUtils {

    /** The name of the process this code runs in (the package name in the main process). */
    public static String getCurProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }

    /** The app's resource id of this type and name, or 0. */
    public static int resId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The descendant of view with the app's id of this name, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, String idName) {
        int id = resId(view.getContext(), "id", idName);
        return id == 0 ? null : (T) view.findViewById(id);
    }

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
