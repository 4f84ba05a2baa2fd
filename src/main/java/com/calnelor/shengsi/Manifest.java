/*
 * Defines one custom permission name as a compile-time string constant.
 */
package com.calnelor.shengsi;

public final class Manifest {
    public static final class permission {
        public static final String shengsi = "getui.permission.GetuiService.com.calnelor.shengsi";
    }
}
