package com.vk.sdk.api;

/** STAND-IN for the VK SDK's VKError (not served here). */
public final class VKError {
    /** Same value as the SDK's VKError.VK_CANCELED. */
    public static final int VK_CANCELED = -102;

    public final int errorCode;

    public VKError(int errorCode) {
        this.errorCode = errorCode;
    }
}
