/*
 * Switches the flash between torch and off through the camera's parameters. It does nothing when
 * the camera is null, the fragment has no activity, or the device reports no flash feature.
 */
package com.wellebex.zxing.manager;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.app.Fragment;

/**
 * 闪光灯开关
 */
public class TorchManager {
    private static final TorchManager instance = new TorchManager();

    public static TorchManager getInstance() {
        return instance;
    }

    /**
     * 打开或关闭闪光灯（设备没有闪光灯或相机未打开时不处理）
     */
    public void onClickTorch(Camera camera, Fragment fragment, boolean on) {
        if (camera == null || fragment.getActivity() == null
                || !fragment.getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        // Changes to the parameters take effect only once they are written back here.
        camera.setParameters(parameters);
    }
}
