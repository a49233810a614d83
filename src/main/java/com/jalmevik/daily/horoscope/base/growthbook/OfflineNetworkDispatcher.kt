package com.jalmevik.daily.horoscope.base.growthbook

import com.sdk.growthbook.network.NetworkDispatcher
import com.sdk.growthbook.utils.Resource
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Stand-in for the network of the GrowthBook server (not reachable here): every request fails as
 * offline, so the SDK keeps to its offline path and features give their defaults.
 */
class OfflineNetworkDispatcher : NetworkDispatcher {
  override fun consumeGETRequest(request: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit): Job {
    onError(IOException("offline: $request"))
    return Job().apply { complete() }
  }

  override fun consumeSSEConnection(url: String): Flow<Resource<String>> =
    emptyFlow()

  override fun consumePOSTRequest(
    url: String,
    bodyParams: Map<String, Any>,
    onSuccess: (String) -> Unit,
    onError: (Throwable) -> Unit,
  ) {
    onError(IOException("offline: $url"))
  }
}
