// Stand-in for the old blankj utilcode 1.x API (EmptyUtils): only the androidx 1.30.x line is served,
// which has no EmptyUtils.
package com.blankj.utilcode.util;

public class EmptyUtils {

    /** null 或空字符序列 */
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
    }
}
