/*
 * Holds a Context and hands it out unchanged through one property.
 */
package theme

import android.content.Context

class ThemedContextProvider(val context: Context)
