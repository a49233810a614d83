/*
 * Fills the detail layout from the astrologer selected in the list view model shared with the
 * activity, and opens the chat with that astrologer's id on tap.
 */
package detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elrono.show.astrologers.R
import com.elrono.show.astrologers.chat.AstrologerChatActivityNew
import com.elrono.show.astrologers.list.AstrologerListViewModel

/**
 * The chosen astrologer of the list screen, with the button that opens the chat with them.
 */
class AstrologerDetailFragment : Fragment(R.layout.fragment_astrologer_detail) {
    private val listViewModel: AstrologerListViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once: with no selection nothing is filled and the button gets no listener, and a
        // later selection does not refresh the view.
        val astrologer = listViewModel.selectedAstrologer.value ?: return
        view.findViewById<TextView>(R.id.astrologerName)!!.setText(astrologer.nameRes)
        view.findViewById<TextView>(R.id.astrologerJob)!!.setText(astrologer.jobRes)
        view.findViewById<View>(R.id.chatButton)!!.setOnClickListener {
            startActivity(AstrologerChatActivityNew.newIntent(requireContext(), astrologer.id))
        }
    }
}
