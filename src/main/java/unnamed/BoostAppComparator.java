/*
 * Orders boost app entries so that unchecked apps come before checked ones, and apps in the same
 * checked state are ordered by memory size, largest first.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.Comparator;

public class BoostAppComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        BoostAppInfo info1 = (BoostAppInfo) o1;
        BoostAppInfo info2 = (BoostAppInfo) o2;
        boolean isChecked1 = info1.isChecked();
        boolean isChecked2 = info2.isChecked();
        // The default of 1 places info1 after info2 unless one of the cases below changes it.
        int result = 1;

        if (isChecked1 == isChecked2) {
            // 从大到小排序
            if (info1.getMemorySize() > info2.getMemorySize()) {
                result = -1;
            }
            if (info1.getMemorySize() == info2.getMemorySize()) {
                result = 0;
            }
        } else {
            // For example, unchecked info1 against checked info2 gives -1, so info1 is sorted
            // first.
            if (!info1.isChecked()) {
                result = -1; // 未选中的应用排在选中的应用前
            }
        }
        return result;
    }

}
