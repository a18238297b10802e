/*
 * Callbacks for switching the collection page into edit mode and cancelling edits.
 */
package com.bralatec.weima.listener;

/**
 * 收藏页监听器
 */

public interface CollectionFrgListener {

    void setEditMode(boolean isEditMode);//是否是编辑模式

    void onEditCancel();//编辑删除取消

}
