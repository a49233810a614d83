package com.vk.sdk;

/** STAND-IN for the VK SDK's VKAccessToken (not served here): the stand-in never issues one. */
public final class VKAccessToken {
    public String accessToken;
    public String userId;
}
