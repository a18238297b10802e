/*
 * Links a chat emoji's text key to the index of its icon in an array, and can be cloned.
 */
package com.bralatec.weima.entity;

/**
 * 聊天表情
 */

public class EmojiFaceEntity implements Cloneable {

   private int    faceIconKey;//表情文本对应的Key值
   private int    faceIconId;//表情图标所在数组下标ID
   
	public int getFaceIconId() {
		return faceIconId;
	}
	
	public void setFaceIconId(int faceIconId) {
		this.faceIconId = faceIconId;
	}
	
	public int getFaceIconKey() {
		return faceIconKey;
	}
	
	public void setFaceIconKey(int faceIconKey) {
		this.faceIconKey = faceIconKey;
	}
	
	/**
	 * Object.clone copies both int fields, so the copy is fully independent of the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
}
