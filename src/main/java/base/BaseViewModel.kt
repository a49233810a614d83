package base

import androidx.lifecycle.ViewModel
import app.language.model.LocaleRepository

/** A view model of the newer screens, holding the app's language choice for the texts it builds. */
open class BaseViewModel(val localeRepository: LocaleRepository) : ViewModel()
