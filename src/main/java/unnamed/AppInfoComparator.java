/*
 * Orders AppInfoBean entries by first install time, newest first, so a later install sorts before
 * an earlier one.
 */
package unnamed;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.Comparator;

public class AppInfoComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        AppInfoBean app1 = (AppInfoBean)o1;
        AppInfoBean app2 = (AppInfoBean)o2;
        int result = 0;
        // Example: times 5 and 9 return 1 for (5, 9), placing the later app first, while equal
        // times return 0.
        if (app2.getFirstInstallTime() > app1.getFirstInstallTime()) {
            result = 1;
        } else if (app1.getFirstInstallTime() == app2.getFirstInstallTime()) {
            // Same install time: the result stays 0.
        } else {
            result = -1;
        }

		return result;
	}
}
