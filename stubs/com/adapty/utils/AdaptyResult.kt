// Stand-in for the Adapty in-app purchase SDK (not served here): results and callbacks.
package com.adapty.utils

import com.adapty.models.AdaptyError

sealed class AdaptyResult<out T> {
  class Success<T>(val value: T) : AdaptyResult<T>()
  class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
  fun onResult(result: AdaptyResult<T>)
}
