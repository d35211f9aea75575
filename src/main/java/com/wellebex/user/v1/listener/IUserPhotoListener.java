/*
 * Two argument-less callbacks, one for each photo source offered.
 */
package com.wellebex.user.v1.listener;

/**
 * 头像来源选择: 相册或拍照
 */
public interface IUserPhotoListener {
    void onSelPhoto();

    void onSelTakePhoto();
}
