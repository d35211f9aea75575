/*
 * Animation that turns a view about the Y axis while moving it along Z. The angle and the depth
 * are recomputed each frame from the interpolated time.
 */
package com.wellebex.iguide.v1.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** 绕Y轴的3D翻转动画：从 fromDegrees 转到 toDegrees，以(centerX,centerY)为中心，reverse 时Z向逐渐远离 */
public class Rotate3dAnimation extends Animation {
    private final float mFromDegrees, mToDegrees, mCenterX, mCenterY, mDepthZ;
    private final boolean mReverse;
    private Camera mCamera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here, so applyTransformation depends on initialize having run
        // first.
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: turning from 0 to 90 degrees gives 45 degrees at time 0.5.
        float degrees = mFromDegrees + ((mToDegrees - mFromDegrees) * interpolatedTime);
        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's translate and rotate from piling up on the camera.
        mCamera.save();
        // With reverse set, the depth grows from 0 to depthZ and pushes the view away; otherwise
        // it shrinks from depthZ to 0 and brings the view forward.
        mCamera.translate(0.0f, 0.0f, mReverse ? mDepthZ * interpolatedTime : mDepthZ * (1.0f - interpolatedTime));
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // Moving the pivot to the origin before the camera matrix and back afterwards makes the
        // rotation happen around (centerX, centerY) instead of the view's top-left corner.
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
