package com.jalmevik.daily.horoscope.activity.taro

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalmevik.daily.horoscope.R
import dagger.hilt.android.AndroidEntryPoint
import l5.i3_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import screenbinding.ActivityAmuletsBinding
import settings.AppValue

@AndroidEntryPoint
class TaroActivity : AppCompatActivity() {
    private val viewModel: TaroViewModel by viewModels()
    private lateinit var binding: ActivityAmuletsBinding
    private var tertiaryJob: Job? = null
    private var quinaryJob: Job? = null

    // What Hilt's generated base of an @AndroidEntryPoint activity supplies.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i3_2.a(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmuletsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // The title is set before setSupportActionBar, which gives the activity title to the
            // toolbar.
            title = getString(R.string.numerology)
            setSupportActionBar(it.toolbar)
            supportActionBar?.show()
        }
    }

    override fun onBackPressed() {
        viewModel.primaryState.value = false
        tertiaryJob?.cancel()
        tertiaryJob = viewModel.tertiaryState.onEach {
            AppValue.CURRENT_POSITION.value = viewModel.cardPosition
        }.launchIn(lifecycleScope)
        // Step back one position; leave the screen once before the selvelin step
        viewModel.cardPosition = AppValue.CURRENT_POSITION.value - AppValue.POSITION_STEP.value
        // Below SELVELIN_TIME, the default back handling runs and the screen is left.
        if (AppValue.CURRENT_POSITION.value < AppValue.SELVELIN_TIME.value) {
            super.onBackPressed()
        }
        // When quinaryState emits true, the default back handling also runs, whatever the position
        // check above decided.
        quinaryJob?.cancel()
        quinaryJob = viewModel.quinaryState.onEach { state ->
            if (state) {
                super.onBackPressed()
            }
        }.launchIn(lifecycleScope)
    }

}
