/*
 * Static helpers for an Android app, in two groups. The Android group runs work on the main thread
 * or a shared handler thread, checks runtime and special permissions and builds the matching
 * settings intents, gathers app, process, APK and storage info, styles the status bar through
 * window flags and reflective vendor calls, converts colours and units, and wraps preferences and
 * routing. The second group holds precondition checks, lenient message formatting, iterator, array
 * and spliterator helpers, and stream serialisation of maps and counted elements. It also has a
 * length-prefixed Parcel field format: writers reserve a size slot with beginField and patch it in
 * finishField, and readers get the size from the header with readSize and then jump past the
 * field. Shared state is limited to the main-thread handler, the handler-thread holder and one
 * cached interpolator, each created on first use.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.base.R$drawable;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.widget.wallpaper.LiveWallpaperService;
import com.lorvaria.cleaner.widget.wallpaper.ResetWallpaperService;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.common.base.Predicates$InPredicate;
import com.google.common.collect.Ordering;
import com.google.common.collect.Synchronized$SynchronizedCollection;
import com.google.common.collect.Synchronized$SynchronizedEntry;
import com.google.common.collect.Synchronized$SynchronizedList;
import com.google.common.collect.Synchronized$SynchronizedRandomAccessList;
import com.google.common.collect.Synchronized$SynchronizedSet;
import com.google.common.collect.Synchronized$SynchronizedSortedSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedSet;
import java.util.Spliterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.IntStream;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.jetbrains.annotations.NotNull;

public class AndroidUtils {

    public static int sCounter;
    public static String sPrefsName;
    public static Interpolator sInterpolator;
    public static String sCurrentTag;
    /**
     * Handler thread that runOnHandlerThread creates and starts on first use, under the class
     * lock; it is never replaced after that.
     */
    public static HandlerHolder sHandlerHolder;
    /**
     * Handler bound to the main looper, created lazily by ensureMainHandler; every main-thread
     * post and removal in this class goes through this one instance, so removeMainCallbacks can
     * cancel what runOnMainThread and runOnMainThreadDelayed queued.
     */
    public static Handler sMainHandler;
    public static int sCacheSize;
    public static float sScaleFactor;
    public static String sDefaultFontPath;
    public static long sTimestamp;
    public static boolean sFlag;
    public static Interpolator sLinearInterpolator;
    /**
     * Cached by getFastOutLinearInterpolator after the first load, so later calls reuse the
     * interpolator loaded with whichever context came first.
     */
    public static Interpolator sFastOutLinearInInterpolator;

    /**
     * Returns and removes the first remaining element, or null when the iterator is exhausted; a
     * null result cannot tell an empty iterator from a null first element, and the iterator must
     * support remove.
     */
    public static <T> T takeFirst(Iterator<T> elements) {
        if (elements.hasNext()) {
            T first = elements.next();
            // Removes the element just returned, so the source collection shrinks by one on each
            // successful call.
            elements.remove();
            return first;
        }
        return null;
    }

    /**
     * A null view is ignored; visibility is set only when it differs, so an already gone view is
     * left untouched.
     */
    public static void hideView(View view) {
        if (view != null) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * With whiteIcons false the status bar is made to show dark icons; with true, light icons. A
     * null activity returns before touching any window.
     */
    public static void setImmersiveStatusBar(Activity activity, boolean whiteIcons) {
        if (activity == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        boolean darkIcons = !whiteIcons;
        // The colour is chosen by icon mode but is used only in the below-API-23 branch; on newer
        // releases the bar is always made fully transparent.
        int fallbackColor = darkIcons ? 855638016 : 0;
        Window window = activity.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        window.clearFlags(67108864);
        // This call replaces the whole system UI visibility value, so the light-icon bit added
        // further down has to be ORed on afterwards, or it would be lost.
        window.getDecorView().setSystemUiVisibility(1280);
        window.addFlags(Integer.MIN_VALUE);
        // From API 23 the bar colour is set to 0 (transparent) and icon colour is controlled
        // through the visibility flag, not through a tinted bar colour.
        if (sdkInt >= 23) {
            window.setStatusBarColor(0);
            if (darkIcons) {
                if (sdkInt >= 23) {
                    View decorView = activity.getWindow().getDecorView();
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: dark status bar icons
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
                }
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
            }
        } else {
            // Below API 23 there is no icon-colour flag, so a bar colour is applied instead, and
            // it is 0 when white icons were asked for.
            window.setStatusBarColor(fallbackColor);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Scrambles a hash by multiplying, rotating left by 15 bits and multiplying again. Each cast
     * back to int keeps only the low 32 bits, so the result matches plain 32-bit wrapping
     * arithmetic; an input of 0 stays 0.
     */
    public static int smearHash(int h) {
        long l = h;
        // The product is taken in long, but only its low 32 bits survive the cast on the next
        // line, which is the same as an int multiplication.
        l *= 0xcc9e2d51;
        l = Integer.rotateLeft((int) l, 15);
        l *= 0x1b873593;
        return (int) l;
    }

    /**
     * A null block does nothing. The block runs inline only when the caller is already on the main
     * thread and forceMainThread is false; otherwise it is queued on the shared main handler and
     * runs after the current message finishes.
     */
    public static void runOnMainThread(Runnable block, boolean forceMainThread) {
        if (block == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        ensureMainHandler();

        // Comparing loopers is what detects the main thread; passing true for force always defers,
        // even from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper() && !forceMainThread) {
            block.run();
        } else {
            sMainHandler.post(block);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Both arguments are null-checked up front so a bad call fails here rather than during a later
     * traversal of the jj0 wrapper.
     */
    public static <F, T> Spliterator<T> mapSpliterator(Spliterator<F> fromSpliterator,
                                                       Function<? super F, ? extends T> function) {
        Objects.requireNonNull(fromSpliterator);
        Objects.requireNonNull(function);
        return new jj0(fromSpliterator, function);
    }

    /**
     * Copies length elements starting at offset into target, following the Collection.toArray
     * convention: a target that is too small is replaced by a new array of the same component
     * type, and a larger one gets a null right after the copied range.
     */
    public static <T> T[] copyRangeToArray(Object[] source, int offset, int length, T[] target) {
        // Rejects ranges outside the source, for example offset 2 with length 5 on a 4-element
        // source, since the end 7 is past size 4.
        checkPositionIndexes(offset, offset + length, source.length);
        if (target.length < length) {
            target = newArray(target, length);
        } else if (target.length > length) {
            // The null after the last copied element marks the end for callers that passed an
            // oversized array; slots after it are left as they were.
            target[length] = null;
        }
        System.arraycopy(source, offset, target, 0, length);
        return target;
    }

    /**
     * Returns the reference so it can be checked and assigned in one expression; the message is
     * formatted only on failure, with the single argument replacing the first %s in the template.
     */
    @CanIgnoreReturnValue
    public static <T> T requireNonNullWithMessage(T reference, String template, Object templateArg) {
        if (reference == null) {
            throw new NullPointerException(lenientFormat(template, templateArg));
        }
        return reference;
    }

    /**
     * Accepts 0 <= index < size and returns the index. Example: index 5, size 3 gives
     * IndexOutOfBoundsException "index (5) must be less than size (3)"; index -1 gives "index (-1)
     * must not be negative", whatever the size.
     */
    public static int checkElementIndexWithDesc(int index, int size, @NullableDecl String desc) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            // A negative size is a caller error, not an index error, so it is reported as
            // IllegalArgumentException; it is only checked once the index has been found
            // non-negative.
            if (size < 0) {
                String sizeMessage = StringBuilderHelper.sizedConcat(26, "negative size: ", size);
                throw new IllegalArgumentException(sizeMessage);
            }
            message = formatLenient("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = formatLenient("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds an AppInfoBean from the row the cursor is currently on, so the caller must have moved
     * the cursor to a valid row first. Columns are looked up by name, so column order in the query
     * does not matter.
     */
    public static AppInfoBean cursorToAppInfo(Cursor cursor) {
        PackageInfo packageInfo;
        AppInfoBean appInfoBean = new AppInfoBean();
        int columnIndex = cursor.getColumnIndex("id");
        appInfoBean.setId(cursor.getLong(columnIndex));
        int columnIndex2 = cursor.getColumnIndex("app_name");
        appInfoBean.setAppName(cursor.getString(columnIndex2));
        int columnIndex3 = cursor.getColumnIndex("in_white_list");
        // Flag columns are stored as integers, and only the value 1 is read as true; any other
        // number counts as false.
        appInfoBean.setInWhiteList(cursor.getInt(columnIndex3) == 1);
        int columnIndex4 = cursor.getColumnIndex("in_white_list_updatetime");
        appInfoBean.setInWhiteListUpdateTime(cursor.getLong(columnIndex4));
        int columnIndex5 = cursor.getColumnIndex("is_system_app");
        appInfoBean.setSystemApp(cursor.getInt(columnIndex5) == 1);
        int columnIndex6 = cursor.getColumnIndex("need_listen_notification");
        appInfoBean.setNeedListenNotification(cursor.getInt(columnIndex6) == 1);
        // A fresh PackageInfo carries only the stored package fields; nothing is fetched from the
        // package manager here, so fields not held in the row stay at their defaults.
        packageInfo = new PackageInfo();
        int columnIndex7 = cursor.getColumnIndex("pkg_name");
        packageInfo.packageName = cursor.getString(columnIndex7);
        int columnIndex8 = cursor.getColumnIndex("version_code");
        packageInfo.versionCode = cursor.getInt(columnIndex8);
        int columnIndex9 = cursor.getColumnIndex("version_name");
        packageInfo.versionName = cursor.getString(columnIndex9);
        int columnIndex10 = cursor.getColumnIndex("first_install_time");
        packageInfo.firstInstallTime = cursor.getLong(columnIndex10);
        int columnIndex11 = cursor.getColumnIndex("last_update_time");
        packageInfo.lastUpdateTime = cursor.getLong(columnIndex11);
        appInfoBean.setPackageInfo(packageInfo);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return appInfoBean;
    }

    /**
     * Checks that length is non-negative, that offset..offset+length fits inside the array and
     * that the starting index lies in 0..length (length itself is allowed), and only then builds
     * the pk0 view.
     */
    @SuppressWarnings("unchecked")
    public static <T> en0<T> newArrayRangeList(T[] array, int offset, int length, int index) {
        checkArgument(length >= 0);
        checkPositionIndexes(offset, offset + length, array.length);
        checkPositionIndex(index, length);
        // Every empty range gets the one shared pk0.ooO000o instance instead of a new object.
        if (length == 0) {
            return (en0<T>) pk0.ooO000o;
        }
        return new pk0<>(array, offset, length, index);
    }

    /**
     * Walks and consumes the iterator, counting in a long so that very long sequences clamp to
     * Integer.MAX_VALUE instead of wrapping to a negative number.
     */
    public static int countElements(Iterator<?> iterator) {
        long count = 0L;
        while (iterator.hasNext()) {
            iterator.next();
            count += 1L;
        }
        return saturatedCast(count);
    }

    /**
     * Returns the value unchanged when it is 0 or more; otherwise the message names the parameter,
     * for example "timeout cannot be negative but was: -5".
     */
    @CanIgnoreReturnValue
    public static long checkNonNegativeLong(long value, String name) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Returns true as soon as one permission in the list counts as permanently denied; an empty
     * list gives false.
     */
    public static boolean anyPermanentlyDenied(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (isPermissionPermanentlyDenied(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty list gives false; otherwise true when at least one entry is among the five
     * permissions that isSpecialPermission accepts.
     */
    public static boolean hasSpecialPermission(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up a declared (including private) field by name on exactly this class, not its
     * superclasses; a missing field is treated as a programming error and thrown as
     * AssertionError.
     */
    public static <T> nm0<T> fieldAccessorFor(Class<T> clazz, String fieldName) {
        try {
            Field declaredField = clazz.getDeclaredField(fieldName);
            return new nm0<>(declaredField, null);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Decides by the text after the last dot, lower-cased with the default locale. "photo.JPG"
     * gives "jpg" and returns true; a name with no dot, or null, gives an empty suffix and returns
     * false.
     */
    public static boolean isImageFile(String itemUrl) {
        int dotIndex;
        String postfix;
        // The last dot is used, so "archive.tar.png" is judged by "png"; a dot in a directory name
        // with none in the file name yields a suffix that contains a slash and matches nothing.
        if (itemUrl != null && (dotIndex = itemUrl.lastIndexOf(".")) != -1) {
            postfix = itemUrl.substring(dotIndex + 1).toLowerCase();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            postfix = "";
        }
        // Matching is exact against this fixed list of extensions, so any suffix not listed (for
        // example "webp") returns false.
        if (postfix != null && (postfix.equals("jpg") || postfix.equals("gif")
                || postfix.equals("png") || postfix.equals("jpeg") || postfix.equals("bmp") ||
                postfix.equals("wbmp") || postfix.equals("ico") || postfix.equals("jpe"))
        ) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    /**
     * Hands the runnable to the executor held by ExecutorHolder's InstanceHolder; this method
     * returns at once and does not wait for the work to run.
     */
    public static void executeOnBackground(Runnable runnable) {
        ExecutorHolder holder = ExecutorHolder.InstanceHolder.INSTANCE;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        holder.executor.execute(runnable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Copies name, system flag, memory and package info from one process record into a
     * BoostAppInfo and attaches that record as the only entry of its process list.
     */
    public static BoostAppInfo toBoostAppInfo(AppProcessInfo appProcessInfo) {
        BoostAppInfo appInfo = new BoostAppInfo();
        String appName = appProcessInfo.appName;
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        appInfo.setAppName(appName);
        boolean systemApp = appProcessInfo.systemApp;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        appInfo.systemApp = systemApp;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        long memory = appProcessInfo.memory;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        appInfo.setMemory(memory);
        PackageInfo pkgInfo = appProcessInfo.packageInfo;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        appInfo.setPackageInfo(pkgInfo);
        // A new single-element list is used so that further processes can be added to this app's
        // list later without touching the source record.
        ArrayList<AppProcessInfo> childrenProcess = new ArrayList<>();
        childrenProcess.add(appProcessInfo);
        appInfo.setProcessInfos(childrenProcess);
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        return appInfo;
    }

    /**
     * Picks the settings screen to open for a set of permission requests. A specific screen is
     * used only for the storage trio on Android 11+ or for a single special permission; every
     * other case, including a null or empty list, falls back to the app details screen.
     */
    public static Intent getPermissionSettingIntent(Context context, List<String> permissions) {
        if (permissions != null && !permissions.isEmpty() && hasSpecialPermission(permissions)) {
            // The three storage permissions requested together on Android 11+ are served by the
            // all-files-access screen, since the manage permission covers the other two there.
            if (isAndroid11OrLater() && permissions.size() == 3
                    && permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                    && permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                    && permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                return buildAllFilesAccessIntent(context);
            }
            // With one permission, each special kind maps to its own settings intent. For example
            // ["android.permission.SYSTEM_ALERT_WINDOW"] opens the overlay screen, while a list
            // that mixes CAMERA with a special permission falls through to app details.
            if (permissions.size() == 1) {
                String permission = permissions.get(0);
                if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                    return buildAllFilesAccessIntent(context);
                }
                if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
                    return buildUnknownSourcesIntent(context);
                }
                if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                    return buildOverlayPermissionIntent(context);
                }
                if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                    return buildNotificationSettingsIntent(context);
                }
                if ("android.permission.WRITE_SETTINGS".equals(permission)) {
                    return buildWriteSettingsIntent(context);
                }
            }
            return buildAppDetailsIntent(context);
        }
        return buildAppDetailsIntent(context);
    }

    /**
     * Null hashes as 0, which smearHash leaves as 0; other objects have their hashCode scrambled.
     */
    public static int hashOf(Object o) {
        return smearHash(o == null ? 0 : o.hashCode());
    }

    /**
     * Reads the outcome of a task that has finished: when task.ooO000o() is true its value from
     * oo0OO000() is returned; when o0oooOO0() is true a CancellationException is thrown; otherwise
     * the exception from oOo00O() is wrapped in ExecutionException.
     */
    public static <TResult> TResult getCompletedResult(@NonNull wb0<TResult> task)
            throws ExecutionException {
        if (task.ooO000o()) {
            return task.oo0OO000();
        }
        if (task.o0oooOO0()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.oOo00O());
    }

    /**
     * Returns a value in [low, high), with high excluded: low 3, high 5 yields 3 or 4. When high
     * is not greater than low the fixed value 2 is returned instead of an exception.
     */
    public static int randomInRange(int low, int high) {
        if (high > low) {
            int value = new Random().nextInt(high - low) + low;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return value;
        }
        for (int i = 0; i < 10; i++) {}
        return 2;
    }

    /**
     * True only when the current live wallpaper is ResetWallpaperService from this app's own
     * package; both names are compared case-insensitively. A static wallpaper has no WallpaperInfo
     * and gives false.
     */
    public static boolean isResetWallpaperSet(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        if (wallpaperManager != null) {
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null && context != null
                    && ResetWallpaperService.class.getName().equalsIgnoreCase(wallpaperInfo.getServiceName())
                    && context.getPackageName().equalsIgnoreCase(wallpaperInfo.getPackageName())) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Chooses a unit and precision by size band: under 1 KiB as whole bytes, under 1 MiB as whole
     * KB, under 10 MiB as MB with two decimals, under 100 MiB with one decimal, under 1 GiB as
     * whole MB, and beyond that as GB with one decimal.
     */
    public static FormattedSize formatFileSize(long bytes) {
        String unit;
        String value;
        if (bytes < 1024) {
            value = StringBuilderHelper.concatLong("", bytes);
            unit = "Bytes";
        } else if (bytes < 1024 * 1024) {
            // Integer division truncates, so 1,536 bytes shows as "1" KB, not "1.5".
            value = StringBuilderHelper.builderOf("").append(bytes / 1024).toString();
            unit = "KB";
        } else if (bytes < 1024 * 1024 * 10) {
            // Example: 5,242,880 bytes becomes "5.00" MB. String.format uses the default locale,
            // so in some locales the separator is a comma.
            value = String.format("%.2f", Double.valueOf(((double) bytes) / (1024 * 1024)));
            unit = "MB";
        } else if (bytes < 1024 * 1024 * 100) {
            value = String.format("%.1f", Double.valueOf(((double) bytes) / (1024 * 1024)));
            unit = "MB";
        } else if (bytes < 1024 * 1024 * 1024) {
            // Example: 524,288,000 bytes becomes "500" MB, again truncated rather than rounded.
            value = StringBuilderHelper.builderOf("").append((bytes / 1024) / 1024)
                    .toString();
            unit = "MB";
        } else {
            // Example: 2,147,483,648 bytes becomes "2.0" GB.
            value = String.format("%.1f", Double.valueOf(((double) bytes) / (1024 * 1024 * 1024)));
            unit = "GB";
        }
        FormattedSize formattedSize = new FormattedSize(value, unit);
        for (int i = 0; i < 10; i++) {}
        return formattedSize;
    }

    /**
     * Writes straight through PreferenceStore under the given key; read it back with getIntPref.
     */
    public static void saveIntPref(String key, int value) {
        PreferenceStore.putInt(key, value);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Walks the whole iterator and removes every element found in elementsToRemove, so the
     * iterator must support remove. Each check is a contains call, which costs more for large
     * lists than for hashed sets. Returns true if anything was removed.
     */
    @CanIgnoreReturnValue
    public static boolean removeAllFrom(Iterator<?> iterator, Collection<?> elementsToRemove) {
        Objects.requireNonNull(elementsToRemove);
        boolean modified = false;
        while (iterator.hasNext()) {
            if (elementsToRemove.contains(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Writes a string as a sized field: header and size placeholder via beginField, the string
     * data, then finishField patches in the real byte count.
     */
    public static void writeStringField(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull String value,
                                        boolean writeNull) {
        // A null string writes only a header whose upper 16 bits are 0, which createString reads
        // as size 0 and turns back into null; with writeNull false the field is left out entirely.
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    /**
     * Writes straight through PreferenceStore; read it back with getLongPref.
     */
    public static void saveLongPref(String key, long value) {
        PreferenceStore.putLong(key, value);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Throws a message-less IllegalArgumentException when the condition is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds a process record from a pid and package name: memory comes from ActivityManager and
     * name, system flag and package info from PackageManager. A null package name returns null,
     * and a failed package lookup still returns the record with only pid and memory set.
     */
    public static AppProcessInfo buildAppProcessInfo(Context context, int pid, String packageName) {
        if (packageName == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        AppProcessInfo processInfo = new AppProcessInfo();
        processInfo.pid = pid;
        for (int i = 0; i < 10; i++) {}
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        int[] pids = new int[1];
        int processId = processInfo.pid;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        pids[0] = processId;
        // Queries memory for the single pid in the array; the result can hold one entry, and only
        // entry 0 is read.
        Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(pids);
        if (processMemoryInfo != null && processMemoryInfo.length > 0) {
            // Total private dirty memory is reported in kilobytes, so it is multiplied by 1024 to
            // store bytes; 2,048 KB becomes 2,097,152.
            processInfo.setMemory(processMemoryInfo[0].getTotalPrivateDirty() * 1024L);
        }
        PackageInfo packageInfo = null;
        // Any failure here, for example a package that was uninstalled after the process was
        // listed, is printed and swallowed; fields not yet assigned keep their defaults.
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                String label = packageManager.getApplicationLabel(applicationInfo).toString();
                processInfo.appName = label != null ? label : null;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                int flags = applicationInfo.flags;
                // Either of the two flag bits marks the app as a system app, so a system app that
                // has since been updated still counts as system.
                processInfo.setSystemApp((flags & 1) != 0 || (flags & 0x80) != 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned after the try block so that a failed lookup explicitly leaves packageInfo null.
        processInfo.packageInfo = packageInfo;
        for (int i = 0; i < 10; i++) {}
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return processInfo;
    }

    /**
     * True only when elements carries an ordering and that ordering equals the given comparator. A
     * SortedSet with no comparator is treated as naturally ordered, a qm0 gives its own
     * comparator, and any other iterable gives false.
     */
    public static boolean hasSameComparator(Comparator<?> comparator, Iterable<?> elements) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(elements);
        Comparator elementsComparator;
        if (elements instanceof SortedSet) {
            elementsComparator = ((SortedSet) elements).comparator();
            // A null comparator means natural order, so it is replaced by Ordering.natural() so
            // that an equal comparator can still match.
            if (elementsComparator == null) {
                elementsComparator = Ordering.natural();
            }
        } else {
            if (!(elements instanceof qm0)) {
                return false;
            }
            elementsComparator = ((qm0) elements).comparator();
        }
        return comparator.equals(elementsComparator);
    }

    /**
     * Writes the entry count followed by key and value objects in iteration order; readMap reads
     * back the same layout, count first and then the pairs.
     */
    public static <K, V> void writeMap(Map<K, V> map, ObjectOutputStream stream) throws IOException {
        stream.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    /**
     * The field must be exactly 8 bytes; ensureSize throws on any other size before the long is
     * read.
     */
    public static long readLong(@RecentlyNonNull Parcel parcel, int header) {
        ensureSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * True from API 30 (Android 11) upward.
     */
    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * The five permissions listed here are granted through settings screens rather than the
     * runtime dialog, so hasPermission, isPermissionPermanentlyDenied and
     * getPermissionSettingIntent give them separate handling.
     */
    public static boolean isSpecialPermission(String permission) {
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) ||
                "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) ||
                "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) ||
                "android.permission.NOTIFICATION_SERVICE".equals(permission) ||
                "android.permission.WRITE_SETTINGS".equals(permission);
    }

    /**
     * Checks only the first length slots and throws on the first null, naming its index; later
     * slots are not inspected.
     */
    @CanIgnoreReturnValue
    public static Object[] checkNoNullElements(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(StringBuilderHelper.concatInt("at index ", i));
            }
        }
        return array;
    }

    // Writes the field size into the placeholder left by beginField
    public static void finishField(Parcel parcel, int start) {
        // start is the position just after the 4-byte size placeholder, so start - 4 is the slot
        // to patch; the size is the bytes written since then. Example: data from 108 to 120 stores
        // 12 at 104, then the position goes back to 120 so writing can continue.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Scans /proc for numeric directory names, which are process ids, and keeps those that
     * AndroidAppProcess accepts as Android app processes. The order follows the file listing,
     * which is not sorted.
     */
    public static List<AndroidAppProcess> listAppProcesses() {
        ArrayList<AndroidAppProcess> result = new ArrayList<>();
        for (File file : new File("/proc").listFiles()) {
            if (file.isDirectory()) {
                int pid;
                try {
                    // Non-numeric entries such as "self" or "stat" fail to parse and are skipped.
                    pid = Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    // This is not a process directory.
                    continue;
                }
                try {
                    // Processes that are not apps, or whose files cannot be read (for example
                    // because the process ended while the scan ran), are dropped without an error.
                    result.add(new AndroidAppProcess(pid));
                } catch (AndroidAppProcess.NotAndroidAppProcessException e) {
                    // This is not an Android application
                } catch (IOException e) {
                    // Something prevented us from reading some proc/%d files.
                }
            }
        }
        return result;
    }

    /**
     * Wraps the collection in the most specific synchronized view that fits, all locking on the
     * given mutex.
     */
    public static Collection synchronizedCollection(Collection collection, Object mutex) {
        Synchronized$SynchronizedCollection result;
        // SortedSet is tested before Set because every SortedSet is also a Set and would otherwise
        // lose its sorted view.
        if (collection instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) collection;
            result = new Synchronized$SynchronizedSortedSet<>(sortedSet, mutex);
        } else if (collection instanceof Set) {
            Set set = (Set) collection;
            result = new Synchronized$SynchronizedSet<>(set, mutex);
        } else if (collection instanceof List) {
            List list = (List) collection;
            // Lists that support fast random access keep that marker through a separate wrapper,
            // so code that checks for RandomAccess still sees it.
            result = list instanceof RandomAccess ? new Synchronized$SynchronizedRandomAccessList<>(list, mutex)
                    : new Synchronized$SynchronizedList<>(list, mutex);
        } else {
            result = new Synchronized$SynchronizedCollection<>(collection, mutex, null);
        }
        return result;
    }

    /**
     * Picks a power-of-two table size for open addressing: the largest power of two not above the
     * entry count, doubled when that would load it past loadFactor. With loadFactor 0.75: 6
     * entries give 4, and 6 > 3, so 8; 1 entry is raised to 2, and 2 > 1, so 4.
     */
    public static int closedTableSize(int expectedEntries, double loadFactor) {
        int tableSize = Math.max(expectedEntries, 2);
        int highestOneBit = Integer.highestOneBit(tableSize);
        // The product is truncated to int before comparing, so with 3 entries 0.75 × 2 = 1.5
        // becomes 1, and the table doubles to 4.
        if (tableSize > (int) (loadFactor * highestOneBit)) {
            int doubled = highestOneBit << 1;
            // Doubling 2^30 overflows to a negative value, so the size is capped at 2^30 instead.
            return doubled <= 0 ? 1073741824 : doubled;
        }
        return highestOneBit;
    }

    /**
     * Same contract as Collection.toArray(T[]): grow to the collection's size when needed, fill
     * from the iterator, and put a null right after the last element when the array is longer.
     */
    public static <T> T[] toArrayFromCollection(Collection<?> collection, T[] array) {
        int size = collection.size();
        if (array.length < size) {
            array = newArray(array, size);
        }
        fillArray(collection, array);
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    /**
     * Passes the intent to the app hooks object from ServiceLocator; what happens to it is decided
     * there.
     */
    public static void dispatchIntent(Intent intent) {
        ServiceLocator.getInstance().getAppHooks().handleIntent(intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same check as checkNoNullElements, only building the message through
     * StringBuilderHelper.sizedConcat.
     */
    public static Object[] checkNoNullElementsSized(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(StringBuilderHelper.sizedConcat(20, "at index ", i));
            }
        }
        return array;
    }

    /**
     * Blocks the calling thread until the task completes, then returns its value or throws as
     * getCompletedResult does. Calling it on the main thread is rejected at once, since blocking
     * there would freeze the UI.
     */
    @RecentlyNonNull
    public static <TResult> TResult awaitTask(@RecentlyNonNull wb0<TResult> task) throws ExecutionException,
            InterruptedException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        requireNotNull(task, "Task must not be null");
        // When task.o0oOOoo() already reports completion, the result is read without registering
        // any listener.
        if (task.o0oOOoo()) {
            return getCompletedResult(task);
        }
        // The same zb0 listener is registered through three task methods on executor yb0.oO0OO0oo;
        // the thread then waits on listener.oO0OO00O, and getCompletedResult reads the outcome
        // once the wait ends.
        zb0 listener = new zb0(null);
        Executor executor = yb0.oO0OO0oo;
        task.o0OO00o0(executor, listener);
        task.oo0OOOO(executor, listener);
        task.oO0OO00O(executor, listener);
        listener.oO0OO00O.await();
        return getCompletedResult(task);
    }

    /**
     * Loads the typeface from the bundled asset on every call; nothing is cached between calls.
     */
    public static void setDinFont(TextView textView) {
        Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "DINAlternate-Bold.ttf");
        textView.setTypeface(typeface);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Reports whether a permission is currently granted. Before API 23 everything counts as
     * granted; the five special permissions are checked through their dedicated platform APIs;
     * some newer permissions are mapped to older ones on releases that lack them; everything else
     * goes through checkSelfPermission.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (!isAndroidMOrLater()) {
            return true;
        }
        // All-files access is read from Environment on Android 11+; earlier releases delegate to
        // sp0.oO0OO0oo with rp0.oO0OO00O.oO0OO00O.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            if (isAndroid11OrLater()) {
                return Environment.isExternalStorageManager();
            } else {
                return sp0.oO0OO0oo(context, rp0.oO0OO00O.oO0OO00O);
            }
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            if (isAndroidOOrLater()) {
                return context.getPackageManager().canRequestPackageInstalls();
            } else {
                return true;
            }
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            if (isAndroidMOrLater()) {
                return Settings.canDrawOverlays(context);
            } else {
                return true;
            }
        }
        // Notification access is not a manifest permission, so it is answered by
        // areNotificationsEnabled.
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return areNotificationsEnabled(context);
        }
        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            if (isAndroidMOrLater()) {
                return Settings.System.canWrite(context);
            } else {
                return true;
            }
        }
        // Before API 29 these permissions do not exist: the two location ones count as granted,
        // and activity recognition takes its result from BODY_SENSORS.
        if (!isAndroidQOrLater()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission) ||
                    "android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return context.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Before API 28 the handover permission does not exist and is treated as granted.
        if (!isAndroidPOrLater() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return true;
        }
        // Before API 26, answering calls counts as granted and reading phone numbers follows
        // READ_PHONE_STATE.
        if (!isAndroidOOrLater()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Any permission not handled above is answered by the normal runtime check.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns def when the key has never been stored.
     */
    public static boolean getBooleanPref(String key, boolean def) {
        boolean value = PreferenceStore.getBoolean(key, def);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Produces the elements generator(0) through generator(size - 1) in order. A non-null
     * comparator is allowed only when SORTED is among the declared characteristics, so the two
     * cannot contradict each other.
     */
    public static <T> Spliterator<T> newSortedRangeSpliterator(
            int size, int characteristics, IntFunction<T> generator, Comparator<? super T> comparator) {

        if (comparator != null) {
            checkArgument((characteristics & Spliterator.SORTED) != 0);
        }

        // An int range spliterator drives splitting and sizing; mj0 maps each index through the
        // generator.
        Spliterator.OfInt rangeSpliterator = IntStream.range(0, size).spliterator();
        return new mj0(rangeSpliterator, generator, characteristics, comparator);
    }

    /**
     * True for the same reference, including both null; otherwise a null first argument gives
     * false, and a non-null one uses its own equals.
     */
    @KeepForSdk
    public static boolean equalsNullSafe(@Nullable Object first, @Nullable Object second) {
        if (first == second) {
            return true;
        }

        if (first == null) {
            return false;
        }

        return first.equals(second);
    }

    /**
     * Writes straight through PreferenceStore; read it back with getBooleanPref.
     */
    public static void saveBooleanPref(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Cancels pending posts of this exact runnable from the shared main handler, which covers both
     * runOnMainThread and runOnMainThreadDelayed; work already running is not stopped. Null is
     * ignored.
     */
    public static void removeMainCallbacks(Runnable runnable) {
        if (runnable == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        ensureMainHandler();
        sMainHandler.removeCallbacks(runnable);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Requires the future to be finished already, otherwise it throws IllegalStateException naming
     * the future; the value is then read without reacting to thread interrupts.
     */
    @CanIgnoreReturnValue
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        checkStateFormat(future.isDone(), "Future was expected to be done: %s", future);
        return getUninterruptibly(future);
    }

    /**
     * Creates a new Gson for every call; the JSON text must match the given class, and mapping
     * errors come from Gson.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        Object result = new Gson().fromJson(json, clazz);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return (T) result;
    }

    /**
     * Creates an empty array with the same runtime component type as reference, so a String[]
     * template produces a String[] and not an Object[].
     */
    public static <T> T[] newArray(T[] reference, int length) {
        return (T[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }

    /**
     * True when at least one activity can handle the intent as a default-category match; the
     * settings intent builders use this to choose between a specific screen and the app details
     * fallback.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Returns the free bytes on the data partition as block size times available blocks.
     */
    public static long getAvailableSizePhone() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Multiplied in long, so large partitions do not overflow an int.
        long size = blockSize * availableBlocks;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return size;
    }

    /**
     * Returns whether the app may post notifications. API 24+ asks NotificationManager; API 23
     * calls checkOpNoThrow through reflection; below 23, or when the reflection fails, the answer
     * stays true.
     */
    public static boolean areNotificationsEnabled(Context context) {
        boolean runtimeCheck = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager mAppOps =
                    (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            Class appOpsClass;
            try {
                appOpsClass = mAppOps.getClass();
                // checkOpNoThrow and the OP_POST_NOTIFICATION constant are looked up by name on
                // the AppOpsManager class, so any failure is caught below and leaves the default
                // true.
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (int) opPostNotificationValue.get(Integer.class);
                ApplicationInfo appInfo = context.getApplicationInfo();
                int uid = appInfo.uid;
                String pkg = context.getPackageName();

                // The op counts as allowed only when the mode equals MODE_ALLOWED for this app's
                // uid and package.
                runtimeCheck = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return runtimeCheck;
    }

    /**
     * Returns a qc0 task that has already been completed with the given value, so
     * getCompletedResult or awaitTask returns that value at once.
     */
    @NonNull
    public static <TResult> wb0<TResult> forResult(@RecentlyNonNull TResult result) {
        qc0<TResult> task = new qc0<>();
        task.ooO0000o(result);
        return task;
    }

    /**
     * Opens this app's details page in system settings, addressed by the package: URI from
     * getPackageUri; every other settings intent builder falls back to this one.
     */
    public static Intent buildAppDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(getPackageUri(context));
        return intent;
    }

    /**
     * Bit 0 of defaultsMask selects the shared flow background drawable instead of backgroundRes;
     * whether it is applied at all is decided by setBackgroundWithMargins.
     */
    public static void setFlowBackground(View view, int backgroundRes, float widthDp, float heightDp, int defaultsMask) {

        setBackgroundWithMargins(view, (defaultsMask & 1) != 0 ? R$drawable.shape_home_flow_bg :
                backgroundRes);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Same result as equalsNullSafe: identity or both null gives true, and a null first argument
     * gives false.
     */
    public static boolean safeEquals(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Writes the number of distinct elements and then each element with its count;
     * readCountedElements reads back this layout once the caller has read the distinct count.
     */
    public static <E> void writeCountedElements(bm0<E> elements, ObjectOutputStream stream) throws IOException {
        stream.writeInt(elements.entrySet().size());
        for (bm0.oO0OO00O<E> entry : elements.entrySet()) {
            stream.writeObject(entry.getElement());
            stream.writeInt(entry.getCount());
        }
    }

    /**
     * Targets the unknown-sources screen for this package from API 26; on older releases, or when
     * no activity can handle that intent, the app details screen is returned instead.
     */
    public static Intent buildUnknownSourcesIntent(Context context) {
        Intent unknownIntent = null;
        if (isAndroidOOrLater()) {
            unknownIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            unknownIntent.setData(getPackageUri(context));
        }
        if (unknownIntent != null) {
            if (!canResolveIntent(context, unknownIntent)) {
                unknownIntent = null;
            }
        }
        if (unknownIntent == null) {
            unknownIntent = buildAppDetailsIntent(context);
        }
        return unknownIntent;
    }

    /**
     * Replaces each %s in template with the next argument in turn. Example: ("%s (%s) must be
     * less", "index", 5) gives "index (5) must be less". A null template is treated as the text
     * "null".
     */
    public static String lenientFormat(String template, Object... args) {
        String templateText = String.valueOf(template);
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            try {
                // String.valueOf turns null into "null"; a toString that throws is caught so that
                // building an error message cannot itself fail.
                arg = String.valueOf(arg);
            } catch (Exception e) {
                // The fallback text uses the class name and identity hash instead of toString, so
                // it works even for objects whose toString is broken.
                String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            // Writes the converted value back into the varargs array, so an array passed in
            // directly by the caller is changed in place.
            args[i] = arg;
        }
        int length = templateText.length();
        // Allows 16 characters per argument as a capacity guess; the builder still grows if the
        // guess is short.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            // When there are more %s markers than arguments, the loop stops at the last argument
            // and the remaining markers are copied as literal text.
            int placeholderStart = templateText.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(templateText, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        // Copies whatever template text follows the last substituted marker.
        builder.append(templateText, templateStart, templateText.length());
        // Arguments without a placeholder are appended in square brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Before API 23 everything counts as granted; otherwise returns false at the first permission
     * hasPermission rejects, and an empty list gives true.
     */
    public static boolean hasAllPermissions(Context context, List<String> permissions) {
        if (!isAndroidMOrLater()) {
            return true;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Zero is rejected along with negatives; the message names the parameter and its value.
     */
    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be positive but was: " + value);
        }
    }

    /**
     * The array is sized from collection.size(), so the collection must not change while fillArray
     * is copying it.
     */
    public static Object[] toObjectArray(Collection<?> collection) {
        Object[] array = new Object[collection.size()];
        fillArray(collection, array);
        return array;
    }

    /**
     * Returns the bytes the system reports as available, taken from a fresh MemoryInfo on each
     * call.
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return availMem;
    }

    /**
     * An iterator that is already an sk0 is returned as it is, so repeated calls do not stack
     * wrappers.
     */
    public static <T> hm0<T> peekingIterator(Iterator<? extends T> iterator) {
        if (iterator instanceof sk0) {
            return (sk0) iterator;
        }
        return new sk0<>(iterator);
    }

    /**
     * Returns def when the key has never been stored.
     */
    public static int getIntPref(String key, int def) {
        int value = PreferenceStore.getInt(key, def);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * The message is formatted only when the check fails, so passing an argument costs nothing on
     * success.
     */
    public static void checkArgumentFormat(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(template, arg));
        }
    }

    /**
     * Does nothing unless the app hooks enable flow backgrounds. The view's layout params must be
     * MarginLayoutParams or null, since they are cast before use.
     */
    public static final void setBackgroundWithMargins(@NotNull View view, int drawableBackgroundRes) {
        if (!ServiceLocator.getInstance().getAppHooks().isFlowBackgroundEnabled()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        // The params are read before the background changes so that the same margins can be
        // applied again afterwards.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        view.setBackgroundResource(drawableBackgroundRes);
        if (params != null) {
            // Setting the same params again makes the view request a new layout with its margins
            // in place.
            view.setLayoutParams(params);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * True from API 26 (Android 8.0) upward.
     */
    public static boolean isAndroidOOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Always queues the block on the shared main handler after the given delay in milliseconds,
     * even when called from the main thread; a null block does nothing.
     */
    public static void runOnMainThreadDelayed(Runnable block, long delay) {
        if (block == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        ensureMainHandler();
        sMainHandler.postDelayed(block, delay);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The field must be exactly 4 bytes, otherwise ensureSize throws before the read.
     */
    public static int readInt(@RecentlyNonNull Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Throws ArithmeticException when a value could not be represented without rounding under the
     * UNNECESSARY rounding mode.
     */
    public static void checkRoundingNotNeeded(boolean condition) {

        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Reads a string field: a size of 0 means the writer stored null, and null is returned without
     * reading anything.
     */
    @RecentlyNonNull
    public static String createString(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to the end of the field by its recorded size, so the next field is read from the
        // right offset even if readString consumed a different number of bytes.
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    /**
     * Flat mapping cannot keep SUBSIZED or SORTED, since the inner spliterators decide the final
     * sizes and order, so both characteristics are rejected before kj0 is built.
     */
    public static <F, T> Spliterator<T> flatMapSpliterator(Spliterator<F> fromSpliterator,
                                                           Function<? super F, Spliterator<T>> function, int characteristics, long exactSizeIfKnown) {
        checkArgumentMessage(
                (characteristics & Spliterator.SUBSIZED) == 0,
                "flatMap does not support SUBSIZED characteristic");
        checkArgumentMessage(
                (characteristics & Spliterator.SORTED) == 0,
                "flatMap does not support SORTED characteristic");

        Objects.requireNonNull(fromSpliterator);
        return new kj0(
                null, fromSpliterator, characteristics, exactSizeIfKnown, function);
    }

    /**
     * Targets the modify-system-settings screen for this package from API 23; on older releases or
     * when nothing resolves it, the app details screen is used.
     */
    public static Intent buildWriteSettingsIntent(Context context) {
        Intent modifyIntent = null;
        if (isAndroidMOrLater()) {
            modifyIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            modifyIntent.setData(getPackageUri(context));
        }
        if (modifyIntent != null) {
            if (!canResolveIntent(context, modifyIntent)) {
                modifyIntent = null;
            }
        }
        if (modifyIntent == null) {
            modifyIntent = buildAppDetailsIntent(context);
        }
        return modifyIntent;
    }

    /**
     * Writes a Parcelable as a sized field via beginField and finishField; a null value writes a
     * size-0 header only when writeNull is true, and createParcelable reads that back as null.
     */
    public static void writeParcelable(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Parcelable parcelable,
                                       int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    /**
     * True when the permission is denied and the system will not show a rationale for it. Special
     * permissions never count, and permissions missing on the running release are answered through
     * the same mappings as in hasPermission.
     */
    public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        if (!isAndroidMOrLater()) {
            return false;
        }
        // Special permissions are granted on settings screens, not in the runtime dialog, so they
        // cannot be blocked this way.
        if (isSpecialPermission(permission)) {
            return false;
        }
        // Before API 29 the two location permissions are reported as not denied, and activity
        // recognition follows the BODY_SENSORS state.
        if (!isAndroidQOrLater()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission) ||
                    "android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return false;
            }
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return activity.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_DENIED &&
                        !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (!isAndroidPOrLater() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return false;
        }
        if (!isAndroidOOrLater()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            }
            if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return activity.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED &&
                        !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        // Both conditions must hold: the permission is currently denied and the system no longer
        // offers a rationale for it.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED &&
                !activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Applies a 1-pixel fill-and-stroke through setTextStroke, making glyphs slightly bolder.
     */
    public static void setThinStroke(TextView textView) {
        int stroke = 1;
        setTextStroke(textView, stroke);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Takes the pid and package name from the scanned process and builds the record with
     * buildAppProcessInfo; a null context returns null.
     */
    public static AppProcessInfo buildAppProcessInfoFromProcess(Context context, AndroidAppProcess androidAppProcess) {
        if (context != null) {
            AppProcessInfo processInfo = buildAppProcessInfo(context, androidAppProcess.pid,
                    androidAppProcess.getPackageName());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return processInfo;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    public static void onScaleFactorChanged(float scaleFactor) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Builds a URI of the form "package:" followed by this app's package name, which the settings
     * intents use to name the app.
     */
    public static Uri getPackageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    /**
     * The int is boxed and substituted into the template only when the check fails.
     */
    public static void checkStateInt(boolean expression, String template, int arg) {
        if (!expression) {
            throw new IllegalStateException(lenientFormat(template, Integer.valueOf(arg)));
        }
    }

    /**
     * Sets the dark-icon extra flag through a vendor LayoutParams class looked up by name. Returns
     * true when the reflective call succeeds; when the class, field or method is missing, the
     * exception is printed and false is returned.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        try {
            // Class.forName runs before any window change, so on devices without this class the
            // window is left exactly as it was.
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = activity.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(8192);
            Class windowClass = activity.getWindow().getClass();
            // The flag value is read from a static field of the vendor class, so no number is
            // hard-coded here.
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            // setExtraFlags takes the value and the mask: passing the flag sets the bit, passing 0
            // with the same mask clears it.
            windowClass.getMethod("setExtraFlags", int.class, int.class)
                    .invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    /**
     * Returns null for a null entry instead of throwing.
     */
    public static Object getElementOrNull(bm0.oO0OO00O entry) {
        return entry == null ? null : entry.getElement();
    }

    // Writes a field header with a size placeholder and returns the start of the field data
    public static int beginField(Parcel parcel, int id) {
        // The top 16 bits all set mark a header whose size follows as a separate int; readSize
        // recognises this pattern and reads that int. The 0 written next is the placeholder
        // finishField later overwrites, and the returned position is where the field data begins.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Linear interpolation rounded to the nearest int: start 0, end 255 at fraction 0.5 gives
     * Math.round(127.5) = 128.
     */
    public static int interpolate(int start, int end, float fraction) {
        int value = Math.round((end - start) * fraction + start);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Always the plain collection wrapper, whatever the runtime type; synchronizedCollection picks
     * a more specific view.
     */
    public static Collection newSynchronizedCollection(Collection collection, Object mutex) {
        return new Synchronized$SynchronizedCollection<>(collection, mutex, null);
    }

    /**
     * Consumes the iterator up to and including the first match, or to the end when nothing
     * matches.
     */
    public static boolean containsElement(Iterator<?> iterator, Object item) {
        // A null item is matched by identity, since calling equals on null is not possible;
        // non-null items use their own equals.
        if (item == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (item.equals(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both ints are boxed and substituted only when the check fails.
     */
    public static void checkArgumentInts(boolean expression, String template, int first, int second) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(template, Integer.valueOf(first), Integer.valueOf(second)));
        }
    }

    /**
     * Writes a sized field holding the element count and then, for each element, an int slot
     * followed by that element's data; null elements write only a 0 slot.
     */
    public static <T extends Parcelable> void writeTypedArray(@RecentlyNonNull Parcel parcel, int id,
                                                              @RecentlyNonNull T[] values, int flags, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        int length = values.length;
        // The element count comes first so a reader knows how many slots follow.
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable value = values[i];
            if (value == null) {
                parcel.writeInt(0);
            } else {
                // The slot's position is remembered so that it can be overwritten once the
                // element's length is known.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                // The temporary 1 is replaced by the element's byte length; for example an element
                // that writes 24 bytes leaves 24 in its slot. An element that writes nothing would
                // leave 0, the same value as a null element.
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        finishField(parcel, start);
    }

    /**
     * Returns def when the key has never been stored.
     */
    public static long getLongPref(String key, long def) {
        long value = PreferenceStore.getLong(key, def);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Reads the layout writeMap produces: an entry count, then key and value objects in pairs, put
     * into the caller's map. The casts are unchecked, so wrong types only show up when entries are
     * used later.
     */
    public static <K, V> void readMap(Map<K, V> map, ObjectInputStream stream) throws IOException,
            ClassNotFoundException {
        int size = stream.readInt();
        for (int i = 0; i < size; i++) {
            map.put((K) stream.readObject(), (V) stream.readObject());
        }
    }

    /**
     * Creates the main-looper handler once and keeps it; the null check runs under the class
     * monitor, so two threads calling at the same time cannot create two handlers.
     */
    public static synchronized void ensureMainHandler() {
        synchronized (AndroidUtils.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
    }

    /**
     * Removes every remaining element through the iterator itself, so it must support remove.
     */
    public static void clearIterator(Iterator<?> iterator) {

        Objects.requireNonNull(iterator);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    // Size is packed in the upper 16 bits of the header unless they are all set
    public static int readSize(@RecentlyNonNull Parcel parcel, int header) {
        // The upper 16 bits are read as an unsigned size unless all of them are set. For example a
        // header of 0x00080003 gives size 8; a header of 0xFFFF0003 means the next int in the
        // parcel is the size.
        if ((header & ~0xffff) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * True from API 28 (Android 9) upward.
     */
    public static boolean isAndroidPOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * A null view is ignored; visibility is set only when it is not already visible.
     */
    public static void showView(View view) {
        if (view != null) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Always queues the block on the shared handler thread, even when already on it, so it runs
     * after the current message.
     */
    public static void postToHandlerThread(Runnable block) {
        runOnHandlerThread(block, true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Throws a message-less IllegalStateException when the condition is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Registers three dynamic launcher shortcuts from API 25, unless ChannelState reports a
     * restriction or ReviewState is active. The label, entry, page, activity and icon arrays are
     * index-aligned, so entry i of each describes the same shortcut.
     */
    public static void createShortcuts(Context context) {
        if (!ChannelState.isRestricted(context) && !ReviewState.isActive()) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 25) {
                String[] shortcutLabels = {StringCodec.decode(""), StringCodec.decode(""),
                        StringCodec.decode("")};
                String[] entryExtras = {StringCodec.decode(""),
                        StringCodec.decode(""),
                        StringCodec.decode("")};
                String[] pageExtras = {StringCodec.decode(""), StringCodec.decode(""),
                        StringCodec.decode("")};
                // Target activities are used only when the app hooks offer no shortcut entry
                // class; otherwise all three shortcuts open that one class and differ only by
                // their extras.
                Class[] targets = {NewPowerSavingActivity.class, NewJunkCleanActivity.class, NewQuickenActivity.class};
                int[] icons = {com.lorvaria.cleaner.R$drawable.ic_shutcut_powsaver,
                        com.lorvaria.cleaner.R$drawable.ic_shutcut_clear, com.lorvaria.cleaner.R$drawable.ic_shutcut_boot};
                ArrayList<ShortcutInfoCompat> shortcuts = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    Intent intent;
                    if (ServiceLocator.getInstance().getAppHooks().hasShortcutEntry()) {
                        intent = new Intent(StringCodec.decode(""), null, context,
                                ServiceLocator.getInstance().getAppHooks().getShortcutEntryClass());
                    } else {
                        intent = new Intent(StringCodec.decode(""), null, context,
                                targets[i]);
                    }
                    intent.putExtra(StringCodec.decode(""), StringCodec.decode(""));
                    intent.putExtra(StringCodec.decode(""), pageExtras[i]);
                    intent.putExtra(StringCodec.decode(""), entryExtras[i]);
                    intent.addFlags(268468224);
                    // The label also serves as the shortcut id, so shortcuts with the same label
                    // replace each other instead of duplicating.
                    shortcuts.add(new ShortcutInfoCompat.Builder(context, shortcutLabels[i]).setShortLabel(shortcutLabels[i])
                            .setIcon(IconCompat.createWithResource(context, icons[i])).setIntent(intent).build());
                }
                // addDynamicShortcuts adds to the shortcuts already published rather than
                // replacing the whole set.
                ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts);
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Builds an AppInfoBean from an installed package: label and system flag come from its
     * ApplicationInfo when present. A null PackageInfo returns null.
     */
    public static AppInfoBean buildAppInfo(PackageManager packageManager, PackageInfo packageInfo) {
        if (packageInfo == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        AppInfoBean appInfoBean = new AppInfoBean();
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null) {
            String appName = packageManager.getApplicationLabel(applicationInfo).toString();
            appInfoBean.setAppName(appName != null ? appName : null);
            appInfoBean.setSystemApp(
                    (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                            || (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        }
        appInfoBean.setPackageInfo(packageInfo);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return appInfoBean;
    }

    /**
     * A size of 0 means the writer stored null, so null is returned without calling the creator;
     * otherwise the creator parses the data and the position then jumps to the field's recorded
     * end.
     */
    @RecentlyNonNull
    public static <T extends Parcelable> T createParcelable(@RecentlyNonNull Parcel parcel, int header,
                                                            @RecentlyNonNull Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return (T) parcelable;
    }

    /**
     * The returned predicate tests membership in the given collection.
     */
    public static <T> fd0<T> inCollectionPredicate(Collection<? extends T> collection) {
        return new Predicates$InPredicate<>(collection, null);
    }

    /**
     * Copies the iteration order into the array starting at index 0; the array must have at least
     * as many slots as there are elements, or an ArrayIndexOutOfBoundsException is thrown.
     */
    @CanIgnoreReturnValue
    public static Object[] fillArray(Iterable<?> elements, Object[] array) {
        Iterator<?> iterator = elements.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            array[i] = iterator.next();
            i++;
        }
        return array;
    }

    /**
     * The int is boxed and substituted only when the check fails.
     */
    public static void checkArgumentInt(boolean expression, String template, int arg) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(template, Integer.valueOf(arg)));
        }
    }

    /**
     * Removes every element that elementsToRetain does not contain, using iterator removal;
     * returns true if anything was removed.
     */
    @CanIgnoreReturnValue
    public static boolean retainAllIn(Iterator<?> iterator, Collection<?> elementsToRetain) {
        Objects.requireNonNull(elementsToRetain);
        boolean modified = false;
        while (iterator.hasNext()) {
            if (!elementsToRetain.contains(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * A missing WifiManager counts as disabled.
     */
    public static final boolean isWifiEnabled(Context cnt) {
        WifiManager wifi = (WifiManager) cnt.getSystemService(Context.WIFI_SERVICE);
        boolean enabled = wifi != null && wifi.isWifiEnabled();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return enabled;
    }

    /**
     * A position index may equal size, unlike an element index: with size 3, index 3 passes and
     * index 4 throws "index (4) must not be greater than size (3)".
     */
    @CanIgnoreReturnValue
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
        return index;
    }

    /**
     * Throws when reading stopped anywhere other than the end offset that validateObjectHeader
     * returned, which shows the data did not match the expected layout.
     */
    public static void ensureAtEnd(@RecentlyNonNull Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader$ParseException(StringBuilderHelper.sizedConcat(37, "Overread allowed size end=", end), parcel);
        }
    }

    /**
     * Same result as equalsNullSafe: identity or both null gives true, and a null first argument
     * gives false.
     */
    public static boolean nullableEquals(@NullableDecl Object first, @NullableDecl Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    public static void checkStateLong(boolean expression, String template, long arg) {
        if (!expression) {
            throw new IllegalStateException(lenientFormat(template, Long.valueOf(arg)));
        }
    }

    public static void checkArgumentObjects(boolean expression, String template, Object first, Object second) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(template, first, second));
        }
    }

    /**
     * A null context returns null; otherwise delegates to getApkInfoFromPath with the context's
     * package manager.
     */
    public static ApkInfo getApkInfo(Context context, String apkPath) {
        if (context == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        ApkInfo apkInfo = getApkInfoFromPath(context.getPackageManager(), apkPath);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return apkInfo;
    }

    /**
     * The message object is converted with String.valueOf, so a null message gives the text
     * "null".
     */
    @CanIgnoreReturnValue
    public static <T> T requireNonNullValue(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Returns the only element; an empty iterable fails on the first next call, and two or more
     * elements throw IllegalArgumentException.
     */
    public static <T> T getOnlyElement(Iterable<T> iterables) {
        Iterator<T> iterator = iterables.iterator();
        T first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("expected one element but was: <").append(first);
        // At most five elements go into the message: with elements 1 to 7 it reads "expected one
        // element but was: <1, 2, 3, 4, 5, ...>".
        for (int i = 0; i < 4 && iterator.hasNext(); i++) {
            sb.append(", ").append(iterator.next());
        }
        if (iterator.hasNext()) {
            sb.append(", ...");
        }
        sb.append('>');

        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Same checks and messages as checkPositionIndexes, only formatted with formatLenient.
     * Example: start 2, end 1, size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexesLenient(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? formatLenient("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndexLenient(end, size, "end index")
                    : badPositionIndexLenient(start, size, "start index"));
        }
    }

    /**
     * Returns the same string instance when it has no lower-case ASCII letter; otherwise copies it
     * and converts from the first such letter onward. Letters outside a to z are left alone.
     */
    public static String toUpperCaseAscii(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (isLowerAsciiLetter(string.charAt(i))) {
                int j;
                char charAt;
                // The copy is made only after the first lower-case letter is found, so strings
                // that are already upper case cost no allocation.
                char[] chars = string.toCharArray();
                for (j = i; j < length; j++) {
                    charAt = chars[j];
                    if (isLowerAsciiLetter(charAt)) {
                        // Flipping bit 0x20 switches ASCII case: 'a' (97) becomes 'A' (65).
                        chars[j] = (char) (charAt ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return string;
    }

    /**
     * Returns whatever DeviceInfo.getIdentifier gives for this context.
     */
    @Deprecated
    public static String getDeviceIdentifier(Context context) {
        String identifier = DeviceInfo.getIdentifier(context);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return identifier;
    }

    /**
     * Throws a parse exception when the field's recorded size differs from the fixed size of the
     * primitive being read; the message carries the expected size, the actual size and the actual
     * size in hex.
     */
    public static void ensureSize(Parcel parcel, int header, int required) {
        int size = readSize(parcel, header);
        if (size != required) {
            String hexSize = Integer.toHexString(size);
            int capacity = String.valueOf(hexSize).length() + 46;
            String message = StringBuilderHelper.appendAndBuild(new StringBuilder(capacity).append("Expected size ")
                    .append(required).append(" got ").append(size), "", hexSize, ")");
            throw new SafeParcelReader$ParseException(message, parcel);
        }
    }

    /**
     * Follows the chain of wrapped base contexts until a FragmentActivity turns up; returns null
     * when the chain ends at a context that is not a wrapper or at a null base context.
     */
    public static FragmentActivity findFragmentActivity(Context context) {
        while (!(context instanceof FragmentActivity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }

            context = ((ContextWrapper) context).getBaseContext();
            if (context == null) {
                return null;
            }
        }

        return (FragmentActivity) context;
    }

    /**
     * Colours the status bar and asks for dark icons, trying the vendor path in
     * setMiuiStatusBarDarkMode first and then the reflective path through FlymeStatusBarHelper.
     * When neither applies dark icons, API 23+ falls back to window flags and content insets;
     * below 23 the fallback does nothing.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Once the first vendor call succeeds, only the colour still needs setting, so all other
        // paths are skipped.
        if (!setMiuiStatusBarDarkMode(activity, true)) {
            boolean darkIconApplied;
            // The labeled block lets each failed lookup or call leave with darkIconApplied false,
            // and the code after the block uses that value.
            flyme:
            {
                try {
                    // The method and field found are stored in static fields of
                    // FlymeStatusBarHelper; when either lookup fails, the block ends with false.
                    FlymeStatusBarHelper.darkIconMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
                } catch (NoSuchMethodException e) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    darkIconApplied = false;
                    break flyme;
                }
                try {
                    FlymeStatusBarHelper.statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
                } catch (NoSuchFieldException e) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    darkIconApplied = false;
                    break flyme;
                }
                Method darkIconMethod = FlymeStatusBarHelper.darkIconMethod;
                if (darkIconMethod != null) {
                    try {
                        // If the method throws, dark icons are treated as not applied and the
                        // generic fallback below is used.
                        darkIconMethod.invoke(activity, Boolean.TRUE);
                    } catch (Exception e) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        darkIconApplied = false;
                        break flyme;
                    }
                    for (int i = 0; i < 10; i++) {}
                    darkIconApplied = true;
                    break flyme;
                }
                Window window = activity.getWindow();
                if (sdkInt < 23) {
                    darkIconApplied = FlymeStatusBarHelper.setDarkFlag(window.getAttributes(),
                            "MEIZU_FLAG_DARK_STATUS_BAR_ICON", true);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        Field statusBarColorField = FlymeStatusBarHelper.statusBarColorField;
                        if (statusBarColorField != null) {
                            try {
                                if (statusBarColorField.getInt(attributes) != 0) {
                                    FlymeStatusBarHelper.statusBarColorField.set(attributes, 0);
                                    window.setAttributes(attributes);
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        int systemUiVisibility = decorView.getSystemUiVisibility();
                        int newVisibility = systemUiVisibility | 0;
                        if (newVisibility != systemUiVisibility) {
                            decorView.setSystemUiVisibility(newVisibility);
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        darkIconApplied = true;
                    } else {
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                            System.out.println("code to eat roast chicken");
                        }
                        darkIconApplied = false;
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
            // Generic fallback for when no vendor call took effect.
            if (!darkIconApplied) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // A transparent window background keeps the area under the status bar from
                    // showing the window's default colour.
                    activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    activity.getWindow().getDecorView().setSystemUiVisibility(9216);
                    activity.getWindow().setStatusBarColor(color);
                    // The first child of the content frame is set to fit system windows, and
                    // requestApplyInsets makes it take on the status bar padding straight away.
                    View childAt = ((ViewGroup) activity.getWindow().findViewById(android.R.id.content)).getChildAt(0);
                    if (childAt != null) {
                        childAt.setFitsSystemWindows(true);
                        ViewCompat.requestApplyInsets(childAt);
                    }
                }
            } else {
                // The vendor call already handled the icons, so only the bar colour is set.
                activity.getWindow().setStatusBarColor(color);
            }
        } else {
            activity.getWindow().setStatusBarColor(color);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns null, not an empty list, for null or zero arguments; otherwise a new ArrayList
     * holding the arguments in order.
     */
    public static <T> ArrayList<T> newArrayListOf(T... objects) {
        if (objects == null || objects.length == 0) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(objects.length);
        for (T item : objects) {
            list.add(item);
        }
        return list;
    }

    /**
     * TextUtils.isEmpty rejects both null and "", and the error message is converted with
     * String.valueOf.
     */
    @EnsuresNonNull("#1")
    @RecentlyNonNull
    @KeepForSdk
    public static String checkNotEmpty(@Nullable String value, @RecentlyNonNull Object errorMessage) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }

    /**
     * True from API 23 (Android 6.0) upward.
     */
    public static boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * A null entry gives null instead of a wrapper; otherwise the wrapper locks on the given
     * mutex.
     */
    public static Map.Entry synchronizedEntry(Map.Entry input, Object mutex) {
        return input == null ? null : new Synchronized$SynchronizedEntry<>(input, mutex);
    }

    /**
     * Builds the message for a rejected position index. A negative index is reported first; then a
     * negative size throws IllegalArgumentException; otherwise the message says the index exceeds
     * size.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(StringBuilderHelper.concatInt("negative size: ", size));
        }
        return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Runs a block on the shared background handler thread: inline when already on that thread and
     * force is false, otherwise queued. A null block does nothing.
     */
    public static void runOnHandlerThread(Runnable block, boolean force) {
        if (block == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // The holder is created and started under the class monitor, so concurrent first calls
        // share one thread.
        synchronized (AndroidUtils.class) {
            if (sHandlerHolder == null) {
                sHandlerHolder = new HandlerHolder();
                sHandlerHolder.start();
            }
        }
        HandlerHolder handlerHolder = sHandlerHolder;
        Handler handler = handlerHolder.getHandler();
        // When the holder has no handler yet, the block is neither run nor queued.
        if (handler != null) {
            if (Looper.myLooper() == handler.getLooper() && !force) {
                block.run();
            } else {
                handler.post(block);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Collections convert directly; any other iterable is first gathered through nj0.ooO00oo0 and
     * then converted, with the usual toArray(T[]) sizing and null terminator.
     */
    public static <T> T[] iterableToArray(Iterable<? extends T> elements, T[] array) {
        return (T[]) (elements instanceof Collection ? (Collection) elements
                : nj0.ooO00oo0(elements.iterator())).toArray(array);
    }

    /**
     * Runs the callable on executor yb0.oO0OO00O and returns its qc0 task straight away; rc0
     * carries the task and the callable to the executor.
     */
    @Deprecated
    @NonNull
    public static <TResult> wb0<TResult> callTask(@RecentlyNonNull Callable<TResult> callable) {
        Executor executor = yb0.oO0OO00O;
        requireNotNull(executor, "Executor must not be null");
        requireNotNull(callable, "Callback must not be null");
        qc0<TResult> task = new qc0<>();
        executor.execute(new rc0(task, callable));
        return task;
    }

    /**
     * Reads and checks a top-level object header, then returns the offset where the object must
     * end so ensureAtEnd can confirm that everything was read.
     */
    public static int validateObjectHeader(@RecentlyNonNull Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Only the low 16 bits of the header, the id part, are compared with the expected object
        // marker.
        if ((char) header != '\u4f45') {
            String hexHeader;
            throw new SafeParcelReader$ParseException((hexHeader = String.valueOf(Integer.toHexString(header))).length() != 0
                    ? "Expected object header. Got 0x".concat(hexHeader) : new String("Expected object header. Got 0x"), parcel);
        }
        int end = size + start;
        // An end before start means the addition overflowed; an end past dataSize means the size
        // claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new SafeParcelReader$ParseException(new StringBuilder(54).append("Size read is invalid start=")
                    .append(start).append(" end=").append(end).toString(), parcel);
        }
        return end;
    }

    /**
     * A 4-byte field where any non-zero int reads as true.
     */
    public static boolean readBoolean(@RecentlyNonNull Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * A size of 0 means the writer stored null; otherwise the strong binder is read and the
     * position jumps to the field's recorded end.
     */
    @RecentlyNonNull
    public static IBinder readBinder(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + size);
        return binder;
    }

    /**
     * Loads the platform interpolator once and then reuses it; the check is not synchronized, so
     * two threads racing on the first call may each load one.
     */
    public static Interpolator getFastOutLinearInterpolator(Context context) {
        if (sFastOutLinearInInterpolator == null) {
            sFastOutLinearInInterpolator = AnimationUtils.loadInterpolator(context,
                    android.R.interpolator.fast_out_linear_in);
        }
        Interpolator interpolator = sFastOutLinearInInterpolator;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return interpolator;
    }

    /**
     * Scales only the alpha byte and keeps the RGB bits. Example: 0xFF336699 with 0.5 gives
     * round(127.5) = 128, so 0x80336699. The multiplier should keep the result within 0..255,
     * since a larger value would spill past the alpha byte.
     */
    public static int colorWithAlpha(int color, float alphaMultiplier) {
        int newColor = (Math.round(Color.alpha(color) * alphaMultiplier) << 24) | (0x00ffffff & color);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return newColor;
    }

    /**
     * Always queues the block on the main handler, even when called on the main thread.
     */
    public static void runOnMainThreadForced(Runnable block) {
        runOnMainThread(block, true);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Reads the layout writeGroupedMap produces, for a distinct-key count the caller has already
     * read: for each key, a value count and then that many values. Values are added to the
     * collection map.get returns for the key.
     */
    public static <K, V> void populateGroupedMap(rl0<K, V> map, ObjectInputStream stream, int distinctKeys)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctKeys; i++) {
            Collection<V> values = map.get((K) stream.readObject());
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; j++) {
                values.add((V) stream.readObject());
            }
        }
    }

    /**
     * Skips the field by its recorded size without reading its contents, which lets readers step
     * over ids they do not recognise.
     */
    public static void skipField(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Blends two ARGB colours channel by channel. Equal colours, fraction 0 and fraction 1 return
     * an input unchanged; otherwise each channel is interpolated, so black 0xFF000000 to white
     * 0xFFFFFFFF at 0.5 gives 0xFF808080.
     */
    public static int blendColors(int startColor, int endColor, float fraction) {
        if (startColor == endColor) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return endColor;
        }
        if (fraction == 0.0F) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return startColor;
        }
        if (fraction == 1.0F) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return endColor;
        }
        // Alpha, red, green and blue are each rounded separately by interpolate before being
        // packed together again.
        int argb = Color.argb(interpolate(Color.alpha(startColor), Color.alpha(endColor), fraction),
                interpolate(Color.red(startColor), Color.red(endColor), fraction),
                interpolate(Color.green(startColor), Color.green(endColor), fraction),
                interpolate(Color.blue(startColor), Color.blue(endColor), fraction));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return argb;
    }

    /**
     * Hands the intent to the app hooks' forwardIntent; what happens to it next is decided there.
     */
    public static void deliverIntent(Intent intent) {
        ServiceLocator.getInstance().getAppHooks().forwardIntent(intent);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Formatting happens only on failure, and the argument replaces the first %s.
     */
    public static void checkStateFormat(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalStateException(lenientFormat(template, arg));
        }
    }

    /**
     * Opens a route path through ARouter, with RouteNavigationCallback receiving the navigation
     * outcome. A null or empty path does nothing.
     */
    public static void navigateToPath(String path, Context context) {
        RouterConfig.isDebug();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(path)).navigation(context, new RouteNavigationCallback());
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are reported on the main thread: in debug mode RouteErrorHandler gets the
            // exception, otherwise RouteFallbackHandler is run with the context.
            if (RouterConfig.isDebug()) {
                runOnMainThreadForced(new RouteErrorHandler(context, e));
            } else {
                runOnMainThreadForced(new RouteFallbackHandler(context));
            }
        }
    }

    public static boolean checkWifiSsid(@Nullable WifiManager wifiManager, @Nullable String ssid) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    /**
     * Writes the number of distinct keys, then each key, the size of its value collection and the
     * values themselves; populateGroupedMap reads back this layout.
     */
    public static <K, V> void writeGroupedMap(rl0<K, V> map, ObjectOutputStream stream) throws IOException {
        stream.writeInt(map.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : map.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    /**
     * An iterator that is already a dn0 is returned as it is; any other is wrapped in lk0.
     */
    public static <T> dn0<T> unmodifiableIterator(Iterator<? extends T> iterator) {
        Objects.requireNonNull(iterator);
        if (iterator instanceof dn0) {
            return (dn0) iterator;
        }
        return new lk0(iterator);
    }

    /**
     * Colours every digit, '%', 'M', 'G' and '.' with the given colour, one span per character:
     * "12.5MB" colours 1, 2, '.', 5 and M but not B. The colour string must be something
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    @NotNull
    public static final SpannableStringBuilder highlightDigits(@NotNull String str, @NotNull String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int length = str.length();
        int next;
        for (int index = 0; index < length; index = next) {
            next = index + 1;
            char charAt = str.charAt(index);
            // ':' is the character right after '9', so this range covers the ASCII digits 0
            // through 9.
            if (('0' <= charAt && charAt < ':') || charAt == '%' || charAt == 'M' || charAt == 'G'
                    || charAt == '.') {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, next, 33);
            }
        }
        // One fixed text is coloured from its first to its last character, on top of the
        // per-character spans.
        if (!TextUtils.isEmpty(str) && str.equals("\u5b58\u5728\u75c5\u6bd2\u98ce\u9669")) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, str.length(), 33);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }

    /**
     * Applies a 2-pixel fill-and-stroke through setTextStroke, thicker than setThinStroke.
     */
    public static void setThickStroke(TextView textView) {
        int stroke = 2;
        setTextStroke(textView, stroke);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Writes 1 into the animator's static duration scale through reflection, so animations run at
     * normal speed whatever the system setting is; any reflection failure is printed and ignored.
     */
    public static void resetAnimatorDurationScale() {
        try {
            getDurationScaleField().setFloat(null, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * From API 26 this targets the app's notification settings, naming the app through the package
     * extra instead of a data URI; older releases or an unresolvable intent fall back to app
     * details.
     */
    public static Intent buildNotificationSettingsIntent(Context context) {
        Intent notifyIntent = null;
        if (isAndroidOOrLater()) {
            notifyIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            notifyIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        if (notifyIntent != null) {
            if (!canResolveIntent(context, notifyIntent)) {
                notifyIntent = null;
            }
        }
        if (notifyIntent == null) {
            notifyIntent = buildAppDetailsIntent(context);
        }
        return notifyIntent;
    }

    /**
     * Same substitution as lenientFormat: null arguments become "null", a throwing toString is
     * logged and replaced by a marker, and arguments without a matching %s are appended in square
     * brackets. Example: ("a %s", 1, 2) gives "a 1 [2]".
     */
    public static String formatLenient(@NullableDecl String template, @NullableDecl Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Null is replaced before toString is called, so only non-null arguments can reach the
            // exception path.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hashHex = Integer.toHexString(System.identityHashCode(arg));
                    String objectToString = new StringBuilder(className.length() + 1 + String.valueOf(hashHex).length())
                            .append(className).append('@').append(hashHex).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    String logTarget = String.valueOf(objectToString);
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            logTarget.length() != 0 ? "Exception during lenientFormat for ".concat(logTarget)
                                    : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder builder = new StringBuilder(String.valueOf(objectToString).length() + 9
                            + exceptionName.length());
                    StringBuilderHelper.appendAll(builder, "<", objectToString, " threw ", exceptionName);
                    arg = builder.append(">").toString();
                }
            }
            args[i] = arg;
        }
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Writes a strong binder as a sized field; a null binder writes a size-0 header only when
     * writeNull is true, which readBinder turns back into null.
     */
    public static void writeBinder(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull IBinder binder,
                                   boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(binder);
        finishField(parcel, start);
    }

    /**
     * Renders the form used by predicate toString: ("in", [a, b]) gives "Predicates.in(a,b)", with
     * commas and no spaces.
     */
    public static String predicateToString(String methodName, Iterable components) {
        StringBuilder builder = new StringBuilder("Predicates.");
        builder.append(methodName);
        builder.append('(');
        boolean first = true;
        for (Object component : components) {
            if (!first) {
                builder.append(',');
            }
            builder.append(component);
            first = false;
        }
        return builder.append(')').toString();
    }

    /**
     * A SortedSet gets the sorted wrapper so its sorted view survives; any other set gets the
     * plain set wrapper.
     */
    public static Set synchronizedSet(Set set, Object mutex) {
        Synchronized$SynchronizedSet result;
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            result = new Synchronized$SynchronizedSortedSet<>(sortedSet, mutex);
        } else {
            result = new Synchronized$SynchronizedSet<>(set, mutex);
        }
        return result;
    }

    /**
     * Uses the system display metrics rather than a particular context's and truncates toward
     * zero: 10 dp at density 2.75 gives 27.5, stored as 27.
     */
    public static final int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, Resources.getSystem().getDisplayMetrics());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return px;
    }

    /**
     * The long is boxed and substituted only when the check fails.
     */
    public static void checkArgumentLong(boolean expression, String template, long arg) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(template, Long.valueOf(arg)));
        }
    }

    /**
     * A key that was never stored reads as an empty string, never null, unless PreferenceStore
     * itself returns null.
     */
    public static String getStringPref(String key) {
        String value = PreferenceStore.getString(key, "");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Truncates to at most two decimals by going through text: 3.14159 gives 3.14 and -1.239 gives
     * -1.23, because DOWN rounds toward zero. The "#" pattern drops trailing zeros, so 2.5 stays
     * 2.5.
     */
    public static final double truncateToTwoDecimals(double value) {
        // Locale.ROOT symbols make the decimal separator '.', which Double.parseDouble below
        // needs; a locale with a comma separator would make the parse fail.
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        format.setRoundingMode(RoundingMode.DOWN);
        String formatted = format.format(value);
        double parsed = Double.parseDouble(formatted);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return parsed;
    }

    /**
     * Produces "[a, b, c]" from the iteration order; an empty iterable gives "[]".
     */
    public static String iterableToString(Iterable<?> elements) {
        Iterator<?> iterator = elements.iterator();
        StringBuilder builder = StringBuilderHelper.builderOfChar('[');
        boolean first = true;
        while (iterator.hasNext()) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            builder.append(iterator.next());
        }
        return builder.append(']').toString();
    }

    /**
     * Fake bold thickens the glyphs through the paint instead of switching to a bold typeface.
     */
    public static void setBoldText(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Collections convert directly; other iterables are first gathered through nj0.ooO00oo0.
     */
    public static Object[] iterableToObjectArray(Iterable<?> elements) {
        return (elements instanceof Collection ? (Collection) elements : nj0.ooO00oo0(elements.iterator())).toArray();
    }

    /**
     * Mirror of toUpperCaseAscii: the same instance is returned when there are no ASCII capitals,
     * and only A to Z are changed, by clearing the 0x20 case bit.
     */
    public static String toLowerCaseAscii(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            char first = string.charAt(i);
            if (first >= 'A' && first <= 'Z') {
                int j;
                char charAt;
                char[] chars = string.toCharArray();
                for (j = i; j < length; j++) {
                    charAt = chars[j];
                    if (charAt >= 'A' && charAt <= 'Z') {
                        chars[j] = (char) (charAt ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return string;
    }

    /**
     * A negative stroke width is clamped to 0; the paint changes affect this TextView's drawing
     * straight away.
     */
    public static void setTextStroke(TextView textView, int stroke) {
        stroke = (stroke < 0) ? 0 : stroke;
        Paint paint = textView.getPaint();
        // FILL_AND_STROKE draws an outline around the filled glyphs, so the stroke width adds
        // visible weight.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(stroke);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Adds each remaining element in turn; the result is true if at least one add changed the
     * collection, so adding only duplicates to a set gives false.
     */
    @CanIgnoreReturnValue
    public static <T> boolean addAllFromIterator(Collection<T> addTo, Iterator<? extends T> iterator) {
        Objects.requireNonNull(addTo);
        Objects.requireNonNull(iterator);
        boolean modified = false;
        while (iterator.hasNext()) {
            // |= keeps an earlier true even when later adds report no change.
            modified |= addTo.add(iterator.next());
        }
        return modified;
    }

    /**
     * Collections go through addAll in one call, which lets the target use its own bulk add; other
     * iterables are added one at a time.
     */
    @CanIgnoreReturnValue
    public static <T> boolean addAllFromIterable(Collection<T> addTo, Iterable<? extends T> elementsToAdd) {
        if (elementsToAdd instanceof Collection) {
            return addTo.addAll((Collection) elementsToAdd);
        }
        Objects.requireNonNull(elementsToAdd);
        return addAllFromIterator(addTo, elementsToAdd.iterator());
    }

    /**
     * The message object is converted with String.valueOf, so a null message gives the text
     * "null".
     */
    public static void checkArgumentMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Removes the MediaStore image row for this path and broadcasts a scan request for the file;
     * the file itself is not deleted here. Returns false for an empty path or a file that does not
     * exist, and true otherwise, whether or not a row matched.
     */
    public static boolean deleteMediaFile(Context context, String absolutePath) {
        if (!TextUtils.isEmpty(absolutePath)) {
            File file = new File(absolutePath);
            if (!file.exists()) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Rows are matched on their stored _data path with a bound argument, so characters in
            // the path are not read as SQL.
            context.getContentResolver().delete(uri, "_data=?", new String[]{absolutePath});

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    /**
     * The default is returned only when the iterator is exhausted; a null next element is returned
     * as null.
     */
    public static <T> T nextOrDefault(Iterator<? extends T> values, T defaultValue) {
        return values.hasNext() ? values.next() : defaultValue;
    }

    /**
     * Makes the animator's private static duration-scale field accessible; throws
     * NoSuchFieldException when the running platform has no field by that name.
     */
    @NonNull
    public static Field getDurationScaleField() throws NoSuchFieldException {
        Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
        field.setAccessible(true);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return field;
    }

    /**
     * Sums file lengths under a path, descending into subdirectories recursively. A missing path
     * gives 0, and a plain file gives its own length.
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        boolean exists = file.exists();
        long total = 0L;
        if (exists) {
            if (file.isDirectory()) {
                String[] names = file.list();
                // A null listing, for example when the directory cannot be read, is treated as
                // empty.
                for (int i = 0; names != null && i < names.length; i++) {
                    String absolutePath = file.getAbsolutePath();
                    String separator = File.separator;
                    String childPath = absolutePath + separator + names[i];
                    File child = new File(childPath);
                    long childSize;
                    if (child.isDirectory()) {
                        childSize = getFileSize(StringBuilderHelper.builderOfPair(path, separator).append(names[i]).toString());
                    } else {
                        // Entries that disappear between listing and measuring are skipped instead
                        // of counted as 0.
                        if (!child.exists()) {
                            continue;
                        }
                        childSize = child.length();
                    }
                    total += childSize;
                }
            } else if (file.exists()) {
                total = 0L + file.length();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return total;
    }

    /**
     * The message object is converted with String.valueOf only when the reference is null.
     */
    @EnsuresNonNull("#1")
    @NonNull
    @KeepForSdk
    public static <T> T requireNotNull(@RecentlyNonNull T reference, @RecentlyNonNull Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * A size of 0 means the writer stored null; otherwise the parcel builds the array with the
     * creator and the position jumps to the field's recorded end.
     */
    @RecentlyNonNull
    public static <T> T[] createTypedArray(@RecentlyNonNull Parcel parcel, int header,
                                           @RecentlyNonNull Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return (T[]) array;
    }

    /**
     * Same conversion as dpToPx but without truncation, so 10 dp at density 2.75 gives 27.5.
     */
    public static final float dpToPxFloat(float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return px;
    }

    /**
     * A size of 0 means the writer stored null; otherwise the bundle is read and the position
     * jumps to the field's recorded end.
     */
    @RecentlyNonNull
    public static Bundle createBundle(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Returns the first value when it is non-null, otherwise the second, and throws
     * NullPointerException when both are null.
     */
    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : Objects.requireNonNull(second, "Both parameters are null");
    }

    /**
     * Targets the overlay-permission screen from API 23; the package URI is attached only below
     * Android 11, so on 11+ the generic screen is opened. Unresolvable intents fall back to app
     * details.
     */
    public static Intent buildOverlayPermissionIntent(Context context) {
        Intent overlayIntent = null;
        if (isAndroidMOrLater()) {
            overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            if (!isAndroid11OrLater()) {
                overlayIntent.setData(getPackageUri(context));
            }
        }
        if (overlayIntent != null) {
            if (!canResolveIntent(context, overlayIntent)) {
                overlayIntent = null;
            }
        }
        if (overlayIntent == null) {
            overlayIntent = buildAppDetailsIntent(context);
        }
        return overlayIntent;
    }

    /**
     * Every null value shares the one ep0.oO0OO0oo.o0oooOO0 instance; other values get a new
     * ep0.oO0OO0oo.
     */
    public static <V> fp0<V> immediateFuture(V value) {
        if (value == null) {
            return (fp0<V>) ep0.oO0OO0oo.o0oooOO0;
        }
        return new ep0.oO0OO0oo<>(value);
    }

    /**
     * Both arguments are substituted only when the check fails.
     */
    public static void checkArgumentLongObject(boolean expression, String template, long first, Object second) {
        if (!expression) {
            throw new IllegalArgumentException(lenientFormat(template, Long.valueOf(first), second));
        }
    }

    /**
     * Returns the total bytes of memory the system reports, taken from a fresh MemoryInfo on each
     * call.
     */
    public static long getTotalMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalMem = memoryInfo.totalMem;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return totalMem;
    }

    /**
     * Returns the value unchanged when it is 0 or more; otherwise the message names the parameter
     * and its value.
     */
    @CanIgnoreReturnValue
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Same as newSortedRangeSpliterator with no comparator, so no SORTED requirement applies.
     */
    public static <T> Spliterator<T> newRangeSpliterator(int size, int characteristics, IntFunction<T> generator) {
        return newSortedRangeSpliterator(size, characteristics, generator, null);
    }

    /**
     * Reads the layout writeCountedElements produces, for a distinct-element count the caller has
     * already read: each element object followed by its count, added in one call.
     */
    public static <E> void readCountedElements(bm0<E> elements, ObjectInputStream stream, int distinctElements)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctElements; i++) {
            elements.add((E) stream.readObject(), stream.readInt());
        }
    }

    /**
     * True from API 29 (Android 10) upward.
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Starts the system chooser for this app's LiveWallpaperService and waits for a result under
     * requestCode.
     */
    public static void openLiveWallpaperPicker(Activity activity, int requestCode) {
        Intent intent = new Intent(StringCodec.decode(""));
        intent.putExtra(StringCodec.decode(""),
                new ComponentName(activity, LiveWallpaperService.class));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // When the chooser cannot be started, the exception is printed and the activity's
            // result is set to -1.
            activity.setResult(-1);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * A size of 0 means the writer stored null; otherwise the array is read and the position jumps
     * to the field's recorded end.
     */
    @RecentlyNonNull
    public static int[] createIntArray(@RecentlyNonNull Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] values = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + size);
        return values;
    }

    /**
     * Waits for the future and ignores interrupts while waiting, then restores the thread's
     * interrupt flag before returning or rethrowing, so callers still see that an interrupt
     * happened.
     */
    @CanIgnoreReturnValue
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                // The interrupt is remembered and the wait retried; the flag is set again only
                // once the wait is over.
                interrupted = true;
                continue;
            } catch (Throwable e) {
                // On any other failure, including ExecutionException and CancellationException,
                // the interrupt flag is restored before the exception is rethrown.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return (V) result;
        }
    }

    /**
     * A null key is reported before a null value, and each message shows the other half of the
     * entry.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(StringBuilderHelper.concatObject("null key in entry: null=", value));
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * The helper is seeded with the simple class name, which drops the package, so output starts
     * with something like "Foo".
     */
    public static bd0 toStringHelper(Object object) {
        return new bd0(object.getClass().getSimpleName(), null);
    }

    /**
     * Targets the all-files-access screen for this package on Android 11+; earlier releases or an
     * unresolvable intent fall back to app details.
     */
    public static Intent buildAllFilesAccessIntent(Context context) {
        Intent filesIntent = null;
        if (isAndroid11OrLater()) {
            filesIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            filesIntent.setData(getPackageUri(context));
        }
        if (filesIntent != null) {
            if (!canResolveIntent(context, filesIntent)) {
                filesIntent = null;
            }
        }
        if (filesIntent == null) {
            filesIntent = buildAppDetailsIntent(context);
        }
        return filesIntent;
    }

    /**
     * Turns hasPermission's answer into the PackageManager grant constants, so special permissions
     * fit code that expects checkSelfPermission results.
     */
    public static int getPermissionResult(Context context, String permission) {
        return hasPermission(context, permission) ?
                PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    /**
     * Same checks and messages as checkElementIndexWithDesc, only formatted with lenientFormat:
     * with size 3, index 3 fails because element indexes stop at size - 1.
     */
    @CanIgnoreReturnValue
    public static int checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = StringBuilderHelper.concatInt("negative size: ", size);
                throw new IllegalArgumentException(sizeMessage);
            }
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Math.getExponent returns 1024 for NaN and infinities and at most 1023 for every finite
     * double, so this is a finiteness test.
     */
    public static boolean isFiniteDouble(double x) {
        return Math.getExponent(x) <= 1023;
    }

    /**
     * Same messages as badPositionIndex, only formatted with formatLenient; a negative index is
     * reported before a negative size is checked.
     */
    public static String badPositionIndexLenient(int index, int size, @NullableDecl String desc) {
        if (index < 0) {
            return formatLenient("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(StringBuilderHelper.sizedConcat(26, "negative size: ", size));
        }
        return formatLenient("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * The message object is converted with String.valueOf only on failure.
     */
    public static void checkStateMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Describes an APK file on disk. Returns null unless the path ends in ".apk" (case-sensitive)
     * and the file exists. Size, formatted size texts and modification time are always filled;
     * name and package info only when the package manager can parse the archive.
     */
    public static ApkInfo getApkInfoFromPath(PackageManager packageManager, String apkPath) {
        // TextUtils.isEmpty also rejects "", which the null check alone would let through.
        if (packageManager != null && apkPath != null && !TextUtils.isEmpty(apkPath) && apkPath.endsWith(".apk")) {
            File file = new File(apkPath);
            if (!file.exists()) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return null;
            }
            ApkInfo apkInfo = new ApkInfo();
            apkInfo.path = apkPath;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            long length = file.length();
            apkInfo.size = length;
            apkInfo.sizeText = SizeFormatter.format(length);
            apkInfo.sizeTextScaled = SizeFormatter.formatScaled(length, 1);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            apkInfo.lastModified = file.lastModified();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
            if (packageArchiveInfo != null) {
                ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                if (applicationInfo != null) {
                    // Needed so the label can be loaded from a not installed archive
                    applicationInfo.sourceDir = apkPath;
                    // The public source directory is set too, since label and resource loading for
                    // an archive read from these paths.
                    applicationInfo.publicSourceDir = apkPath;
                    String label = packageManager.getApplicationLabel(applicationInfo).toString();
                    apkInfo.appName = label != null ? label.toString() : null;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
                // A package that parses without an ApplicationInfo still records its package info
                // but gets no name.
                apkInfo.packageInfo = packageArchiveInfo;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return apkInfo;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    /**
     * Checks that start..end is a valid sub-range of 0..size, with end allowed to equal size.
     * Example: start 1, end 4, size 3 gives "end index (4) must not be greater than size (3)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Grow when size exceeds loadFactor times the table length, unless the table is already at the
     * 2^30 cap: size 7 in a table of 8 at 0.75 gives 7 > 6, so true.
     */
    public static boolean needsResizing(int size, int tableSize, double loadFactor) {
        return size > loadFactor * tableSize && tableSize < 1073741824;
    }

    /**
     * Clamps a long into int range instead of wrapping: 3,000,000,000 becomes Integer.MAX_VALUE.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Folds the high half into the low half, as Long.hashCode does: 1L << 32 hashes to 1.
     */
    public static int hashLong(long bits) {
        return (int) (bits ^ (bits >>> 32));
    }

    /**
     * Only the 26 ASCII lower-case letters qualify; accented and other non-ASCII letters do not.
     */
    public static boolean isLowerAsciiLetter(char c) {
        return c >= 'a' && c <= 'z';
    }

    /**
     * Joins eight bytes into a long, b1 most significant (big-endian order).
     */
    public static long bytesToLong(byte b1, byte b2, byte b3, byte b4,
                                   byte b5, byte b6, byte b7, byte b8) {
        // Masking with 0xFF stops sign extension, so a byte of -1 adds 0xFF to its slot instead of
        // setting all the higher bits.
        return ((b1 & 0xFFL) << 56)
                | ((b2 & 0xFFL) << 48)
                | ((b3 & 0xFFL) << 40)
                | ((b4 & 0xFFL) << 32)
                | ((b5 & 0xFFL) << 24)
                | ((b6 & 0xFFL) << 16)
                | ((b7 & 0xFFL) << 8)
                | (b8 & 0xFFL);
    }

}
