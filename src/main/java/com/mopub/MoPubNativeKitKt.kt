/*
 * Placement is an alias of String that names the ad unit passed to MoPubNative.
 */
package com.mopub

typealias Placement = String
