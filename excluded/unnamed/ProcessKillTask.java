/*
 * Kills background processes for a list of BoostAppInfo entries on behalf of a BoostController,
 * and reports progress to it as messages whose what is 30202. A null context or an empty list ends
 * at once with state 2. Without killAll, entries are killed in order and memory totals are kept
 * locally. With killAll, only selected entries are killed, unselected ones go to the controller's
 * skipped list, and progress and total memory are kept in the controller. Both loops record kill
 * times, check the controller's cancelled flag after each kill and pause up to 200 ms between
 * apps.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * 杀死后台进程的任务
 */
public class ProcessKillTask implements Runnable {
    public final BoostController owner;
    /**
     * Untyped list; both loops cast its elements to BoostAppInfo.
     */
    public final ArrayList appList;
    /**
     * Chooses which of the two kill loops run takes.
     */
    public final boolean killAll;
    public ProcessKillTask(BoostController boostController, ArrayList appList, boolean killAll) {
        owner = boostController;
        this.appList = appList;
        this.killAll = killAll;
    }

    @Override
    public void run() {
        // Sends state 2 with a null list, the same state the first loop sends with its kill list
        // when it completes.
        if (BoostController.getContext(owner) == null || appList == null || appList.isEmpty()) {
            BoostController.sendState(owner, 2, null);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (!killAll) {
            ActivityManager am = (ActivityManager) BoostController.getContext(owner).getSystemService(Context.ACTIVITY_SERVICE);
            long size = 0L;
            Random random = new Random();
            ArrayList<BoostAppInfo> killList = new ArrayList<>();
            if (appList != null) {
                // Iterates a copy, which is also the list later sent with state 2, so the caller's
                // appList is not passed on.
                killList.addAll(appList);
            }
            // Progress index sent with each animation message, starting at 1
            int progress = 1;
            for (BoostAppInfo info: killList) {
                am.killBackgroundProcesses(info.getPackageName());
                if (BoostController.getKillTimes(owner) != null) {
                    BoostController.getKillTimes(owner).put(info.getPackageName(), System.currentTimeMillis());
                }
                size = size + info.getMemSize();
                boolean cancelled = owner.cancelled;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Cancellation is seen only after the current app has been killed and its size
                // added, and that app gets no progress message.
                if (cancelled) {
                    BoostController.finishKilling(owner);
                    if (Math.floorDiv(12,10) < 0 ) {
                        System.out.println("no, I am going to eat launch");

                    }
                    return;
                }
                // The message carries the running memory total and the count of apps so far.
                // Example: apps of 100 and 50 send obj 100 with arg1 1, then obj 150 with arg1 2.
                Message msg = new Message();
                msg.what = 30202;
				msg.obj = size;
                msg.arg1 = progress;
                owner.sendMessage(msg);
                progress++;
                try {
                    // nextFloat is below 1, so each pause is 0 to 199 ms. An interruption is
                    // swallowed and the loop goes on.
                    Thread.sleep((long)(random.nextFloat() * 200));
                } catch (InterruptedException e) {
                }
            }
            BoostController.sendState(owner, 2, killList);
        } else {
            Objects.requireNonNull(owner);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Hands clearKillList a fresh empty list before this run starts.
            BoostController.clearKillList(owner, new ArrayList<>());
            new ArrayList<>();
            Objects.requireNonNull(owner);
			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("i am a java");
			}

            ActivityManager am = (ActivityManager) BoostController.getContext(owner).getSystemService(Context.ACTIVITY_SERVICE);
            // Progress and total memory are reset in the controller so this run's counts start
            // from zero.
            BoostController.setProgress(owner, 0);
            BoostController.setTotalMem(owner, 0L);
			Random random = new Random();
			for (BoostAppInfo info: (ArrayList<BoostAppInfo>) appList) {
				// Unselected entries are not killed and send no progress message.
				if (!info.selected) {
					if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
						System.out.println("i am a java");
					}
					owner.skipped.add(info);
					continue;
				}
				am.killBackgroundProcesses(info.getPackageName());
				if (BoostController.getKillTimes(owner) != null) {
					BoostController.getKillTimes(owner).put(info.getPackageName(), System.currentTimeMillis());
				}
				// The progress sent below is read back from the controller after this call.
				BoostController.onAppKilled(owner);
                boolean cancelled = owner.cancelled;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (cancelled) {
                    BoostController.finishKilling(owner);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
				// Unlike the first loop, size is added after the cancel check, so a cancelled
				// app's memory is not counted.
				BoostController.setTotalMem(owner, BoostController.getTotalMem(owner) + info.getMemSize());
                Message msg = new Message();
                msg.what = 30202;
                msg.arg1 = BoostController.getProgress(owner);
				msg.obj = BoostController.getTotalMem(owner);
				owner.sendMessage(msg);
                try {
                    Thread.sleep((long)(random.nextFloat() * 200));
                } catch (InterruptedException e) {
                }
            }
            // Only a loop that runs to the end reaches this point; a cancel return skips it. State
            // 1 and finishKilling follow only if the controller does not already report finished.
            owner.currentPosition = -1;
            if (!BoostController.isFinished(owner)) {
                BoostController.sendState(owner, 1, null);
                BoostController.finishKilling(owner);
            }
        }
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}


    }
}
