package com.vk.sdk;

import android.content.Intent;

import com.vk.sdk.api.VKError;

/**
 * STAND-IN for the VK SDK's VKSdk (com.vk:androidsdk is not served here): there is no VK app or login page, so a
 * login started with LOGIN_REQUEST_CODE always comes back cancelled, and other results are not the SDK's.
 */
public final class VKSdk {

    /** The request code the SDK's login screen is started with. */
    public static final int LOGIN_REQUEST_CODE = 282;

    private VKSdk() {
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        if (requestCode != LOGIN_REQUEST_CODE) {
            return false;
        }
        callback.onError(new VKError(VKError.VK_CANCELED));
        return true;
    }
}
