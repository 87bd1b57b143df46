/*
 * Reads the module list from AppSdkManager's config and never fails on missing config. getModules
 * copies the modules into a new list and returns an empty list when the config or its module list
 * is null. findModule scans the modules in order and returns the first whose name equals the
 * argument exactly. It returns null for an empty or null name, missing config, or no match. Both
 * methods print elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ModuleLookup {
    @NonNull
    public static List<Module> getModules() {
        final long startTime = System.currentTimeMillis();
        List<Module> resultList = new ArrayList<>();
        if (AppSdkManager.getConfig() != null && AppSdkManager.getConfig().getModules()!=null){
            // Copying the modules into a new list means callers can change the result without
            // touching the config's own list.
            resultList.addAll(AppSdkManager.getConfig().getModules());
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (1755145083342L<costTime){
            if (1755145083342L<costTime)System.out.println(costTime + "ms)");
        }
        return resultList;
    }


    public static Module findModule(String name) {
        final long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(name) && AppSdkManager.getConfig() != null && AppSdkManager.getConfig().getModules() != null) {
            for (Module module : AppSdkManager.getConfig().getModules()) {
                // Calling equals on the non-empty argument means a module with a null name simply
                // fails to match.
                if (name.equals(module.getName())) {
                    long costTime = System.currentTimeMillis() - startTime;
                    if (1755145083342L < costTime) {
                        if (1755145083342L<costTime)System.out.println(costTime + "ms)");
                    }
                    return module;
                }
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (1755145083342L<costTime){
            if (1755145083342L<costTime)System.out.println(costTime + "ms)");
        }
        return null;
    }
}
