/*
 * Runs the astrologer login, list and chat screens under Robolectric against a local chat backend.
 * The backend starts before each test and closes after it. Its address reaches the app through the
 * chat.backend.url system property, and the account set on GoogleSignIn decides whether login
 * succeeds. signIn logs in through LoginActivity and waits until MMKV marks the user as
 * authenticated, which the list and chat tests need first. Because replies come from background
 * work, views are read only after idle or waitFor. waitFor idles the main looper in a loop until a
 * condition holds or ten seconds pass.
 */
package com.elrono.show.astrologers

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import chatbackend.ChatBackendServer
import com.elrono.show.astrologers.chat.AstrologerChatActivityNew
import com.elrono.show.astrologers.list.AstrologerListActivity
import com.elrono.show.astrologers.login.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import core.AppStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AstrologerChatTest {
    private lateinit var server: ChatBackendServer

    @Before
    fun startBackend() {
        // The property is set before any screen is built, so screens built later in the test read
        // this server's address.
        server = ChatBackendServer().start()
        System.setProperty("chat.backend.url", server.url)
    }

    @After
    fun stopBackend() {
        // Clearing the account means no later test starts already signed in.
        GoogleSignIn.setSignedInAccount(null)
        server.close()
    }

    @Test
    fun loginFailsWithoutGoogleAccountAndOpensTheListWithOne() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With no account set, the first button must leave the screen where it is: nothing is
        // started, the auth flag stays false, and the progress view is hidden again.
        login.find<View>(R.id.firstButton).performClick()
        idle()
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(AppStorage.mmkv.getBoolean("isUserAuthenticated", false))
        assertEquals(View.GONE, login.find<View>(R.id.progressView).visibility)

        // With an account set, the second button stores the authenticated flag and the account's
        // email under userMail, then opens the list.
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("7", "ann@example.com", "id-token-ann"))
        login.find<View>(R.id.secondButton).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(AstrologerListActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(AppStorage.mmkv.getBoolean("isUserAuthenticated", false))
        assertEquals("ann@example.com", AppStorage.mmkv.getString("userMail", null))
    }

    @Test
    fun listShowsTheAstrologersAndChoosingOneOpensTheChat() {
        signIn()
        val list = Robolectric.buildActivity(AstrologerListActivity::class.java).setup().get()
        // The list screen opens Nayana's chat at once.
        assertEquals("nayana", shadowOf(list).nextStartedActivity.getStringExtra(":arg:astrologer:id"))
        val rows = list.find<RecyclerView>(R.id.recyclerView)
        layOut(rows)
        // The list is expected to show these four names in this fixed order.
        assertEquals(listOf("Nayana", "Cassandra", "Anteya", "Horon"), (0 until rows.childCount).map {
            rows.getChildAt(it).find<TextView>(R.id.astrologerName).text.toString()
        })
        // Tapping a row's chat button first shows that astrologer inside the list screen, with its
        // name as the title. Only the button inside fragmentContainerView starts the chat
        // activity.
        rows.getChildAt(1).find<View>(R.id.chatButton).performClick()
        idle()
        assertEquals("Cassandra", list.find<TextView>(R.id.titleView).text.toString())
        list.find<View>(R.id.fragmentContainerView).find<View>(R.id.chatButton).performClick()
        val chat = shadowOf(list).nextStartedActivity
        assertEquals(AstrologerChatActivityNew::class.java.name, chat.component!!.className)
        assertEquals("cassandra", chat.getStringExtra(":arg:astrologer:id"))
    }

    @Test
    fun chatSendsKeepsShowsHistoryAndDeletes() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var chat = Robolectric.buildActivity(AstrologerChatActivityNew::class.java,
            AstrologerChatActivityNew.newIntent(context, "nayana")).setup()
        waitFor { chat.get().find<View>(R.id.chat_history_fragment).visibility == View.VISIBLE }
        assertEquals("Nayana", chat.get().find<TextView>(R.id.chat_header_name).text.toString())
        // An empty message only raises a toast. The next wait for two rows shows that nothing was
        // added.
        send(chat.get(), "")
        assertEquals("Type a message first", ShadowToast.getTextOfLatestToast())
        send(chat.get(), "Will I travel soon?")
        // Each send adds two rows, the outgoing text and one reply, so two sends make four rows.
        waitFor { shownTexts(chat.get()).size == 2 }
        send(chat.get(), "What about love?")
        waitFor { shownTexts(chat.get()).size == 4 }
        val shown = shownTexts(chat.get())
        assertEquals("Will I travel soon?", shown[0])
        assertTrue(shown[1], shown[1].startsWith("About \"travel\": 4 words"))
        assertEquals("What about love?", shown[2])
        assertTrue(shown[3], shown[3].startsWith("About \"about\": 3 words"))
        // The rows on screen match the locally stored messages, in the same order.
        assertEquals(shown, ChatGraph.get().chatRepository.getAllMessages().map { it.content })

        // A long press deletes the sent message on the backend and on the screen.
        rows(chat.get()).getChildAt(0).performLongClick()
        waitFor { shownTexts(chat.get()).size == 3 }
        // After the delete the server still holds the other three messages for the account, in
        // screen order.
        assertEquals(shown.drop(1), server.messagesOf("ann@example.com").map { it.content })

        // Reopened with an empty local store, the chat shows the backend's history.
        chat.pause().stop().destroy()
        // With the local store emptied, the three rows below can only come from the backend. The
        // size check of 3 shows they are saved locally again.
        ChatGraph.get().chatRepository.saveMessages(emptyList())
        chat = Robolectric.buildActivity(AstrologerChatActivityNew::class.java,
            AstrologerChatActivityNew.newIntent(context, "nayana")).setup()
        waitFor { shownTexts(chat.get()).size == 3 }
        assertEquals(shown.drop(1), shownTexts(chat.get()))
        assertEquals(3, ChatGraph.get().chatRepository.getAllMessages().size)
    }

    @Test
    fun replyWhileTheChatIsAwayPostsTheNotificationThatOpensIt() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val chat = Robolectric.buildActivity(AstrologerChatActivityNew::class.java,
            AstrologerChatActivityNew.newIntent(context, "nayana")).setup()
        waitFor { chat.get().find<View>(R.id.chat_history_fragment).visibility == View.VISIBLE }
        // The notification manager's shadow records posted notifications, so the test can fetch
        // one by its id.
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        chat.get().find<EditText>(R.id.chat_input).setText("Is Mars kind to me?")
        chat.get().find<View>(R.id.chat_send).performClick()
        // Pausing right after the send puts the chat in the background before the reply arrives,
        // so the reply is announced by a notification.
        chat.pause()
        waitFor { notifications.getNotification(512) != null }
        val notification = notifications.getNotification(512)
        assertEquals("Request accepted", shadowOf(notification).contentTitle.toString())
        // The PendingIntent shadow keeps the intents it was built from, and the last one is the
        // one the notification opens.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(AstrologerChatActivityNew::class.java.name, opened.component!!.className)
        assertEquals("nayana", opened.getStringExtra(":arg:astrologer:id"))
    }

    /**
     * With an account already set, the first button logs in, unlike in the first test where no
     * account was set. The loop then waits for the auth flag.
     */
    private fun signIn() {
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("7", "ann@example.com", "id-token-ann"))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.find<View>(R.id.firstButton).performClick()
        waitFor { AppStorage.mmkv.getBoolean("isUserAuthenticated", false) }
    }

    private fun send(chat: AstrologerChatActivityNew, text: String) {
        chat.find<EditText>(R.id.chat_input).setText(text)
        chat.find<View>(R.id.chat_send).performClick()
        idle()
    }

    private fun rows(chat: AstrologerChatActivityNew) = chat.find<RecyclerView>(R.id.chat_recycler_view)

    private fun shownTexts(chat: AstrologerChatActivityNew): List<String> {
        val rows = rows(chat)
        layOut(rows)
        return (0 until rows.childCount).map { i ->
            val row = rows.getChildAt(i)
            (row.findViewById<TextView>(R.id.chat_text_view_outgoing) ?: row.find<TextView>(R.id.chat_text_view_incoming)).text.toString()
        }
    }

    private fun layOut(view: View) {
        // EXACTLY specs fix the size at 1080 by 4000 pixels, tall enough for the few rows these
        // tests create.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    /**
     * The !! makes a missing view fail right at the lookup instead of at a later use.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> android.app.Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each round idles, then checks the condition, then fails with "timed out" once 10 000 ms have
     * passed. It sleeps 20 ms between rounds so background threads can post their results.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
