// Replacement for AndroidPicker: a county of the area data.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
