// Stand-in for the fanwe library (com.fanwe.library): collection checks.
package com.fanwe.library.utils;

import java.util.Collection;

public class SDCollectionUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
