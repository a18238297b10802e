// Stand-in for Bugly's upgrade check: no upgrade server here, so a check finds no new version.
package com.tencent.bugly.beta;

public class Beta {
    public static void checkUpgrade() {
    }
}
