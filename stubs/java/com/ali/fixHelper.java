package com.ali;

/**
 * Stand-in for the app protector's registrar. The protector moved method bodies into an encrypted
 * native library; those bodies are plain Java again, so there is nothing left to register.
 */
public final class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
