package callbacks

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The compiler-merged listener a Hilt activity registers in its constructor (case 26: ResultsMayan):
 * once a context is available it builds the activity's component, the step before injection (the
 * screen has no injected fields).
 */
class ActivityContextListener(private val activity: GeneratedComponentManager<*>, private val case: Int) :
    OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.generatedComponent()
    }
}
