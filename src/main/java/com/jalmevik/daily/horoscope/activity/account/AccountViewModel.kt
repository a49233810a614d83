/*
 * Holds the profile as a StateFlow and refreshes it from ProfileRepository: loadProfile runs at
 * construction and again after each field update. An update writes through the repository first
 * and then reloads, so collectors of profileState see the stored values.
 */
package com.jalmevik.daily.horoscope.activity.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profile.ProfileData
import profile.ProfileRepository

class AccountViewModel(private val profileRepository: ProfileRepository) : ViewModel() {
    
    /**
     * Placeholder value that collectors receive until the first successful load replaces it.
     */
    private val mutableProfileState = MutableStateFlow(ProfileData("", "", "", "", "", "", ""))
    val profileState: StateFlow<ProfileData> = mutableProfileState.asStateFlow()

    init {
        loadProfile()
    }

    private val fn by lazy { MutableSharedFlow<String>() }
    private val ln by lazy { MutableSharedFlow<String>() }
    val dob by lazy { MutableSharedFlow<String>() }
    val birthplace by lazy { MutableSharedFlow<String>() }
    val os by lazy { MutableSharedFlow<String>() }
    val gn: MutableSharedFlow<String> by lazy { MutableSharedFlow<String>() }
    val lang by lazy { MutableSharedFlow<String>() }

    fun updateField(fieldName: String, value: String) {
        viewModelScope.launch {
            // loadProfile is called only after updateProfileField returns, so the reload reads the
            // updated record.
            profileRepository.updateProfileField(fieldName, value)
            loadProfile()
        }
    }

    fun loadProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a success replaces the state; on failure the previous profile stays in place.
            val result = profileRepository.getProfileData()
            result.onSuccess { profile ->
                mutableProfileState.value = profile
            }
        }
    }
}
