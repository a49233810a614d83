/*
 * Feeds an array of strings to a list AdapterView, one row per string, writing each string into
 * the row's question TextView.
 */
package app.bridarex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.jalmevik.daily.horoscope.R

class OracleAdapter(val strings: Array<String>) : BaseAdapter() {

    lateinit var layoutInflater: LayoutInflater

    override fun getCount(): Int {
        return strings.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0L
    }

    override fun getView(i: Int, inflater: View?, parent: ViewGroup): View {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // A recycled row passed in as inflater is reused; only a null one makes a new row inflate,
        // with attachToRoot false because the AdapterView attaches it.
        return (inflater ?: layoutInflater.inflate(R.layout.list_view_oracle_item, parent, false)).apply {
            findViewById<TextView>(R.id.previewOracleQuestion)!!.text = strings[i]
        }
    }
}
