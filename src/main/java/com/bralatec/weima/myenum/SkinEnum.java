/*
 * Lists three local skins indexed 0 to 2, each carrying a skin directory string and a skin file
 * name string.
 */
package com.bralatec.weima.myenum;

public enum SkinEnum {
    LOCAL_SKIN0(0, "", ""),
    LOCAL_SKIN1(1, "", ""),
    LOCAL_SKIN2(2, "", "");

    private int index;
    private String skinDirectory;
    private String skinFileName;

    SkinEnum(int index, String skinDirectory, String skinFileName) {
        this.index = index;
        this.skinDirectory = skinDirectory;
        this.skinFileName = skinFileName;
    }
}
