package com.vk.sdk;

import com.vk.sdk.api.VKError;

/** STAND-IN for the VK SDK's VKCallback (not served here). */
public interface VKCallback<T> {
    void onResult(T res);

    void onError(VKError error);
}
