package unnamed;

import android.os.Build;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.Comparator;

public class AppInfoComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        AppInfoBean app1 = (AppInfoBean)o1;
        AppInfoBean app2 = (AppInfoBean)o2;
        int result = 0;
        if (app2.getFirstInstallTime() > app1.getFirstInstallTime()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            result = 1;

        } else if (app1.getFirstInstallTime() == app2.getFirstInstallTime()) {
			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
        } else {
            result = -1;
        }

		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return result;
	}
}
